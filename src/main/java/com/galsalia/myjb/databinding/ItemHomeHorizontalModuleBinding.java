/*
 * Binds the item_home_horizontal_module layout: a ConstraintLayout root, a TextView and a plain
 * View. The inflate overloads inflate the layout and hand it to bind. bind looks up both children
 * by id and returns an instance only when both are found. Otherwise it throws a
 * NullPointerException naming the missing one.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ItemHomeHorizontalModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvModuleName;

  /**
   * Typed as plain View, so bind accepts any view class under the v_select id and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View vSelect;

  private ItemHomeHorizontalModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvModuleName, @NonNull View vSelect) {
    this.rootView = rootView;
    this.tvModuleName = tvModuleName;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHorizontalModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHorizontalModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the layout root as the returned view for bind; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_horizontal_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHorizontalModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_module_name;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.v_select;
      // Checked after tv_module_name, so if both children are missing the error names
      // tv_module_name, not v_select.
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // pass.
      return new ItemHomeHorizontalModuleBinding((ConstraintLayout) rootView, tvModuleName,
          vSelect);
    }
    // id is R.id.tv_module_name or R.id.v_select, whichever lookup failed, expanded by
    // getResourceName into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
