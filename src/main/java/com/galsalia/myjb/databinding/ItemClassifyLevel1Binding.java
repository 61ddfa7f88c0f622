/*
 * Binds the level-one classify item, a ConstraintLayout with a name text and a line view. Inflate
 * creates the tree and bind finds both children by ID, returning the binding or throwing with the
 * resource name of the first missing ID.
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

public final class ItemClassifyLevel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClassifyName;

  /**
   * Plain View type, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemClassifyLevel1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClassifyName, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvClassifyName = tvClassifyName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent just supplies layout params; attaching is the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_classify_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyLevel1Binding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_classify_name;
      TextView tvClassifyName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyName == null) {
        break missingId;
      }

      // Looked up only after tv_classify_name was found, so if both are missing, tv_classify_name
      // is the one named.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemClassifyLevel1Binding((ConstraintLayout) rootView, tvClassifyName, vLine);
    }
    // id holds v_line or tv_classify_name, whichever lookup failed, giving a name such as
    // "<package>:id/v_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
