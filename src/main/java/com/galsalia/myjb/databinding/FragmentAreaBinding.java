/*
 * Binds the fragment_area layout to one public final field per view: a ConstraintLayout root
 * holding four ConstraintLayouts, four ImageViews and fifteen TextViews. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind. bind resolves the twenty-three children
 * one id at a time and calls the private constructor only after all of them are found. The
 * resulting object holds references only; it sets no text, images or listeners, so all behaviour
 * is left to its callers.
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

public final class FragmentAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed with its concrete ConstraintLayout type so callers can use that class's API directly;
   * the binding itself never changes the view.
   */
  @NonNull
  public final ConstraintLayout clAreaTitle;

  @NonNull
  public final ConstraintLayout clCommunity;

  @NonNull
  public final ConstraintLayout clDistrict;

  @NonNull
  public final ConstraintLayout clStreet;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivDistrict;

  /**
   * The id tv_address also appears in fragment_area_detail; R.id constants are shared across the
   * app, so both layouts use the same integer and only the rootView scope of each lookup keeps
   * them apart.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommunityAddress;

  /**
   * Each community and street value view has a matching Label field; both are required, so
   * removing a label from the layout makes bind throw even if no code reads that field.
   */
  @NonNull
  public final TextView tvCommunityAddressLabel;

  @NonNull
  public final TextView tvCommunityPhone;

  @NonNull
  public final TextView tvCommunityPhoneLabel;

  @NonNull
  public final TextView tvCommunityWorkTime;

  @NonNull
  public final TextView tvCommunityWorkTimeLabel;

  @NonNull
  public final TextView tvDistrictDetail;

  @NonNull
  public final TextView tvDistrictName;

  @NonNull
  public final TextView tvStreetAddress;

  @NonNull
  public final TextView tvStreetAddressLabel;

  @NonNull
  public final TextView tvStreetPhone;

  @NonNull
  public final TextView tvStreetPhoneLabel;

  @NonNull
  public final TextView tvStreetWorkTime;

  @NonNull
  public final TextView tvStreetWorkTimeLabel;

  /**
   * Argument order must match the call at the end of bind exactly; fifteen of these parameters are
   * TextViews, so swapping two would still compile and quietly bind the wrong view to a field.
   */
  private FragmentAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAreaTitle, @NonNull ConstraintLayout clCommunity,
      @NonNull ConstraintLayout clDistrict, @NonNull ConstraintLayout clStreet,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBack, @NonNull ImageView ivCommunity,
      @NonNull ImageView ivDistrict, @NonNull TextView tvAddress,
      @NonNull TextView tvCommunityAddress, @NonNull TextView tvCommunityAddressLabel,
      @NonNull TextView tvCommunityPhone, @NonNull TextView tvCommunityPhoneLabel,
      @NonNull TextView tvCommunityWorkTime, @NonNull TextView tvCommunityWorkTimeLabel,
      @NonNull TextView tvDistrictDetail, @NonNull TextView tvDistrictName,
      @NonNull TextView tvStreetAddress, @NonNull TextView tvStreetAddressLabel,
      @NonNull TextView tvStreetPhone, @NonNull TextView tvStreetPhoneLabel,
      @NonNull TextView tvStreetWorkTime, @NonNull TextView tvStreetWorkTimeLabel) {
    this.rootView = rootView;
    this.clAreaTitle = clAreaTitle;
    this.clCommunity = clCommunity;
    this.clDistrict = clDistrict;
    this.clStreet = clStreet;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivCommunity = ivCommunity;
    this.ivDistrict = ivDistrict;
    this.tvAddress = tvAddress;
    this.tvCommunityAddress = tvCommunityAddress;
    this.tvCommunityAddressLabel = tvCommunityAddressLabel;
    this.tvCommunityPhone = tvCommunityPhone;
    this.tvCommunityPhoneLabel = tvCommunityPhoneLabel;
    this.tvCommunityWorkTime = tvCommunityWorkTime;
    this.tvCommunityWorkTimeLabel = tvCommunityWorkTimeLabel;
    this.tvDistrictDetail = tvDistrictDetail;
    this.tvDistrictName = tvDistrictName;
    this.tvStreetAddress = tvStreetAddress;
    this.tvStreetAddressLabel = tvStreetAddressLabel;
    this.tvStreetPhone = tvStreetPhone;
    this.tvStreetPhoneLabel = tvStreetPhoneLabel;
    this.tvStreetWorkTime = tvStreetWorkTime;
    this.tvStreetWorkTimeLabel = tvStreetWorkTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout bind received, so this is the view callers attach or hand
    // to the framework.
    return rootView;
  }

  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built detached, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching happens below through addView, which
    // for attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the throw after it; the only normal exit is
    // the return at its end.
    missingId: {
      id = R.id.cl_area_title;
      ConstraintLayout clAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (clAreaTitle == null) {
        break missingId;
      }

      id = R.id.cl_community;
      ConstraintLayout clCommunity = ViewBindings.findChildViewById(rootView, id);
      if (clCommunity == null) {
        break missingId;
      }

      id = R.id.cl_district;
      ConstraintLayout clDistrict = ViewBindings.findChildViewById(rootView, id);
      if (clDistrict == null) {
        break missingId;
      }

      id = R.id.cl_street;
      ConstraintLayout clStreet = ViewBindings.findChildViewById(rootView, id);
      if (clStreet == null) {
        break missingId;
      }

      id = R.id.iv_address;
      // The generic lookup casts to the declared type at this assignment, so a view with id
      // iv_address of another class throws ClassCastException here instead of reaching the null
      // check.
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_community;
      ImageView ivCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.iv_district;
      ImageView ivDistrict = ViewBindings.findChildViewById(rootView, id);
      if (ivDistrict == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // Like all lookups here, this searches only the descendants of rootView and returns the
      // first view carrying the id, which matters if the layout repeats an id.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_community_address;
      TextView tvCommunityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityAddress == null) {
        break missingId;
      }

      id = R.id.tv_community_address_label;
      TextView tvCommunityAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_community_phone;
      TextView tvCommunityPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityPhone == null) {
        break missingId;
      }

      id = R.id.tv_community_phone_label;
      TextView tvCommunityPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_community_work_time;
      TextView tvCommunityWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_community_work_time_label;
      TextView tvCommunityWorkTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityWorkTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_district_detail;
      TextView tvDistrictDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictDetail == null) {
        break missingId;
      }

      id = R.id.tv_district_name;
      TextView tvDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictName == null) {
        break missingId;
      }

      id = R.id.tv_street_address;
      TextView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_street_address_label;
      TextView tvStreetAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_street_phone;
      TextView tvStreetPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetPhone == null) {
        break missingId;
      }

      id = R.id.tv_street_phone_label;
      TextView tvStreetPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_street_work_time;
      TextView tvStreetWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_street_work_time_label;
      TextView tvStreetWorkTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetWorkTimeLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the cast expects the
      // inflated root to be a ConstraintLayout.
      return new FragmentAreaBinding((ConstraintLayout) rootView, clAreaTitle, clCommunity,
          clDistrict, clStreet, ivAddress, ivBack, ivCommunity, ivDistrict, tvAddress,
          tvCommunityAddress, tvCommunityAddressLabel, tvCommunityPhone, tvCommunityPhoneLabel,
          tvCommunityWorkTime, tvCommunityWorkTimeLabel, tvDistrictDetail, tvDistrictName,
          tvStreetAddress, tvStreetAddressLabel, tvStreetPhone, tvStreetPhoneLabel,
          tvStreetWorkTime, tvStreetWorkTimeLabel);
    }
    // If tv_street_phone_label alone were absent, id would still hold R.id.tv_street_phone_label
    // here, and the message would end in id/tv_street_phone_label.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first absent view in lookup order, not a list
    // of every absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
