/*
 * Binds the video article item. Inflate builds the tree under a ConstraintLayout root, and bind
 * looks up eleven required children: the avatar and video images, three ConstraintLayout
 * containers, the play and view-count icons, and four text views. A binding is returned only when
 * every ID resolves; otherwise bind throws with the resource name of the first ID, in lookup
 * order, that was not found. The fields are final, so one binding stays tied to the views it was
 * built from.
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

public final class ItemArticleVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ImageView civVideo;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSee;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind, with its null checks, can build instances.
   */
  private ItemArticleVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView civAvatar,
      @NonNull ImageView civVideo, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clSee, @NonNull ConstraintLayout clVideo,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSee, @NonNull TextView tvNickname,
      @NonNull TextView tvSeeCount, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civVideo = civVideo;
    this.clHeader = clHeader;
    this.clSee = clSee;
    this.clVideo = clVideo;
    this.ivPlay = ivPlay;
    this.ivSee = ivSee;
    this.tvNickname = tvNickname;
    this.tvSeeCount = tvSeeCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching; with a null parent, the inflater has no parent to
   * build layout params for the root.
   */
  @NonNull
  public static ItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach false, the inflater uses the parent for layout params only; the
    // explicit addView then attaches, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_article_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleVideoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Checks run in the order below; if cl_video and tv_time are both missing, cl_video is
    // reported.
    missingId: {
      id = R.id.civ_avatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civ_video;
      ImageView civVideo = ViewBindings.findChildViewById(rootView, id);
      if (civVideo == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_see;
      ConstraintLayout clSee = ViewBindings.findChildViewById(rootView, id);
      if (clSee == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      // ivPlay is required like the rest, so a layout without a play icon fails binding here.
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemArticleVideoBinding((ConstraintLayout) rootView, civAvatar, civVideo, clHeader,
          clSee, clVideo, ivPlay, ivSee, tvNickname, tvSeeCount, tvTime, tvTitle);
    }
    // id is the ID whose lookup just failed, so the message ends with a name like
    // "<package>:id/iv_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
