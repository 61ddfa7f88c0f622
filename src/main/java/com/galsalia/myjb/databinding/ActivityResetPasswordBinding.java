package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

/** A view binding class for the layout file activity_reset_password.xml. */
public final class ActivityResetPasswordBinding implements ViewBinding {
  /** The root view of this layout. == [{@link ConstraintLayout}] */
  private final ConstraintLayout rootView;

  /** the view for id = R.id.cl_code in activity_reset_password.xml == [{@link ConstraintLayout}] */
  public final ConstraintLayout clCode;

  /** the view for id = R.id.cl_header in activity_reset_password.xml == [{@link ConstraintLayout}] */
  public final ConstraintLayout clHeader;

  /**
   * the view for id = R.id.cl_password in activity_reset_password.xml == [{@link
   * ConstraintLayout}]
   */
  public final ConstraintLayout clPassword;

  /** the view for id = R.id.et_code in activity_reset_password.xml == [{@link EditText}] */
  public final EditText etCode;

  /** the view for id = R.id.et_password in activity_reset_password.xml == [{@link EditText}] */
  public final EditText etPassword;

  /** the view for id = R.id.iv_back in activity_reset_password.xml == [{@link ImageView}] */
  public final ImageView ivBack;

  /** the view for id = R.id.iv_code_clear in activity_reset_password.xml == [{@link ImageView}] */
  public final ImageView ivCodeClear;

  /**
   * the view for id = R.id.iv_password_clear in activity_reset_password.xml == [{@link ImageView}]
   */
  public final ImageView ivPasswordClear;

  /** the view for id = R.id.iv_password_see in activity_reset_password.xml == [{@link ImageView}] */
  public final ImageView ivPasswordSee;

  /** the view for id = R.id.tv_code_info in activity_reset_password.xml == [{@link TextView}] */
  public final TextView tvCodeInfo;

  /** the view for id = R.id.tv_code_tip in activity_reset_password.xml == [{@link TextView}] */
  public final TextView tvCodeTip;

  /** the view for id = R.id.tv_cur_phone in activity_reset_password.xml == [{@link TextView}] */
  public final TextView tvCurPhone;

  /**
   * the view for id = R.id.tv_passoword_tip in activity_reset_password.xml == [{@link TextView}]
   */
  public final TextView tvPassowordTip;

  /** the view for id = R.id.tv_reset in activity_reset_password.xml == [{@link TextView}] */
  public final TextView tvReset;

  /** the view for id = R.id.tv_title in activity_reset_password.xml == [{@link TextView}] */
  public final TextView tvTitle;

  /** the view for id = R.id.v_code_indicator in activity_reset_password.xml == [{@link View}] */
  public final View vCodeIndicator;

  /**
   * the view for id = R.id.v_password_indicator in activity_reset_password.xml == [{@link View}]
   */
  public final View vPasswordIndicator;

  /**
   * Reached only from bind() once all seventeen child views exist, so every public field is
   * non-null.
   */
  private ActivityResetPasswordBinding(
      ConstraintLayout rootView, ConstraintLayout clCode, ConstraintLayout clHeader,
      ConstraintLayout clPassword, EditText etCode, EditText etPassword, ImageView ivBack,
      ImageView ivCodeClear, ImageView ivPasswordClear, ImageView ivPasswordSee,
      TextView tvCodeInfo, TextView tvCodeTip, TextView tvCurPhone, TextView tvPassowordTip,
      TextView tvReset, TextView tvTitle, View vCodeIndicator, View vPasswordIndicator) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.clHeader = clHeader;
    this.clPassword = clPassword;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivCodeClear = ivCodeClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordSee = ivPasswordSee;
    this.tvCodeInfo = tvCodeInfo;
    this.tvCodeTip = tvCodeTip;
    this.tvCurPhone = tvCurPhone;
    this.tvPassowordTip = tvPassowordTip;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.vCodeIndicator = vCodeIndicator;
    this.vPasswordIndicator = vPasswordIndicator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates ActivityResetPasswordBinding from the layout R.layout.activity_reset_password. */
  
  public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
    // This overload passes a null parent, so layout params declared on the root element are
    // dropped.
    return inflate(inflater, null, false);
  }

  /** Inflates ActivityResetPasswordBinding from the layout R.layout.activity_reset_password. */
  
  public static ActivityResetPasswordBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned root is the layout's own view,
    // not the parent. It is attached manually when requested.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() casts this root to ConstraintLayout, so the root tag of activity_reset_password.xml
    // must remain a ConstraintLayout.
    return bind(root);
  }

  /** Binds ActivityResetPasswordBinding to an already inflated view. */
  
  public static ActivityResetPasswordBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The lookups follow field order, and id is updated before each one. On the first missing view
    // the break leaves id pointing at it, so only that view is reported even if others are missing
    // too.
    missingId: {
      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code_clear;
      ImageView ivCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_password_see;
      ImageView ivPasswordSee = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordSee == null) {
        break missingId;
      }

      id = R.id.tv_code_info;
      TextView tvCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeInfo == null) {
        break missingId;
      }

      id = R.id.tv_code_tip;
      TextView tvCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_cur_phone;
      TextView tvCurPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPhone == null) {
        break missingId;
      }

      // The id name tv_passoword_tip must match the XML exactly. Renaming it in the layout alone
      // changes the generated field and breaks this lookup.
      id = R.id.tv_passoword_tip;
      TextView tvPassowordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPassowordTip == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_code_indicator;
      View vCodeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCodeIndicator == null) {
        break missingId;
      }

      id = R.id.v_password_indicator;
      View vPasswordIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordIndicator == null) {
        break missingId;
      }

      // This runs only when all lookups succeed. The casted root and seventeen views are handed to
      // the constructor in its parameter order.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, clCode, clHeader,
          clPassword, etCode, etPassword, ivBack, ivCodeClear, ivPasswordClear, ivPasswordSee,
          tvCodeInfo, tvCodeTip, tvCurPhone, tvPassowordTip, tvReset, tvTitle, vCodeIndicator,
          vPasswordIndicator);
    }
    // The numeric id is resolved to its resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind() throws instead of returning a partial binding, so callers never receive one with null
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
