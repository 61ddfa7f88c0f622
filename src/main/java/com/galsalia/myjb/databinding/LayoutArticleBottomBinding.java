/*
 * Wraps the bottom bar layout's seven views in final fields. It can be created by inflating the
 * layout on its own or by calling bind on an existing root of this layout. Either way, bind looks
 * up each id, stops at the first one missing and throws, naming it. bind only checks that the ids
 * exist somewhere under the given view, so it must receive the bar's own root: a larger tree that
 * contains these ids and has a ConstraintLayout root would also pass.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

/**
 * Holds the views of layout_article_bottom, the comment, like and share bar that the detail layouts
 * include as layout_bottom.
 */
public final class LayoutArticleBottomBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentLike;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  private LayoutArticleBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentLike, @NonNull ImageView ivComment,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.clCommentLike = clCommentLike;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here; if attachToParent is true the root is added below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_article_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // cl_comment_like is looked up like any other id; views inside it are still found directly
      // from rootView because each search covers the whole tree below it.
      id = R.id.cl_comment_like;
      ConstraintLayout clCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (clCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // All seven views were found; the cast throws ClassCastException when the bar's root is not
      // a ConstraintLayout.
      return new LayoutArticleBottomBinding((ConstraintLayout) rootView, clCommentLike, ivComment,
          ivLike, ivShare, tvComment, tvCommentCount, tvLikeCount);
    }
    // id still holds the failed lookup, for example tv_like_count if only the last view is absent,
    // and is turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
