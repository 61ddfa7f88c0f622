/*
 * Provides typed access to the item_home_module layout: a ConstraintLayout root holding one
 * ImageView and one TextView. Both inflate overloads inflate the layout and delegate to bind. bind
 * finds the two children by id and throws a NullPointerException naming the first missing one, so
 * every returned instance has all three references set.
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

public final class ItemHomeModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civImg;

  @NonNull
  public final TextView tvName;

  private ItemHomeModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView civImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root; addView does the
    // attaching on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // civ_img is checked before tv_name, so when both are missing the message names civ_img.
      id = R.id.civ_img;
      ImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root only after both children are found means a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new ItemHomeModuleBinding((ConstraintLayout) rootView, civImg, tvName);
    }
    // For a missing tv_name, id is R.id.tv_name here and the message ends in
    // com.galsalia.myjb:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
