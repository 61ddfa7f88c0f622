/*
 * Wraps the view tree of R.layout.activity_login in an object whose public final fields point
 * straight at its views, so callers can use them without their own findViewById calls. Both
 * inflate overloads build the tree and hand its root to bind. bind looks up every required child
 * by ID in a fixed order and only then calls the private constructor. A binding therefore exists
 * only when all 26 children were found, which is what lets every field carry @NonNull. The root
 * itself stays private and is reached through getRoot.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout, held as a ConstraintLayout because bind casts the view it receives to that
   * type; it is private, so getRoot from the ViewBinding contract is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCodeInfo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivCodeSee;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvCodeInfo;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginOther;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPhonePrefix;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyAnd;

  @NonNull
  public final TextView tvPrivacyHave;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View vCodeIndicator;

  @NonNull
  public final View vPhoneDiv;

  @NonNull
  public final View vPhoneIndicator;

  /**
   * Only bind calls this, after checking every argument against null, so the constructor stores
   * the references without checking them again.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCodeInfo, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivCodeClear, @NonNull ImageView ivCodeSee, @NonNull ImageView ivHelp,
      @NonNull ImageView ivPhoneClear, @NonNull ImageView ivPrivacy, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llPrivacy, @NonNull TextView tvCodeInfo, @NonNull TextView tvCodeTip,
      @NonNull TextView tvHelp, @NonNull TextView tvLicense, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginOther, @NonNull TextView tvLoginType,
      @NonNull TextView tvPhonePrefix, @NonNull TextView tvPhoneTip, @NonNull TextView tvPrivacy,
      @NonNull TextView tvPrivacyAnd, @NonNull TextView tvPrivacyHave, @NonNull TextView tvSkip,
      @NonNull View vCodeIndicator, @NonNull View vPhoneDiv, @NonNull View vPhoneIndicator) {
    this.rootView = rootView;
    this.clCodeInfo = clCodeInfo;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCodeClear = ivCodeClear;
    this.ivCodeSee = ivCodeSee;
    this.ivHelp = ivHelp;
    this.ivPhoneClear = ivPhoneClear;
    this.ivPrivacy = ivPrivacy;
    this.llHelp = llHelp;
    this.llPrivacy = llPrivacy;
    this.tvCodeInfo = tvCodeInfo;
    this.tvCodeTip = tvCodeTip;
    this.tvHelp = tvHelp;
    this.tvLicense = tvLicense;
    this.tvLogin = tvLogin;
    this.tvLoginOther = tvLoginOther;
    this.tvLoginType = tvLoginType;
    this.tvPhonePrefix = tvPhonePrefix;
    this.tvPhoneTip = tvPhoneTip;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyAnd = tvPrivacyAnd;
    this.tvPrivacyHave = tvPrivacyHave;
    this.tvSkip = tvSkip;
    this.vCodeIndicator = vCodeIndicator;
    this.vPhoneDiv = vPhoneDiv;
    this.vPhoneIndicator = vPhoneIndicator;
  }

  /**
   * Returns the same root instance on every call: either the view inflate created or the view a
   * caller passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root from its XML
   * attributes, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view. With true, inflate would return parent instead of the layout root,
    // and bind would then search the wrong view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by its R.id constant in the same order as the constructor's
   * parameters and stops at the first null, so when several views are absent only the first in
   * that order is reported. Each result is assigned to a typed local, so a view that has the right
   * ID but an incompatible class raises ClassCastException at that assignment instead. rootView
   * may come from inflate or from a caller that inflated the layout itself.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cl_code_info;
      // findChildViewById searches the views under rootView. If the layout has no cl_code_info
      // view, it returns null and control jumps straight to building the exception, with id still
      // set to that ID.
      ConstraintLayout clCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCodeInfo == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_code_clear;
      ImageView ivCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = R.id.iv_code_see;
      ImageView ivCodeSee = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeSee == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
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

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_other;
      TextView tvLoginOther = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOther == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_phone_prefix;
      TextView tvPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrefix == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_and;
      TextView tvPrivacyAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAnd == null) {
        break missingId;
      }

      id = R.id.tv_privacy_have;
      TextView tvPrivacyHave = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyHave == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.v_code_indicator;
      View vCodeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCodeIndicator == null) {
        break missingId;
      }

      id = R.id.v_phone_div;
      View vPhoneDiv = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneDiv == null) {
        break missingId;
      }

      id = R.id.v_phone_indicator;
      View vPhoneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneIndicator == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast of rootView happens last, so a root
      // that is not a ConstraintLayout is detected only after every child was found, and it fails
      // with ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clCodeInfo, etCode, etPhone,
          ivCodeClear, ivCodeSee, ivHelp, ivPhoneClear, ivPrivacy, llHelp, llPrivacy, tvCodeInfo,
          tvCodeTip, tvHelp, tvLicense, tvLogin, tvLoginOther, tvLoginType, tvPhonePrefix,
          tvPhoneTip, tvPrivacy, tvPrivacyAnd, tvPrivacyHave, tvSkip, vCodeIndicator, vPhoneDiv,
          vPhoneIndicator);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the absent view rather than giving a bare number. It throws Resources.NotFoundException if
    // the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partially built binding: either every field is set or bind throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
