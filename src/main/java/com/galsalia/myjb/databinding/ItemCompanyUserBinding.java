/*
 * Provides typed access to the item_company_user layout: a ConstraintLayout root holding one
 * ImageView and two TextViews. Both inflate overloads inflate the layout and delegate to bind,
 * which finds the three children by id. It builds the instance only when all three are present, so
 * callers can use the public fields without null checks. A missing child ends in a
 * NullPointerException whose message carries that child's resource name.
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

public final class ItemCompanyUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserJob;

  private ItemCompanyUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView civUser,
      @NonNull TextView tvName, @NonNull TextView tvUserJob) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.tvName = tvName;
    this.tvUserJob = tvUserJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the layout's own root; the manual addView
    // that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order civ_user, tv_name, tv_user_job decides which id the error reports when more than
      // one is missing: the first absent one in this order.
      id = R.id.civ_user;
      ImageView civUser = ViewBindings.findChildViewById(rootView, id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_job;
      TextView tvUserJob = ViewBindings.findChildViewById(rootView, id);
      if (tvUserJob == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new ItemCompanyUserBinding((ConstraintLayout) rootView, civUser, tvName, tvUserJob);
    }
    // With tv_user_job missing, for instance, id equals R.id.tv_user_job here and the message ends
    // in com.galsalia.myjb:id/tv_user_job.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
