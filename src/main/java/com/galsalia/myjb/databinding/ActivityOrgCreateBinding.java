/*
 * Binds the activity_org_create layout, a LinearLayout root with 21 child views, into one object
 * whose fields give typed access to every one of them. The flow is inflate, then bind, then the
 * private constructor: bind checks each id in turn, remembers the one that failed, and either
 * builds the binding with all references filled or throws naming that view. Callers holding a tree
 * they inflated themselves may skip inflate and call bind. After construction the object carries
 * no changing state; it only holds the references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

/**
 * Every public field is final and set once, so a successfully built binding always points at the
 * same views for its whole life.
 */
public final class ActivityOrgCreateBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts whatever root it receives to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civImg;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clOrgAddress;

  @NonNull
  public final ConstraintLayout clOrgCode;

  @NonNull
  public final ConstraintLayout clOrgName;

  @NonNull
  public final ConstraintLayout clOrgTel;

  @NonNull
  public final EditText etOrgAddress;

  @NonNull
  public final EditText etOrgCode;

  @NonNull
  public final EditText etOrgName;

  @NonNull
  public final EditText etOrgTel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvOrgAddress;

  @NonNull
  public final TextView tvOrgCode;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgTel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming each of the 21 child references is non-null.
   */
  private ActivityOrgCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView civImg,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clImg,
      @NonNull ConstraintLayout clOrgAddress, @NonNull ConstraintLayout clOrgCode,
      @NonNull ConstraintLayout clOrgName, @NonNull ConstraintLayout clOrgTel,
      @NonNull EditText etOrgAddress, @NonNull EditText etOrgCode, @NonNull EditText etOrgName,
      @NonNull EditText etOrgTel, @NonNull ImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull TextView tvImg, @NonNull TextView tvOrgAddress, @NonNull TextView tvOrgCode,
      @NonNull TextView tvOrgName, @NonNull TextView tvOrgTel, @NonNull TextView tvSubmit,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clHeader = clHeader;
    this.clImg = clImg;
    this.clOrgAddress = clOrgAddress;
    this.clOrgCode = clOrgCode;
    this.clOrgName = clOrgName;
    this.clOrgTel = clOrgTel;
    this.etOrgAddress = etOrgAddress;
    this.etOrgCode = etOrgCode;
    this.etOrgName = etOrgName;
    this.etOrgTel = etOrgTel;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.tvImg = tvImg;
    this.tvOrgAddress = tvOrgAddress;
    this.tvOrgCode = tvOrgCode;
    this.tvOrgName = tvOrgName;
    this.tvOrgTel = tvOrgTel;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as LinearLayout, a covariant narrowing of ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated tree is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; attaching, if
    // asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_org_create, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgCreateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Order matters for the error only: if civ_img is present but cl_header is missing, the
      // break leaves id at R.id.cl_header and later ids such as cl_img are never looked up.
      id = R.id.civ_img;
      // Assigning the generic result to an ImageView local inserts a cast, so a differently typed
      // view under this id throws ClassCastException instead of the missing-view error.
      ImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.cl_org_address;
      ConstraintLayout clOrgAddress = ViewBindings.findChildViewById(rootView, id);
      if (clOrgAddress == null) {
        break missingId;
      }

      id = R.id.cl_org_code;
      ConstraintLayout clOrgCode = ViewBindings.findChildViewById(rootView, id);
      if (clOrgCode == null) {
        break missingId;
      }

      id = R.id.cl_org_name;
      ConstraintLayout clOrgName = ViewBindings.findChildViewById(rootView, id);
      if (clOrgName == null) {
        break missingId;
      }

      id = R.id.cl_org_tel;
      ConstraintLayout clOrgTel = ViewBindings.findChildViewById(rootView, id);
      if (clOrgTel == null) {
        break missingId;
      }

      id = R.id.et_org_address;
      EditText etOrgAddress = ViewBindings.findChildViewById(rootView, id);
      if (etOrgAddress == null) {
        break missingId;
      }

      id = R.id.et_org_code;
      EditText etOrgCode = ViewBindings.findChildViewById(rootView, id);
      if (etOrgCode == null) {
        break missingId;
      }

      id = R.id.et_org_name;
      EditText etOrgName = ViewBindings.findChildViewById(rootView, id);
      if (etOrgName == null) {
        break missingId;
      }

      id = R.id.et_org_tel;
      EditText etOrgTel = ViewBindings.findChildViewById(rootView, id);
      if (etOrgTel == null) {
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

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_org_address;
      TextView tvOrgAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgAddress == null) {
        break missingId;
      }

      id = R.id.tv_org_code;
      TextView tvOrgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgCode == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_org_tel;
      TextView tvOrgTel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgTel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once every lookup above succeeded; if rootView is not a LinearLayout the cast
      // throws ClassCastException.
      return new ActivityOrgCreateBinding((LinearLayout) rootView, civImg, clHeader, clImg,
          clOrgAddress, clOrgCode, clOrgName, clOrgTel, etOrgAddress, etOrgCode, etOrgName,
          etOrgTel, ivBack, llContent, tvImg, tvOrgAddress, tvOrgCode, tvOrgName, tvOrgTel,
          tvSubmit, tvTip, tvTitle);
    }
    // Converts the remembered int id into a readable package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever holds a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
