package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

/** A view binding class for the layout file activity_second_comment.xml. */
public final class ActivitySecondCommentBinding implements ViewBinding {
  /** The root view of this layout. == [{@link ConstraintLayout}] */
  private final ConstraintLayout rootView;

  /** the view for id = R.id.civ_creator in activity_second_comment.xml == [{@link ImageView}] */
  public final ImageView civCreator;

  /** the view for id = R.id.cl_comment in activity_second_comment.xml == [{@link ConstraintLayout}] */
  public final ConstraintLayout clComment;

  /**
   * the view for id = R.id.cl_header in activity_second_comment.xml == [{@link ConstraintLayout}]
   */
  public final ConstraintLayout clHeader;

  /** the view for id = R.id.iv_back in activity_second_comment.xml == [{@link ImageView}] */
  public final ImageView ivBack;

  /** the view for id = R.id.iv_like in activity_second_comment.xml == [{@link ImageView}] */
  public final ImageView ivLike;

  /** the view for id = R.id.rv_comment in activity_second_comment.xml == [{@link RecyclerView}] */
  public final RecyclerView rvComment;

  /** the view for id = R.id.tv_comment in activity_second_comment.xml == [{@link TextView}] */
  public final TextView tvComment;

  /** the view for id = R.id.tv_comment_count in activity_second_comment.xml == [{@link TextView}] */
  public final TextView tvCommentCount;

  /** the view for id = R.id.tv_comment_show in activity_second_comment.xml == [{@link TextView}] */
  public final TextView tvCommentShow;

  /** the view for id = R.id.tv_comment_time in activity_second_comment.xml == [{@link TextView}] */
  public final TextView tvCommentTime;

  /** the view for id = R.id.tv_creator_name in activity_second_comment.xml == [{@link TextView}] */
  public final TextView tvCreatorName;

  /** the view for id = R.id.tv_like in activity_second_comment.xml == [{@link TextView}] */
  public final TextView tvLike;

  /** the view for id = R.id.tv_title in activity_second_comment.xml == [{@link TextView}] */
  public final TextView tvTitle;

  /**
   * Only bind() constructs this, and only once all thirteen views are found, so none of the fields
   * is null.
   */
  private ActivitySecondCommentBinding(
      ConstraintLayout rootView, ImageView civCreator, ConstraintLayout clComment,
      ConstraintLayout clHeader, ImageView ivBack, ImageView ivLike, RecyclerView rvComment,
      TextView tvComment, TextView tvCommentCount, TextView tvCommentShow, TextView tvCommentTime,
      TextView tvCreatorName, TextView tvLike, TextView tvTitle) {
    this.rootView = rootView;
    this.civCreator = civCreator;
    this.clComment = clComment;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.rvComment = rvComment;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentShow = tvCommentShow;
    this.tvCommentTime = tvCommentTime;
    this.tvCreatorName = tvCreatorName;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates ActivitySecondCommentBinding from the layout R.layout.activity_second_comment. */
  
  public static ActivitySecondCommentBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root element's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /** Inflates ActivitySecondCommentBinding from the layout R.layout.activity_second_comment. */
  
  public static ActivitySecondCommentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the result is always the layout root. Attaching when
    // requested is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_second_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() casts the root to ConstraintLayout, so activity_second_comment.xml must keep that
    // root type.
    return bind(root);
  }

  /** Binds ActivitySecondCommentBinding to an already inflated view. */
  
  public static ActivitySecondCommentBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each view is searched in turn, and the first null lookup stops the search. The id variable
    // carries that failing view's resource id out of the block.
    missingId: {
      // civ_creator is read as a plain ImageView. Any ImageView subclass in the layout still
      // satisfies this lookup.
      id = R.id.civ_creator;
      ImageView civCreator = ViewBindings.findChildViewById(rootView, id);
      if (civCreator == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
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

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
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

      id = R.id.tv_comment_show;
      TextView tvCommentShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentShow == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all thirteen child views have been found, and they are passed
      // in constructor parameter order.
      return new ActivitySecondCommentBinding((ConstraintLayout) rootView, civCreator, clComment,
          clHeader, ivBack, ivLike, rvComment, tvComment, tvCommentCount, tvCommentShow,
          tvCommentTime, tvCreatorName, tvLike, tvTitle);
    }
    // getResourceName converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown on the first missing view, so later missing views are not reported
    // until that one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
