/*
 * Binds the views of the activity_feedback layout to typed final fields, with a ConstraintLayout
 * as the root. Each inflate overload inflates the layout and then delegates to bind, which checks
 * for twenty child ids one after another and throws on the first one it cannot find. Only when all
 * twenty are present does bind call the private constructor, so a caller holding an instance can
 * use every field without null checks. The binding only holds references; it sets no text,
 * listeners or adapters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvContentMust;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneMust;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpload;

  /**
   * Reachable only from bind, after each argument has been found. The constructor just stores the
   * references, in the same order as the parameters.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clType, @NonNull ConstraintLayout clUpload,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvType, @NonNull TextView tvContent,
      @NonNull TextView tvContentCount, @NonNull TextView tvContentMust, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneMust, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.clPhone = clPhone;
    this.clType = clType;
    this.clUpload = clUpload;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.rvImage = rvImage;
    this.rvType = rvType;
    this.tvContent = tvContent;
    this.tvContentCount = tvContentCount;
    this.tvContentMust = tvContentMust;
    this.tvPhone = tvPhone;
    this.tvPhoneMust = tvPhoneMust;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUpload = tvUpload;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching. The caller must add
   * getRoot to a hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching is done separately below, so the
    // returned root is the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, since nothing guards the call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed, alphabetical order and stops at the first missing one. If both
   * tv_phone and tv_submit were absent, only tv_phone would be reported.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The code after this block is reached only by a break, because the block ends with a return.
    // The id variable carries the failing lookup out of the block.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.cl_upload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      // Both EditText fields are returned as found. Reading or validating their contents is left
      // to the caller.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      // Both RecyclerView fields are returned with whatever adapter and layout manager the XML
      // gives them; bind configures neither.
      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_content_must;
      TextView tvContentMust = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMust == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_must;
      TextView tvPhoneMust = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMust == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, even though every child lookup succeeded.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, clBottom, clContent, clHeader,
          clPhone, clType, clUpload, etContent, etPhone, ivBack, rvImage, rvType, tvContent,
          tvContentCount, tvContentMust, tvPhone, tvPhoneMust, tvSubmit, tvTitle, tvType, tvUpload);
    }
    // Resolves the failing id to its resource name, so the message names the missing view, for
    // example one ending in id/cl_upload, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException with that name appended. No
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
