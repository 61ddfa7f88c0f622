/*
 * Binds the activity_date_friend layout, whose root is a LinearLayout, to typed fields: a header,
 * two image views, a RecyclerView, a SmartRefreshLayout and a title text. The inflate overloads
 * build the tree and hand its root to bind, and bind can also be called on a tree built elsewhere.
 * bind checks the six ids one after another and builds the object only when all are present.
 * Otherwise it throws with the name of the missing id.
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

public final class ActivityDateFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPublicDateFriend;

  @NonNull
  public final RecyclerView rvDateFriend;

  @NonNull
  public final SmartRefreshLayout srlDateFriend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all six lookups succeeded. Arguments are
   * stored as given.
   */
  private ActivityDateFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBack,
      @NonNull ImageView ivPublicDateFriend, @NonNull RecyclerView rvDateFriend,
      @NonNull SmartRefreshLayout srlDateFriend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivPublicDateFriend = ivPublicDateFriend;
    this.rvDateFriend = rvDateFriend;
    this.srlDateFriend = srlDateFriend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: nothing is added to any parent, so the caller chooses where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root and not the
    // parent. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_date_friend, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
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

      id = R.id.iv_public_date_friend;
      ImageView ivPublicDateFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicDateFriend == null) {
        break missingId;
      }

      id = R.id.rv_date_friend;
      RecyclerView rvDateFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvDateFriend == null) {
        break missingId;
      }

      id = R.id.srl_date_friend;
      SmartRefreshLayout srlDateFriend = ViewBindings.findChildViewById(rootView, id);
      if (srlDateFriend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. getRoot later returns it with
      // that type.
      return new ActivityDateFriendBinding((LinearLayout) rootView, clHeader, ivBack,
          ivPublicDateFriend, rvDateFriend, srlDateFriend, tvTitle);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view, for
    // example one ending in id/srl_date_friend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
