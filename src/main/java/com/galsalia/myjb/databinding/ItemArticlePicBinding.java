/*
 * Binds the picture article item. Inflate produces the tree under a ConstraintLayout root, and
 * bind walks twelve required IDs: the avatar, three images, the header and view-count containers,
 * the view-count icon, the picture row and four text views. Each view it finds becomes a public
 * final field; the first ID not found stops the walk and is turned into the exception message
 * instead. Callers read children through the fields and the root through getRoot.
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

import com.galsalia.myjb.R;

public final class ItemArticlePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civAvatar;

  /**
   * The three picture slots civImg0, civImg1 and civImg2 are separate fields and each is required,
   * so a layout that shows fewer pictures must still contain all three IDs.
   */
  @NonNull
  public final ImageView civImg0;

  @NonNull
  public final ImageView civImg1;

  @NonNull
  public final ImageView civImg2;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSee;

  @NonNull
  public final ImageView ivSee;

  /**
   * Typed LinearLayout, so a view with this ID of another type fails with a ClassCastException
   * when the lookup result is assigned.
   */
  @NonNull
  public final LinearLayout llPics;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after every lookup has returned non-null.
   */
  private ItemArticlePicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView civAvatar,
      @NonNull ImageView civImg0, @NonNull ImageView civImg1, @NonNull ImageView civImg2,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clSee,
      @NonNull ImageView ivSee, @NonNull LinearLayout llPics, @NonNull TextView tvNickname,
      @NonNull TextView tvSeeCount, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civImg0 = civImg0;
    this.civImg1 = civImg1;
    this.civImg2 = civImg2;
    this.clHeader = clHeader;
    this.clSee = clSee;
    this.ivSee = ivSee;
    this.llPics = llPics;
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

  @NonNull
  public static ItemArticlePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so a parent can still size the root through its layout params; attaching,
   * when asked for, is the addView below and needs parent to be non-null.
   */
  @NonNull
  public static ItemArticlePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePicBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Twelve sequential checks: if civ_img1 and tv_title are both absent, civ_img1 comes first and
    // is the one named.
    missingId: {
      id = R.id.civ_avatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civ_img0;
      ImageView civImg0 = ViewBindings.findChildViewById(rootView, id);
      if (civImg0 == null) {
        break missingId;
      }

      id = R.id.civ_img1;
      ImageView civImg1 = ViewBindings.findChildViewById(rootView, id);
      if (civImg1 == null) {
        break missingId;
      }

      id = R.id.civ_img2;
      ImageView civImg2 = ViewBindings.findChildViewById(rootView, id);
      if (civImg2 == null) {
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

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.ll_pics;
      LinearLayout llPics = ViewBindings.findChildViewById(rootView, id);
      if (llPics == null) {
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

      // The cast needs a ConstraintLayout root; a different root type throws a ClassCastException
      // after all lookups have passed.
      return new ItemArticlePicBinding((ConstraintLayout) rootView, civAvatar, civImg0, civImg1,
          civImg2, clHeader, clSee, ivSee, llPics, tvNickname, tvSeeCount, tvTime, tvTitle);
    }
    // id was last set before the failing lookup, so the message carries that resource's full name,
    // e.g. "<package>:id/tv_nickname" if the nickname view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
