/*
 * Binds the views of the activity_follow layout, including a SmartRefreshLayout from the
 * com.scwang library, to typed final fields under a LinearLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up thirteen ids in a fixed order and
 * constructs the binding only when all are found, otherwise throwing with the name of the first
 * missing id. The fields are assigned once in the constructor and never change, so the binding
 * stays tied to the single view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galsalia.myjb.R;

public final class ActivityFollowBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFollowTop;

  @NonNull
  public final ConstraintLayout clFollowee;

  @NonNull
  public final ConstraintLayout clFollower;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final SmartRefreshLayout srlUsers;

  @NonNull
  public final TextView tvFollowee;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvLoadFail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFollowee;

  @NonNull
  public final View vFollower;

  /**
   * Private constructor, so bind's lookups always run before an instance exists.
   */
  private ActivityFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFollowTop, @NonNull ConstraintLayout clFollowee,
      @NonNull ConstraintLayout clFollower, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvUsers,
      @NonNull SmartRefreshLayout srlUsers, @NonNull TextView tvFollowee,
      @NonNull TextView tvFollower, @NonNull TextView tvLoadFail, @NonNull TextView tvTitle,
      @NonNull View vFollowee, @NonNull View vFollower) {
    this.rootView = rootView;
    this.clFollowTop = clFollowTop;
    this.clFollowee = clFollowee;
    this.clFollower = clFollower;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.rvUsers = rvUsers;
    this.srlUsers = srlUsers;
    this.tvFollowee = tvFollowee;
    this.tvFollower = tvFollower;
    this.tvLoadFail = tvLoadFail;
    this.tvTitle = tvTitle;
    this.vFollowee = vFollowee;
    this.vFollower = vFollower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching. The returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflated root as the return value. Attaching,
    // when asked for, is done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all thirteen ids somewhere beneath it, and must itself be a LinearLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block's last statement returns, so execution falls past it only through a break. At that
    // point id names the lookup that came back null.
    missingId: {
      id = R.id.cl_follow_top;
      ConstraintLayout clFollowTop = ViewBindings.findChildViewById(rootView, id);
      if (clFollowTop == null) {
        break missingId;
      }

      id = R.id.cl_followee;
      ConstraintLayout clFollowee = ViewBindings.findChildViewById(rootView, id);
      if (clFollowee == null) {
        break missingId;
      }

      id = R.id.cl_follower;
      ConstraintLayout clFollower = ViewBindings.findChildViewById(rootView, id);
      if (clFollower == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      // The lookup result is cast to SmartRefreshLayout. A view with id srl_users of another class
      // throws ClassCastException rather than the missing-view exception below.
      id = R.id.srl_users;
      SmartRefreshLayout srlUsers = ViewBindings.findChildViewById(rootView, id);
      if (srlUsers == null) {
        break missingId;
      }

      id = R.id.tv_followee;
      TextView tvFollowee = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowee == null) {
        break missingId;
      }

      id = R.id.tv_follower;
      TextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tv_load_fail;
      TextView tvLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_followee;
      View vFollowee = ViewBindings.findChildViewById(rootView, id);
      if (vFollowee == null) {
        break missingId;
      }

      id = R.id.v_follower;
      View vFollower = ViewBindings.findChildViewById(rootView, id);
      if (vFollower == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, which is what lets the fields be
      // declared @NonNull.
      return new ActivityFollowBinding((LinearLayout) rootView, clFollowTop, clFollowee, clFollower,
          clHeader, ivBack, rvUsers, srlUsers, tvFollowee, tvFollower, tvLoadFail, tvTitle,
          vFollowee, vFollower);
    }
    // For example, if cl_follow_top exists but cl_followee does not, the loop of checks stops at
    // cl_followee and getResourceName yields a name ending in id/cl_followee.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the fixed prefix with that resource name. No binding object is
    // created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
