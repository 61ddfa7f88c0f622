/*
 * Binds the area item layout. Inflate builds the tree and passes its root to bind, which looks up
 * the select-status image and the area-name text under it, then returns a binding or throws naming
 * the first missing ID. The root LinearLayout is exposed twice, as llArea and through getRoot, and
 * both hold the same object.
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

public final class ItemAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final TextView tvAreaName;

  private ItemAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectStatus,
      @NonNull LinearLayout llArea, @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.ivSelectStatus = ivSelectStatus;
    this.llArea = llArea;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A parent, if given, only supplies layout params here; attaching happens in the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_select_status;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      // llArea is the root itself rather than a child, so it has no lookup and id is not changed;
      // a root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llArea = (LinearLayout) rootView;

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      return new ItemAreaBinding((LinearLayout) rootView, ivSelectStatus, llArea, tvAreaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
