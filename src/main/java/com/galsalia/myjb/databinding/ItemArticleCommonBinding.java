/*
 * Binds the common article list item. Inflate creates the view tree with a RelativeLayout root,
 * and bind resolves nine required children by ID into public final fields: an image, two
 * ConstraintLayout containers, five text views and a plain divider View. If any lookup fails, bind
 * throws with the resource name of the first absent ID in its lookup order, so a binding that
 * exists always has every field filled.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ItemArticleCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView civImg;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDiv;

  /**
   * Private; bind calls it only after all nine lookups succeed.
   */
  private ItemArticleCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView civImg,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clImg,
      @NonNull TextView tvContent, @NonNull TextView tvModule, @NonNull TextView tvSeeCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vDiv) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.clContent = clContent;
    this.clImg = clImg;
    this.tvContent = tvContent;
    this.tvModule = tvModule;
    this.tvSeeCount = tvSeeCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent, when given, can set layout params; if attachToParent
   * is true, the parent must be non-null for the addView below.
   */
  @NonNull
  public static ItemArticleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommonBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order, so when several IDs are absent only the earliest is reported;
    // with both tv_module and v_div missing, the message names tv_module.
    missingId: {
      id = R.id.civ_img;
      ImageView civImg = ViewBindings.findChildViewById(rootView, id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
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

      id = R.id.v_div;
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      // The inflated layout's root must be a RelativeLayout, otherwise this cast throws a
      // ClassCastException rather than the missing-ID error.
      return new ItemArticleCommonBinding((RelativeLayout) rootView, civImg, clContent, clImg,
          tvContent, tvModule, tvSeeCount, tvTime, tvTitle, vDiv);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a "package:type/entry" string such as "<package>:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
