/*
 * Binds the activity_video_moment layout, a ConstraintLayout root with fifteen required children,
 * to typed fields; the children include a JzvdStd video player, a LinearLayout and several image
 * and text views. inflate builds the tree and forwards its root to bind. bind resolves each child
 * by ID in field order and constructs the binding only when none is missing; otherwise it throws,
 * naming the first missing ID. Fields are final and set once, so the binding keeps the views found
 * at bind time for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.galsalia.myjb.R;

public final class ActivityVideoMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civImage;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as the player class from cn.jzvd, so the jz_video element in the layout must be a
   * JzvdStd or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final LinearLayout llSideMenu;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvSeeCount;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivityVideoMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civImage, @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBack,
      @NonNull ImageView ivComment, @NonNull ImageView ivFollowStatus, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull ImageView ivShare, @NonNull JzvdStd jzVideo,
      @NonNull LinearLayout llSideMenu, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
      @NonNull TextView tvSeeCount) {
    this.rootView = rootView;
    this.civImage = civImage;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivFollowStatus = ivFollowStatus;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.jzVideo = jzVideo;
    this.llSideMenu = llSideMenu;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvSeeCount = tvSeeCount;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, nothing is attached and the root element's own layout parameters are not
   * applied.
   */
  @NonNull
  public static ActivityVideoMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's root rather than parent; the optional add
    // below keeps that root for bind.
    View root = inflater.inflate(R.layout.activity_video_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMomentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run from civ_image to tv_see_count; with iv_like and tv_see_count both absent, the
    // block exits at iv_like and the error names iv_like, never reaching the later checks.
    missingId: {
      id = R.id.civ_image;
      ImageView civImage = ViewBindings.findChildViewById(rootView, id);
      if (civImage == null) {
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

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_follow_status;
      ImageView ivFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowStatus == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_side_menu;
      LinearLayout llSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (llSideMenu == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCount == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root cast to ConstraintLayout happens
      // here, after the lookups.
      return new ActivityVideoMomentBinding((ConstraintLayout) rootView, civImage, clHeader, ivBack,
          ivComment, ivFollowStatus, ivLike, ivMore, ivShare, jzVideo, llSideMenu, tvComment,
          tvCommentCount, tvContent, tvLikeCount, tvSeeCount);
    }
    // Only a break from the block reaches this point; getResourceName turns the numeric ID into
    // its full resource name for the message, and the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
