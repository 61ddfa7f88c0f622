/*
 * Gives typed, non-null access to the views of R.layout.activity_message_center: a LinearLayout
 * root under which bind finds a SmartRefreshLayout srlMsg, a RecyclerView rvMsg, header and top
 * containers, and paired followee and follower containers with their TextView and View fields.
 * inflate creates the tree, bind looks up all thirteen children by ID, and the private constructor
 * stores them once all are found. Any absent child aborts bind with a NullPointerException that
 * names it, so no instance ever holds a partial set of views.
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

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts its argument to that class after the child lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFollowee;

  @NonNull
  public final ConstraintLayout clFollower;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMsgTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMsg;

  /**
   * Typed with the refresh layout from the com.scwang.smart library, so the view at srl_msg must
   * be that class or a subclass; otherwise bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final SmartRefreshLayout srlMsg;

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
   * Called only from bind, with every argument already checked for null.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFollowee, @NonNull ConstraintLayout clFollower,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMsgTop,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvMsg, @NonNull SmartRefreshLayout srlMsg,
      @NonNull TextView tvFollowee, @NonNull TextView tvFollower, @NonNull TextView tvLoadFail,
      @NonNull TextView tvTitle, @NonNull View vFollowee, @NonNull View vFollower) {
    this.rootView = rootView;
    this.clFollowee = clFollowee;
    this.clFollower = clFollower;
    this.clHeader = clHeader;
    this.clMsgTop = clMsgTop;
    this.ivBack = ivBack;
    this.rvMsg = rvMsg;
    this.srlMsg = srlMsg;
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

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get suitable LayoutParams and attaches separately, so the
    // view handed to bind is always the layout root and never parent.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the thirteen IDs in constructor order, from cl_followee to v_follower. A tree missing
   * only v_follower still runs twelve successful lookups before it fails.
   */
  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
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

      id = R.id.cl_msg_top;
      ConstraintLayout clMsgTop = ViewBindings.findChildViewById(rootView, id);
      if (clMsgTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.srl_msg;
      SmartRefreshLayout srlMsg = ViewBindings.findChildViewById(rootView, id);
      if (srlMsg == null) {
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

      // Only reached when every lookup returned a non-null view, so every @NonNull field holds a
      // real view.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, clFollowee, clFollower,
          clHeader, clMsgTop, ivBack, rvMsg, srlMsg, tvFollowee, tvFollower, tvLoadFail, tvTitle,
          vFollowee, vFollower);
    }
    // Builds the message from the resource name of the ID that failed. If that ID is unknown to
    // rootView's resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
