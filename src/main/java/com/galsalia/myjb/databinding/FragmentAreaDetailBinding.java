/*
 * Binds the fragment_area_detail layout, a ConstraintLayout root with two ConstraintLayouts, two
 * ImageViews, four RecyclerViews, one TextView and one plain View, each held in a public final
 * field. inflate builds the tree and forwards it to bind, which resolves the ten children in a
 * fixed order and returns a binding only when all are present. The binding only finds views; it
 * sets no adapter, layout manager or listener on any of them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class FragmentAreaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAreaSelect;

  @NonNull
  public final ConstraintLayout clAreaTitle;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivPull;

  /**
   * Returned exactly as inflated; a RecyclerView lays out no items until a layout manager and an
   * adapter are set, and the binding sets neither.
   */
  @NonNull
  public final RecyclerView rvAreaDetail;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final RecyclerView rvDistrict;

  @NonNull
  public final RecyclerView rvStreet;

  @NonNull
  public final TextView tvAddress;

  /**
   * Only needs to be some View with id v_area_div; its concrete class is never checked.
   */
  @NonNull
  public final View vAreaDiv;

  private FragmentAreaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAreaSelect, @NonNull ConstraintLayout clAreaTitle,
      @NonNull ImageView ivAddress, @NonNull ImageView ivPull,
      @NonNull RecyclerView rvAreaDetail, @NonNull RecyclerView rvCommunity,
      @NonNull RecyclerView rvDistrict, @NonNull RecyclerView rvStreet, @NonNull TextView tvAddress,
      @NonNull View vAreaDiv) {
    this.rootView = rootView;
    this.clAreaSelect = clAreaSelect;
    this.clAreaTitle = clAreaTitle;
    this.ivAddress = ivAddress;
    this.ivPull = ivPull;
    this.rvAreaDetail = rvAreaDetail;
    this.rvCommunity = rvCommunity;
    this.rvDistrict = rvDistrict;
    this.rvStreet = rvStreet;
    this.tvAddress = tvAddress;
    this.vAreaDiv = vAreaDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // cl_area_title, iv_address and tv_address are also looked up in fragment_area; each binding
    // searches only its own inflated tree, so the shared id values do not clash.
    View root = inflater.inflate(R.layout.fragment_area_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor, so no partly bound
    // instance is ever created.
    missingId: {
      id = R.id.cl_area_select;
      ConstraintLayout clAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (clAreaSelect == null) {
        break missingId;
      }

      id = R.id.cl_area_title;
      ConstraintLayout clAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (clAreaTitle == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_pull;
      ImageView ivPull = ViewBindings.findChildViewById(rootView, id);
      if (ivPull == null) {
        break missingId;
      }

      id = R.id.rv_area_detail;
      // A view with this id that is not a RecyclerView fails with ClassCastException at this
      // generic assignment rather than reaching the null check.
      RecyclerView rvAreaDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaDetail == null) {
        break missingId;
      }

      id = R.id.rv_community;
      RecyclerView rvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.rv_district;
      RecyclerView rvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (rvDistrict == null) {
        break missingId;
      }

      id = R.id.rv_street;
      RecyclerView rvStreet = ViewBindings.findChildViewById(rootView, id);
      if (rvStreet == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.v_area_div;
      View vAreaDiv = ViewBindings.findChildViewById(rootView, id);
      if (vAreaDiv == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; the cast expects the layout root to be a
      // ConstraintLayout.
      return new FragmentAreaDetailBinding((ConstraintLayout) rootView, clAreaSelect, clAreaTitle,
          ivAddress, ivPull, rvAreaDetail, rvCommunity, rvDistrict, rvStreet, tvAddress, vAreaDiv);
    }
    // id still holds the last id tried, so if rv_street were the only absent view the message
    // would end in id/rv_street.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
