/*
 * Binds the item_famous layout, whose root is a LinearLayout, not a ConstraintLayout as in the
 * other item bindings here. The inflate overloads inflate that layout and pass it to bind. bind
 * looks up one ImageView and three TextViews by id and returns a binding only when all four exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ItemFamousBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind requires the layout's root
   * to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civImg;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemFamousBinding(@NonNull LinearLayout rootView, @NonNull ImageView civImg,
      @NonNull TextView tvBirth, @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.tvBirth = tvBirth;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is the layout root, not the parent, because attachToParent is passed to
    // the inflater as false; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_famous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order civ_img, tv_birth, tv_name, tv_tag; if tv_birth and tv_tag are both
      // missing, only tv_birth is reported.
      id = R.id.civ_img;
      ImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Casting to LinearLayout here means a root of another type throws ClassCastException, but
      // only after all four children were found.
      return new ItemFamousBinding((LinearLayout) rootView, civImg, tvBirth, tvName, tvTag);
    }
    // getResourceName turns the id of the failed lookup into a name such as
    // com.galsalia.myjb:id/tv_tag for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
