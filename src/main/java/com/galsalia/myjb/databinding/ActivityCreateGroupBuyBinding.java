/*
 * Ties the views of one inflated layout to typed, non-null fields. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each required child by id in a
 * fixed order and then builds the instance through the private constructor, so bind is the only
 * place an instance is made. The fields are final and set once, so a binding holds the views of
 * exactly one inflated tree.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

/**
 * Holds the views of activity_create_group_buy: the title field with its counter, the detail list,
 * the add-item row and the publish button.
 */
public final class ActivityCreateGroupBuyBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddItem;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvGroupBuyDetail;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityCreateGroupBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddItem, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvGroupBuyDetail, @NonNull TextView tvPublish,
      @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.clAddItem = clAddItem;
    this.etName = etName;
    this.ivBack = ivBack;
    this.rvGroupBuyDetail = rvGroupBuyDetail;
    this.tvPublish = tvPublish;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCreateGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view; the adding is done separately below. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_create_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the first one here
      // (cl_add_item) is the one reported.
      id = R.id.cl_add_item;
      ConstraintLayout clAddItem = ViewBindings.findChildViewById(rootView, id);
      if (clAddItem == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_group_buy_detail;
      RecyclerView rvGroupBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupBuyDetail == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type makes this throw
      // ClassCastException.
      return new ActivityCreateGroupBuyBinding((ConstraintLayout) rootView, clAddItem, etName,
          ivBack, rvGroupBuyDetail, tvPublish, tvTextCount);
    }
    // Only reached through a break; id still holds the last id tried, for example R.id.et_name if
    // the add-item row was found but the name field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
