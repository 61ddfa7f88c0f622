/*
 * Binds the activity_verify layout to final fields for its twenty required views. These include
 * two EditText inputs, two image views paired with text views, and several container layouts. The
 * inflate overloads inflate without attaching, optionally add the result to a parent, and then
 * call bind. bind looks each id up in a fixed order under the root and creates the holder only
 * after all of them are found. The first missing id ends the search with a NullPointerException
 * that names it, so no instance ever exists with an unresolved view.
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

public final class ActivityVerifyBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to LinearLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civIdcardBack;

  @NonNull
  public final ImageView civIdcardFront;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clName;

  /**
   * Exposed as EditText so callers can read and set the code text directly. Nothing in this class
   * adds listeners or input filters.
   */
  @NonNull
  public final EditText etCode;

  /**
   * Also an EditText. Together with etCode, it is the only editable input this binding exposes.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvIdcardBack;

  @NonNull
  public final TextView tvIdcardFront;

  @NonNull
  public final TextView tvIdcardTip;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final View vNameDiv;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView civIdcardBack,
      @NonNull ImageView civIdcardFront, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clName, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull TextView tvCodeTip, @NonNull TextView tvIdcardBack, @NonNull TextView tvIdcardFront,
      @NonNull TextView tvIdcardTip, @NonNull TextView tvInfo, @NonNull TextView tvNameTip,
      @NonNull TextView tvTitle, @NonNull TextView tvVerify, @NonNull View vNameDiv) {
    // Every field is final and assigned exactly once here. The binding never swaps views after
    // construction.
    this.rootView = rootView;
    this.civIdcardBack = civIdcardBack;
    this.civIdcardFront = civIdcardFront;
    this.clCard = clCard;
    this.clCode = clCode;
    this.clHeader = clHeader;
    this.clInfo = clInfo;
    this.clName = clName;
    this.etCode = etCode;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.tvCodeTip = tvCodeTip;
    this.tvIdcardBack = tvIdcardBack;
    this.tvIdcardFront = tvIdcardFront;
    this.tvIdcardTip = tvIdcardTip;
    this.tvInfo = tvInfo;
    this.tvNameTip = tvNameTip;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
    this.vNameDiv = vNameDiv;
  }

  /**
   * Returns the LinearLayout root that the fields were resolved under, which is the view a caller
   * installs as content or adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes the root's layout params. Attaching happens below, so inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    // Requires a non-null parent in this branch. The view is added before bind, so it stays
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Any break in this block jumps past the return straight to the error path, with id holding
    // the lookup that came back null.
    missingId: {
      id = R.id.civ_idcard_back;
      ImageView civIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (civIdcardBack == null) {
        break missingId;
      }

      id = R.id.civ_idcard_front;
      ImageView civIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (civIdcardFront == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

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

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The result must be an EditText or a subclass. A plain view with this id fails the
      // assignment cast rather than being reported as missing.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.tv_code_tip;
      TextView tvCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_idcard_back;
      TextView tvIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardBack == null) {
        break missingId;
      }

      id = R.id.tv_idcard_front;
      TextView tvIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardFront == null) {
        break missingId;
      }

      id = R.id.tv_idcard_tip;
      TextView tvIdcardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardTip == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.v_name_div;
      View vNameDiv = ViewBindings.findChildViewById(rootView, id);
      if (vNameDiv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root cast requires the layout to begin
      // with a LinearLayout.
      return new ActivityVerifyBinding((LinearLayout) rootView, civIdcardBack, civIdcardFront,
          clCard, clCode, clHeader, clInfo, clName, etCode, etName, ivBack, llContent, tvCodeTip,
          tvIdcardBack, tvIdcardFront, tvIdcardTip, tvInfo, tvNameTip, tvTitle, tvVerify, vNameDiv);
    }
    // Resolves the failing id to its resource name. For example, if everything up to et_name
    // resolves but iv_back is absent, the message ends with id/iv_back and ll_content onward are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Callers that bind an incomplete tree get this exception
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
