/*
 * Binds the views of the activity_company_job_detail layout to final typed fields. inflate
 * inflates that layout detached from any parent, attaches it only on request, and passes the root
 * to bind; bind can also be called on a root inflated elsewhere. bind looks up fourteen ids under
 * the root in a fixed order and constructs the binding only if every one is found. Otherwise it
 * throws with the name of the first missing id. The root is kept as a ConstraintLayout and
 * returned by getRoot.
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

public final class ActivityCompanyJobDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an ImageView. bind assigns the view under civ_company_user to an ImageView variable,
   * so any ImageView subclass there binds and a view of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView civCompanyUser;

  @NonNull
  public final ConstraintLayout clCompanyUserInfo;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clJobDetail;

  @NonNull
  public final ConstraintLayout clJobNameInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvJobDetail;

  @NonNull
  public final TextView tvCompanyUserName;

  @NonNull
  public final TextView tvJobCompany;

  @NonNull
  public final TextView tvJobCompanyInfo;

  @NonNull
  public final TextView tvJobInfoLabel;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvService;

  /**
   * Private and reached only from bind, so every field it sets is a view that bind has already
   * checked for null.
   */
  private ActivityCompanyJobDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civCompanyUser, @NonNull ConstraintLayout clCompanyUserInfo,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clJobDetail,
      @NonNull ConstraintLayout clJobNameInfo, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull RecyclerView rvJobDetail, @NonNull TextView tvCompanyUserName,
      @NonNull TextView tvJobCompany, @NonNull TextView tvJobCompanyInfo,
      @NonNull TextView tvJobInfoLabel, @NonNull TextView tvJobName, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.civCompanyUser = civCompanyUser;
    this.clCompanyUserInfo = clCompanyUserInfo;
    this.clHeader = clHeader;
    this.clJobDetail = clJobDetail;
    this.clJobNameInfo = clJobNameInfo;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rvJobDetail = rvJobDetail;
    this.tvCompanyUserName = tvCompanyUserName;
    this.tvJobCompany = tvJobCompany;
    this.tvJobCompanyInfo = tvJobCompanyInfo;
    this.tvJobInfoLabel = tvJobInfoLabel;
    this.tvJobName = tvJobName;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root belongs to no
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout rather than the parent. The parent
    // only supplies layout parameters here, and addView below must not be reached with a null
    // parent.
    View root = inflater.inflate(R.layout.activity_company_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every one of the fourteen ids to exist under rootView and the root itself to be a
   * ConstraintLayout. Views are only found here, never created.
   */
  @NonNull
  public static ActivityCompanyJobDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup and breaks out of this block on a null result. The
    // code after the block therefore sees the id of the first missing view, and lookups after it
    // are skipped.
    missingId: {
      id = R.id.civ_company_user;
      ImageView civCompanyUser = ViewBindings.findChildViewById(rootView, id);
      if (civCompanyUser == null) {
        break missingId;
      }

      id = R.id.cl_company_user_info;
      ConstraintLayout clCompanyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyUserInfo == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_job_detail;
      ConstraintLayout clJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (clJobDetail == null) {
        break missingId;
      }

      id = R.id.cl_job_name_info;
      ConstraintLayout clJobNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (clJobNameInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_job_detail;
      RecyclerView rvJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvJobDetail == null) {
        break missingId;
      }

      id = R.id.tv_company_user_name;
      TextView tvCompanyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyUserName == null) {
        break missingId;
      }

      id = R.id.tv_job_company;
      TextView tvJobCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCompany == null) {
        break missingId;
      }

      id = R.id.tv_job_company_info;
      TextView tvJobCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_job_info_label;
      TextView tvJobInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups returned views. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityCompanyJobDetailBinding((ConstraintLayout) rootView, civCompanyUser,
          clCompanyUserInfo, clHeader, clJobDetail, clJobNameInfo, ivBack, ivMore, rvJobDetail,
          tvCompanyUserName, tvJobCompany, tvJobCompanyInfo, tvJobInfoLabel, tvJobName, tvService);
    }
    // Example: with civ_company_user present but cl_company_user_info absent, id holds
    // R.id.cl_company_user_info and the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
