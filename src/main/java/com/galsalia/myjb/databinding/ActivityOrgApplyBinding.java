/*
 * Wraps the activity_org_apply layout in an object holding typed, final references to its root
 * LinearLayout and 23 child views, so callers reach each view through a field instead of repeated
 * id lookups. Control runs from either inflate overload into bind, which looks up every child by
 * id in one fixed order and only then calls the private constructor. Callers that already hold an
 * inflated tree can call bind directly. Either every reference is set or bind throws, so no field
 * of a built instance is null.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; every view field is public final and assigned once in the constructor, so it cannot be
 * replaced after bind succeeds.
 */
public final class ActivityOrgApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final ConstraintLayout clDepartment;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clPosition;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDepartmentTip;

  @NonNull
  public final TextView tvImgTip;

  @NonNull
  public final TextView tvPositionTip;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final View vDepartment;

  /**
   * Private, so bind is the only way in, which means every argument has already passed its null
   * check.
   */
  private ActivityOrgApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCompany, @NonNull ConstraintLayout clDepartment,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clPosition, @NonNull ConstraintLayout clRemark,
      @NonNull ConstraintLayout clUpload, @NonNull EditText etDepartment,
      @NonNull EditText etPosition, @NonNull EditText etRemark, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvImage, @NonNull TextView tvCompany,
      @NonNull TextView tvDepartmentTip, @NonNull TextView tvImgTip,
      @NonNull TextView tvPositionTip, @NonNull TextView tvRemark, @NonNull TextView tvRemarkCount,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvUpload,
      @NonNull View vDepartment) {
    this.rootView = rootView;
    this.clCompany = clCompany;
    this.clDepartment = clDepartment;
    this.clHeader = clHeader;
    this.clInfo = clInfo;
    this.clPosition = clPosition;
    this.clRemark = clRemark;
    this.clUpload = clUpload;
    this.etDepartment = etDepartment;
    this.etPosition = etPosition;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.rvImage = rvImage;
    this.tvCompany = tvCompany;
    this.tvDepartmentTip = tvDepartmentTip;
    this.tvImgTip = tvImgTip;
    this.tvPositionTip = tvPositionTip;
    this.tvRemark = tvRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.vDepartment = vDepartment;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree comes back detached and its root gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent; the parent is still passed so the inflater can build the root's layout
    // params against it.
    View root = inflater.inflate(R.layout.activity_org_apply, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // adding happens after inflation so bind below still receives the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgApplyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null: if cl_company and cl_department
      // exist but cl_header does not, id holds R.id.cl_header at the break, the views after it are
      // never searched, and the error names cl_header.
      id = R.id.cl_company;
      // The generic result is cast to the local's declared type, so a view that has the right id
      // but the wrong class fails with ClassCastException here rather than with the missing-view
      // error.
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.cl_department;
      ConstraintLayout clDepartment = ViewBindings.findChildViewById(rootView, id);
      if (clDepartment == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_position;
      ConstraintLayout clPosition = ViewBindings.findChildViewById(rootView, id);
      if (clPosition == null) {
        break missingId;
      }

      id = R.id.cl_remark;
      ConstraintLayout clRemark = ViewBindings.findChildViewById(rootView, id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.cl_upload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.et_department;
      EditText etDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_department_tip;
      TextView tvDepartmentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentTip == null) {
        break missingId;
      }

      id = R.id.tv_img_tip;
      TextView tvImgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTip == null) {
        break missingId;
      }

      id = R.id.tv_position_tip;
      TextView tvPositionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTip == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.v_department;
      // Declared as plain View, so a view of any class carrying this id satisfies the lookup.
      View vDepartment = ViewBindings.findChildViewById(rootView, id);
      if (vDepartment == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the cast throws ClassCastException if
      // bind was handed a root that is not a LinearLayout.
      return new ActivityOrgApplyBinding((LinearLayout) rootView, clCompany, clDepartment,
          clHeader, clInfo, clPosition, clRemark, clUpload, etDepartment, etPosition, etRemark,
          ivBack, llContent, rvImage, tvCompany, tvDepartmentTip, tvImgTip, tvPositionTip, tvRemark,
          tvRemarkCount, tvSubmit, tvTitle, tvUpload, vDepartment);
    }
    // getResourceName turns the int id into its package:type/entry name so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind instead of yielding a partial binding, so the error
    // surfaces at bind time rather than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
