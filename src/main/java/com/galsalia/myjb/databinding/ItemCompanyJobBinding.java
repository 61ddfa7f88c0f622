/*
 * Wraps the item_company_job layout, whose root ConstraintLayout is also exposed as the public
 * clItem field, plus two TextViews found by id. The inflate overloads inflate the layout and pass
 * its root to bind; bind can also be called on a view inflated elsewhere. Because the root is
 * reused rather than looked up, bind searches only for the two TextViews and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemCompanyJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the one getRoot returns, since bind assigns the root view to it, so changes
   * made through clItem apply to the whole item view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvJobCompanyInfo;

  @NonNull
  public final TextView tvJobName;

  private ItemCompanyJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvJobCompanyInfo,
      @NonNull TextView tvJobName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvJobCompanyInfo = tvJobCompanyInfo;
    this.tvJobName = tvJobName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachToParent true with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.item_company_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyJobBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taking the root itself needs no lookup and cannot fail, so this step happens before any id
      // is assigned and never reaches the error path; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tv_job_company_info;
      TextView tvJobCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCompanyInfo == null) {
        break missingId;
      }

      // Checked second, so if both TextViews are missing the message names tv_job_company_info.
      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      return new ItemCompanyJobBinding((ConstraintLayout) rootView, clItem, tvJobCompanyInfo,
          tvJobName);
    }
    // id is whichever of the two TextView ids was tried last, and getResourceName formats it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
