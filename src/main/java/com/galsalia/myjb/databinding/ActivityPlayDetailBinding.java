/*
 * Binds the activity_play_detail layout: a ConstraintLayout root, nineteen plain views looked up
 * by id, and one included layout exposed as a nested LayoutArticleBottomBinding. inflate inflates
 * the layout, optionally adds it to a parent, and passes the root to bind; bind may also be called
 * directly. bind looks each id up in a fixed order. The included layout is first found as a plain
 * View, then wrapped by its own binding's bind before the lookups continue. If any required view
 * is missing, bind throws a NullPointerException whose message carries that id's resource name, so
 * an existing binding has every field set.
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

public final class ActivityPlayDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView; bind assigns the civ_creator lookup to this type, so the element
   * must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView civCreator;

  @NonNull
  public final ConstraintLayout clCompanyUserInfo;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTime;

  /**
   * Holds the nested binding for the included layout rather than its root View; the include's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutArticleBottomBinding layoutBottom;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvFreeInfo;

  @NonNull
  public final TextView tvLoginTime;

  @NonNull
  public final TextView tvPeopleCountInfo;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTypeInfo;

  /**
   * Private constructor taking the already-resolved views, including the nested binding built
   * inside bind.
   */
  private ActivityPlayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civCreator, @NonNull ConstraintLayout clCompanyUserInfo,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBack, @NonNull ImageView ivFollowStatus,
      @NonNull ImageView ivMore, @NonNull ImageView ivTime,
      @NonNull LayoutArticleBottomBinding layoutBottom, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvAddress, @NonNull TextView tvCreatorName, @NonNull TextView tvFreeInfo,
      @NonNull TextView tvLoginTime, @NonNull TextView tvPeopleCountInfo,
      @NonNull TextView tvSeeCount, @NonNull TextView tvTime, @NonNull TextView tvTitleName,
      @NonNull TextView tvTypeInfo) {
    this.rootView = rootView;
    this.civCreator = civCreator;
    this.clCompanyUserInfo = clCompanyUserInfo;
    this.clDetail = clDetail;
    this.clHeader = clHeader;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivFollowStatus = ivFollowStatus;
    this.ivMore = ivMore;
    this.ivTime = ivTime;
    this.layoutBottom = layoutBottom;
    this.rvDetail = rvDetail;
    this.tvAddress = tvAddress;
    this.tvCreatorName = tvCreatorName;
    this.tvFreeInfo = tvFreeInfo;
    this.tvLoginTime = tvLoginTime;
    this.tvPeopleCountInfo = tvPeopleCountInfo;
    this.tvSeeCount = tvSeeCount;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvTypeInfo = tvTypeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned binding's root can be passed to setContentView or
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the inflated layout itself; a non-null parent only provides layout
    // params, and addView below does the attaching, so parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // Lookup order fixes which id the exception names: with civ_creator and tv_type_info both
      // missing, civ_creator is reported.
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

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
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

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Looked up as a plain View because its type comes from the included layout; this null check
      // only confirms that the include exists.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is created even when a later view turns out to
      // be missing and bind then throws.
      LayoutArticleBottomBinding binding_layoutBottom = LayoutArticleBottomBinding.bind(layoutBottom);

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_free_info;
      TextView tvFreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeInfo == null) {
        break missingId;
      }

      id = R.id.tv_login_time;
      TextView tvLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTime == null) {
        break missingId;
      }

      id = R.id.tv_people_count_info;
      TextView tvPeopleCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCountInfo == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_type_info;
      TextView tvTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeInfo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the binding_layoutBottom object, not the raw
      // include view, goes into the layoutBottom field.
      return new ActivityPlayDetailBinding((ConstraintLayout) rootView, civCreator,
          clCompanyUserInfo, clDetail, clHeader, ivAddress, ivBack, ivFollowStatus, ivMore, ivTime,
          binding_layoutBottom, rvDetail, tvAddress, tvCreatorName, tvFreeInfo, tvLoginTime,
          tvPeopleCountInfo, tvSeeCount, tvTime, tvTitleName, tvTypeInfo);
    }
    // id holds the failed lookup's id; getResourceName yields its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
