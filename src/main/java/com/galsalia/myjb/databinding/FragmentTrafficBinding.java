/*
 * Holds the two lists of the traffic fragment layout. inflate builds the tree and hands its root
 * to bind. bind finds rv_detail and then rv_traffic_no and only then calls the private
 * constructor; if either is absent it throws a NullPointerException naming it.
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

/**
 * Holds the views of fragment_traffic: the horizontal line-number list and the detail list.
 */
public final class FragmentTrafficBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvTrafficNo;

  private FragmentTrafficBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvDetail,
      @NonNull RecyclerView rvTrafficNo) {
    this.rootView = rootView;
    this.rvDetail = rvDetail;
    this.rvTrafficNo = rvTrafficNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater; when attachToParent is true the root is added
    // explicitly and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrafficBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // rv_detail is checked first, so if both lists are missing the message names rv_detail.
      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_traffic_no;
      RecyclerView rvTrafficNo = ViewBindings.findChildViewById(rootView, id);
      if (rvTrafficNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even with both lists
      // present.
      return new FragmentTrafficBinding((ConstraintLayout) rootView, rvDetail, rvTrafficNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
