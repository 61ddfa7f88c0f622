/*
 * Keeps typed references to the views of the activity_create_village layout, whose root is a
 * ConstraintLayout. Callers get an instance either from inflate, which builds the view tree from
 * the layout, or from bind, which takes a tree that already exists. inflate always finishes by
 * calling bind. bind searches the tree for each required id and calls the private constructor only
 * when all of them are found, so every public field on a returned instance refers to a found view.
 * If any id is absent, the call throws instead of returning a partial binding.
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

/**
 * The fields are final and are set once from the views that bind located, so an instance keeps
 * pointing at the same view objects for its whole life.
 */
public final class ActivityCreateVillageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civVillage;

  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPictureInfo;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final ConstraintLayout clTitleInfo;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddressCount;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvPictureLabel;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchecked and
   * relies on bind having already rejected nulls.
   */
  private ActivityCreateVillageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civVillage, @NonNull ConstraintLayout clAddressInfo,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clPictureInfo,
      @NonNull ConstraintLayout clPublish, @NonNull ConstraintLayout clTitleInfo,
      @NonNull EditText etAddress, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull TextView tvAddressCount, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvPictureLabel, @NonNull TextView tvPublish, @NonNull TextView tvReset,
      @NonNull TextView tvTextCount, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.civVillage = civVillage;
    this.clAddressInfo = clAddressInfo;
    this.clHeader = clHeader;
    this.clPictureInfo = clPictureInfo;
    this.clPublish = clPublish;
    this.clTitleInfo = clTitleInfo;
    this.etAddress = etAddress;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.tvAddressCount = tvAddressCount;
    this.tvAddressLabel = tvAddressLabel;
    this.tvPictureLabel = tvPictureLabel;
    this.tvPublish = tvPublish;
    this.tvReset = tvReset;
    this.tvTextCount = tvTextCount;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVillageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached, so the caller decides where getRoot() ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is forced off so that the returned view is the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_create_village, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVillageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // The ids are tried in a fixed order, so when several are absent the error names only the
      // first. If both cl_header and tv_reset were missing, the message would report cl_header.
      id = R.id.civ_village;
      ImageView civVillage = ViewBindings.findChildViewById(rootView, id);
      if (civVillage == null) {
        break missingId;
      }

      id = R.id.cl_address_info;
      ConstraintLayout clAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfo == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_picture_info;
      ConstraintLayout clPictureInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPictureInfo == null) {
        break missingId;
      }

      id = R.id.cl_publish;
      ConstraintLayout clPublish = ViewBindings.findChildViewById(rootView, id);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.cl_title_info;
      ConstraintLayout clTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTitleInfo == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_address_count;
      TextView tvAddressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCount == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_picture_label;
      TextView tvPictureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureLabel == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root type
      // ends in a ClassCastException even though every child was found.
      return new ActivityCreateVillageBinding((ConstraintLayout) rootView, civVillage,
          clAddressInfo, clHeader, clPictureInfo, clPublish, clTitleInfo, etAddress, etTitle,
          ivBack, tvAddressCount, tvAddressLabel, tvPictureLabel, tvPublish, tvReset, tvTextCount,
          tvTitleLabel);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into package:type/entry form, for example a name ending in id/tv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that resource name, so a layout
    // missing one of these views fails when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
