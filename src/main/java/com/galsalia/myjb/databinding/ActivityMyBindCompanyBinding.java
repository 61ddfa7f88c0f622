/*
 * Collects the views of the bound-organization screen into final, non-null fields. Creation always
 * runs through bind, whether it is called directly on an existing root or through an inflate
 * overload. bind checks six ids in order and throws, naming the first one absent. The two
 * ConstraintLayout rows and the text views are only referenced here; no text is filled and no
 * click handling is set in this class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

/**
 * Holds the views of activity_my_bind_company: the organisation's name, phone and address and its
 * job and member rows.
 */
public final class ActivityMyBindCompanyBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompanyJob;

  @NonNull
  public final ConstraintLayout clCompanyUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * No checks here; bind has already proven every argument non-null before calling.
   */
  private ActivityMyBindCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompanyJob, @NonNull ConstraintLayout clCompanyUser,
      @NonNull ImageView ivBack, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clCompanyJob = clCompanyJob;
    this.clCompanyUser = clCompanyUser;
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBindCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBindCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach false lets the parent supply layout params without adding the view;
    // the addView below attaches it, and a null parent with the flag set throws.
    View root = inflater.inflate(R.layout.activity_my_bind_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBindCompanyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // cl_company_job is checked first, so it is named in the exception whenever it is missing,
      // regardless of later views.
      id = R.id.cl_company_job;
      ConstraintLayout clCompanyJob = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyJob == null) {
        break missingId;
      }

      id = R.id.cl_company_user;
      ConstraintLayout clCompanyUser = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; bind on a view of another class throws
      // ClassCastException even if all six ids exist under it.
      return new ActivityMyBindCompanyBinding((ConstraintLayout) rootView, clCompanyJob,
          clCompanyUser, ivBack, tvAddress, tvName, tvPhone);
    }
    // getResourceName turns the stored int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
