/*
 * Binds a layout with a ConstraintLayout root that must contain one RecyclerView with id
 * rv_famous, giving typed access to both. Each inflate method inflates
 * R.layout.fragment_birth_famous, adds it to a parent if asked, and passes the tree to bind. bind
 * builds the instance only when the child is found; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class FragmentBirthFamousBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFamous;

  private FragmentBirthFamousBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFamous) {
    this.rootView = rootView;
    this.rvFamous = rvFamous;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthFamousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthFamousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, though a non-null parent still
    // supplies its layout params. attachToParent set to true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_birth_famous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthFamousBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rv_famous;
      RecyclerView rvFamous = ViewBindings.findChildViewById(rootView, id);
      if (rvFamous == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view class.
      return new FragmentBirthFamousBinding((ConstraintLayout) rootView, rvFamous);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
