/*
 * Binds the activity_image_moment layout: a header, creator details, a content area with a
 * RecyclerView, and a bottom section held as its own LayoutArticleBottomBinding. The inflate
 * methods build the view tree and pass its root to bind. bind resolves the fourteen children in a
 * fixed order, wrapping the bottom section in its own binding as it goes. Any missing child aborts
 * with an exception naming its id, so a returned binding has every field set.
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

public final class ActivityImageMomentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civCreator;

  @NonNull
  public final ConstraintLayout clCompanyUserInfo;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final ImageView ivMore;

  /**
   * Holds a nested binding for the bottom section, not a View; the section's root view comes from
   * its getRoot.
   */
  @NonNull
  public final LayoutArticleBottomBinding layoutBottom;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child, including the nested binding,
   * was obtained.
   */
  private ActivityImageMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civCreator, @NonNull ConstraintLayout clCompanyUserInfo,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivFollowStatus, @NonNull ImageView ivMore,
      @NonNull LayoutArticleBottomBinding layoutBottom, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvContent, @NonNull TextView tvCreatorName, @NonNull TextView tvLoginTime,
      @NonNull TextView tvSeeCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civCreator = civCreator;
    this.clCompanyUserInfo = clCompanyUserInfo;
    this.clDetail = clDetail;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivFollowStatus = ivFollowStatus;
    this.ivMore = ivMore;
    this.layoutBottom = layoutBottom;
    this.rvDetail = rvDetail;
    this.tvContent = tvContent;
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
  public static ActivityImageMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a window or
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the inflater from attaching, so root is
    // this layout's own root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_image_moment, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was absent, and the
    // code after the block reports it.
    missingId: {
      id = R.id.civ_creator;
      ImageView civCreator = ViewBindings.findChildViewById(rootView, id);
      if (civCreator == null) {
        break missingId;
      }

      id = R.id.cl_company_user_info;
      ConstraintLayout clCompanyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyUserInfo == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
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

      // The bottom section is looked up as a plain View because it is handed to another binding's
      // bind rather than stored directly.
      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups. Any exception from
      // LayoutArticleBottomBinding.bind escapes here, so rv_detail and the views after it are not
      // checked.
      LayoutArticleBottomBinding binding_layoutBottom = LayoutArticleBottomBinding.bind(layoutBottom);

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only when all fourteen lookups succeed. The root cast comes last, so a
      // non-ConstraintLayout root throws ClassCastException after every child was found.
      return new ActivityImageMomentBinding((ConstraintLayout) rootView, civCreator,
          clCompanyUserInfo, clDetail, clHeader, ivBack, ivFollowStatus, ivMore,
          binding_layoutBottom, rvDetail, tvContent, tvCreatorName, tvLoginTime, tvSeeCount,
          tvTitle);
    }
    // Reports only the first missing id in lookup order. For example, if both iv_more and tv_title
    // are absent, the message names iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
