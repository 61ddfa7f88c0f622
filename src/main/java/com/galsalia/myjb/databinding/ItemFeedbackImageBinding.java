/*
 * Wraps the item_feedback_image layout: a ConstraintLayout root and one ImageView found by the
 * civ_image id. The inflate overloads inflate the layout and delegate to bind, which returns a
 * binding with both references set or throws a NullPointerException naming civ_image.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civImage;

  private ItemFeedbackImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civImage) {
    this.rootView = rootView;
    this.civImage = civImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching hands bind the layout root; attachToParent true requires a
    // non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.civ_image;
      ImageView civImage = ViewBindings.findChildViewById(rootView, id);
      if (civImage == null) {
        break missingId;
      }

      // The root cast happens only after civ_image is found; a root other than a ConstraintLayout
      // throws ClassCastException here.
      return new ItemFeedbackImageBinding((ConstraintLayout) rootView, civImage);
    }
    // Only one lookup exists, so when this line runs id is always R.id.civ_image, and the message
    // ends with com.galsalia.myjb:id/civ_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
