/*
 * Binds the change-phone layout to typed fields: a phone row and a code row, each with an
 * EditText, a clear icon, a tip label and an indicator view, plus the header, title, current-phone
 * label, code-info label and change label. inflate builds R.layout.activity_change_phone and
 * passes its root to bind. bind resolves sixteen children in a fixed order and constructs the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Private root with a ConstraintLayout type; bind's final cast requires the layout's top element
   * to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCodeInfo;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvCurPhone;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under v_code_indicator satisfies the lookup and its
   * cast.
   */
  @NonNull
  public final View vCodeIndicator;

  /**
   * Also typed as plain View, so the lookup accepts whatever view class the layout uses for
   * v_phone_indicator.
   */
  @NonNull
  public final View vPhoneIndicator;

  /**
   * Private so that only bind creates instances. It receives every reference already checked for
   * null and only copies them into the final fields.
   */
  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clPhone, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull ImageView ivCodeClear, @NonNull ImageView ivPhoneClear,
      @NonNull TextView tvChange, @NonNull TextView tvCodeInfo, @NonNull TextView tvCodeTip,
      @NonNull TextView tvCurPhone, @NonNull TextView tvPhoneTip, @NonNull TextView tvTitle,
      @NonNull View vCodeIndicator, @NonNull View vPhoneIndicator) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.clHeader = clHeader;
    this.clPhone = clPhone;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCodeClear = ivCodeClear;
    this.ivPhoneClear = ivPhoneClear;
    this.tvChange = tvChange;
    this.tvCodeInfo = tvCodeInfo;
    this.tvCodeTip = tvCodeTip;
    this.tvCurPhone = tvCurPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvTitle = tvTitle;
    this.vCodeIndicator = vCodeIndicator;
    this.vPhoneIndicator = vPhoneIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; with true it would return
    // the parent instead. The root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Every lookup sets id first, so a break from any step reaches the error path knowing which
    // view was absent. Order matters only for reporting: the first missing id in this sequence is
    // the one named.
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

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The two EditText lookups, etCode and etPhone, throw ClassCastException if their ids point
      // at views of another class. This is a different failure from the missing-view path.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_code_indicator;
      // findChildViewById checks only the descendants of rootView, so an indicator placed as the
      // root itself would not be found.
      View vCodeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCodeIndicator == null) {
        break missingId;
      }

      id = R.id.v_phone_indicator;
      View vPhoneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneIndicator == null) {
        break missingId;
      }

      // Reached once all sixteen lookups have succeeded. The root cast happens last and throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, clCode, clHeader, clPhone,
          etCode, etPhone, ivBack, ivCodeClear, ivPhoneClear, tvChange, tvCodeInfo, tvCodeTip,
          tvCurPhone, tvPhoneTip, tvTitle, vCodeIndicator, vPhoneIndicator);
    }
    // getResourceName gives the package:type/entry form, e.g. a message ending in
    // id/v_phone_indicator when that view is absent; an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so every binding that bind returns has all sixteen fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
