/*
 * Binds the activity_date_friend_detail layout, rooted in a ConstraintLayout, to typed fields, one
 * of which is itself a binding for an included bottom layout. A root from inflate or from the
 * caller goes into bind, which looks up each id in a fixed order. It wraps the view found under
 * layout_bottom in a LayoutArticleBottomBinding and passes everything to the private constructor.
 * A missing view stops the lookups at that point and becomes a NullPointerException naming its id.
 * Each public field on a returned object therefore refers to a found view or, for layoutBottom, to
 * a binding built over one.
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

public final class ActivityDateFriendDetailBinding implements ViewBinding {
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
   * Unlike the other fields, this holds a nested binding rather than a view, and this class keeps
   * no separate View field for the included root. The included views are reached through
   * layoutBottom's own members.
   */
  @NonNull
  public final LayoutArticleBottomBinding layoutBottom;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvAgeInfo;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvDeclaration;

  @NonNull
  public final TextView tvEducationInfo;

  @NonNull
  public final TextView tvHeightInfo;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Takes eighteen arguments in field order. Swapping two arguments of the same type, such as two
   * TextViews, would still compile but would leave fields pointing at the wrong views.
   */
  private ActivityDateFriendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civCreator, @NonNull ConstraintLayout clCompanyUserInfo,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivFollowStatus, @NonNull ImageView ivMore,
      @NonNull LayoutArticleBottomBinding layoutBottom, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvAgeInfo, @NonNull TextView tvCreatorName, @NonNull TextView tvDeclaration,
      @NonNull TextView tvEducationInfo, @NonNull TextView tvHeightInfo,
      @NonNull TextView tvLoginTime, @NonNull TextView tvSeeCount, @NonNull TextView tvTitleName) {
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
    this.tvAgeInfo = tvAgeInfo;
    this.tvCreatorName = tvCreatorName;
    this.tvDeclaration = tvDeclaration;
    this.tvEducationInfo = tvEducationInfo;
    this.tvHeightInfo = tvHeightInfo;
    this.tvLoginTime = tvLoginTime;
    this.tvSeeCount = tvSeeCount;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that inflate returns this layout's root, not the
    // parent. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_date_friend_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateFriendDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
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

      id = R.id.layout_bottom;
      // Fetched as a plain View, because the only use made of it here is to pass it to
      // LayoutArticleBottomBinding.bind.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null. It also
      // runs before rv_detail and the text views are looked up, so any failure it raises comes
      // before theirs.
      LayoutArticleBottomBinding binding_layoutBottom = LayoutArticleBottomBinding.bind(layoutBottom);

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_age_info;
      TextView tvAgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeInfo == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_declaration;
      TextView tvDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.tv_education_info;
      TextView tvEducationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationInfo == null) {
        break missingId;
      }

      id = R.id.tv_height_info;
      TextView tvHeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightInfo == null) {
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

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Argument order must match the constructor. The cast requires the root passed to bind to be
      // a ConstraintLayout, or a ClassCastException follows.
      return new ActivityDateFriendDetailBinding((ConstraintLayout) rootView, civCreator,
          clCompanyUserInfo, clDetail, clHeader, ivBack, ivFollowStatus, ivMore,
          binding_layoutBottom, rvDetail, tvAgeInfo, tvCreatorName, tvDeclaration, tvEducationInfo,
          tvHeightInfo, tvLoginTime, tvSeeCount, tvTitleName);
    }
    // Reached only through a break, so id names the first failed lookup in the order above. For
    // example, it reports layout_bottom if that view is absent, even when tv_title_name is absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
