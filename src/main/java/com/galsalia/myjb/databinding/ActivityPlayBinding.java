/*
 * Holds typed references to the six required child views of the activity_play layout, including a
 * RecyclerView and a SmartRefreshLayout, under a LinearLayout root. Callers create it through
 * inflate, which inflates the layout and passes its root to bind, or call bind on a root they
 * already have. bind searches for each id in a fixed order and throws a NullPointerException with
 * the first missing id's resource name, so an existing binding never has a null field.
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

public final class ActivityPlayBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPublicDateFriend;

  @NonNull
  public final RecyclerView rvPlay;

  /**
   * Refresh container type from the SmartRefreshLayout library; the element with id srl_play must
   * be of this type for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srlPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind after every lookup has passed.
   */
  private ActivityPlayBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivPublicDateFriend,
      @NonNull RecyclerView rvPlay, @NonNull SmartRefreshLayout srlPlay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivPublicDateFriend = ivPublicDateFriend;
    this.rvPlay = rvPlay;
    this.srlPlay = srlPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent; attaching, if
    // requested, follows through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // First lookup, so cl_header is reported whenever it is missing, even if later views are
      // missing too.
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

      id = R.id.rv_play;
      RecyclerView rvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.srl_play;
      SmartRefreshLayout srlPlay = ViewBindings.findChildViewById(rootView, id);
      if (srlPlay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPlayBinding((LinearLayout) rootView, clHeader, ivBack, ivPublicDateFriend,
          rvPlay, srlPlay, tvTitle);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
