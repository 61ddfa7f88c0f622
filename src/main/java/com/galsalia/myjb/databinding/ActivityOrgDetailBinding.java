/*
 * Binds the activity_org_detail layout, whose root is a ConstraintLayout, into an object with
 * typed final fields for 12 child views. Both inflate overloads end in bind, which finds each
 * child by id, stops at the first one missing, and either passes them all to the private
 * constructor or throws with that view's resource name.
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
 * Holds references only; all fields are final and set by the constructor that bind calls.
 */
public final class ActivityOrgDetailBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that type, unlike layouts bound with a
   * LinearLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompanyInfo;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvService;

  private ActivityOrgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompanyInfo, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBack, @NonNull ImageView ivPhone,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel, @NonNull TextView tvApply,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.clCompanyInfo = clCompanyInfo;
    this.clHeader = clHeader;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivPhone = ivPhone;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvApply = tvApply;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvService = tvService;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent is passed only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_org_detail, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // If cl_company_info is present but cl_header is absent, id holds R.id.cl_header when the
      // block exits, and the thrown message names cl_header.
      id = R.id.cl_company_info;
      ConstraintLayout clCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyInfo == null) {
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

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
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

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Runs only after all 12 lookups succeed; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ActivityOrgDetailBinding((ConstraintLayout) rootView, clCompanyInfo, clHeader,
          ivAddress, ivBack, ivPhone, tvAddress, tvAddressLabel, tvApply, tvName, tvPhone,
          tvPhoneLabel, tvService);
    }
    // getResourceName maps the failing int id back to its package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
