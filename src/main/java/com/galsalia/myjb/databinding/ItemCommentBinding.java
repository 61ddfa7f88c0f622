/*
 * Binds the item_comment layout: a ConstraintLayout root with two ImageViews and five TextViews,
 * exposed as final fields. The inflate overloads create the view tree and hand it to bind, and
 * bind can also take a tree inflated elsewhere. bind resolves the seven child ids one by one in a
 * fixed order and builds the binding only after all seven are found. As a result, no field of an
 * instance is ever null.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civCreator;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvLike;

  /**
   * Private, so bind is the only way in; the argument order must match the call at the end of
   * bind, and all seven child references are the same types as the fields they fill.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView civCreator,
      @NonNull ImageView ivLike, @NonNull TextView tvComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentTime, @NonNull TextView tvCreatorName, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.civCreator = civCreator;
    this.ivLike = ivLike;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentTime = tvCommentTime;
    this.tvCreatorName = tvCreatorName;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent, which is what bind expects; when attaching is requested the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order: civ_creator, iv_like, tv_comment, tv_comment_count,
      // tv_comment_time, tv_creator_name, tv_like. Only the first missing id is reported. For
      // example, if tv_comment and tv_like are both absent, the error names tv_comment and tv_like
      // is never looked up.
      id = R.id.civ_creator;
      ImageView civCreator = ViewBindings.findChildViewById(rootView, id);
      if (civCreator == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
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

      // The root is cast to ConstraintLayout here, after all seven lookups, so a root of another
      // type throws ClassCastException only when every child was found.
      return new ItemCommentBinding((ConstraintLayout) rootView, civCreator, ivLike, tvComment,
          tvCommentCount, tvCommentTime, tvCreatorName, tvLike);
    }
    // id holds whichever id was assigned just before the failing lookup; getResourceName turns it
    // into a package:type/entry name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
