/*
 * Binds the activity_detail layout, rooted in a ConstraintLayout, to twelve typed fields,
 * including a nested LayoutArticleBottomBinding for the view under layout_bottom. Callers get an
 * instance through inflate, which builds the tree and delegates, or through bind on a tree they
 * already hold. bind resolves each id in sequence and builds the nested binding once its root is
 * found. It calls the private constructor only after every lookup has succeeded; otherwise it
 * throws, naming the first absent id.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civCreator;

  @NonNull
  public final ConstraintLayout clAuthorInfo;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final ImageView ivMore;

  /**
   * Holds a nested binding rather than a view. Its views are reached through its own members, and
   * this class keeps no separate field for the included root.
   */
  @NonNull
  public final LayoutArticleBottomBinding layoutBottom;

  @NonNull
  public final RecyclerView rvCapitalDetail;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all twelve views. The arguments must
   * follow the field order.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView civCreator,
      @NonNull ConstraintLayout clAuthorInfo, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivFollowStatus, @NonNull ImageView ivMore,
      @NonNull LayoutArticleBottomBinding layoutBottom, @NonNull RecyclerView rvCapitalDetail,
      @NonNull TextView tvCreatorName, @NonNull TextView tvLoginTime, @NonNull TextView tvSeeCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civCreator = civCreator;
    this.clAuthorInfo = clAuthorInfo;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivFollowStatus = ivFollowStatus;
    this.ivMore = ivMore;
    this.layoutBottom = layoutBottom;
    this.rvCapitalDetail = rvCapitalDetail;
    this.tvCreatorName = tvCreatorName;
    this.tvLoginTime = tvLoginTime;
    this.tvSeeCount = tvSeeCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached until the caller places getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.civ_creator;
      ImageView civCreator = ViewBindings.findChildViewById(rootView, id);
      if (civCreator == null) {
        break missingId;
      }

      id = R.id.cl_author_info;
      ConstraintLayout clAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAuthorInfo == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_follow_status;
      ImageView ivFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowStatus == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Built as soon as the included view is found, before rv_capital_detail and the text views
      // are checked, so any failure inside the nested bind is raised before those lookups run.
      LayoutArticleBottomBinding binding_layoutBottom = LayoutArticleBottomBinding.bind(layoutBottom);

      id = R.id.rv_capital_detail;
      RecyclerView rvCapitalDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCapitalDetail == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      TextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a ConstraintLayout. Any other root type
      // throws a ClassCastException after all lookups have passed.
      return new ActivityDetailBinding((ConstraintLayout) rootView, civCreator, clAuthorInfo,
          clHeader, ivBack, ivFollowStatus, ivMore, binding_layoutBottom, rvCapitalDetail,
          tvCreatorName, tvLoginTime, tvSeeCount, tvTitle);
    }
    // Reached only after a break. id holds the failed lookup, giving a name such as one ending in
    // id/rv_capital_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
