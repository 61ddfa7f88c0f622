/*
 * Binds R.layout.activity_main, whose root is a LinearLayout, to ten public fields for its child
 * views, among them the FrameLayout flContent and the ConstraintLayouts clBottom, clHome,
 * clFollowee and clMe. inflate builds the view tree and passes its root to bind. bind resolves
 * each child by ID and creates the object only if every one exists; otherwise it throws with the
 * name of the first absent ID. All fields are final and are set once in the private constructor.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it as that type rather than as a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFollowee;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clMe;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clFollowee,
      @NonNull ConstraintLayout clHome, @NonNull ConstraintLayout clMe,
      @NonNull FrameLayout flContent, @NonNull ImageView ivHome, @NonNull ImageView ivMe,
      @NonNull ImageView ivSocial, @NonNull TextView tvHome, @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clFollowee = clFollowee;
    this.clHome = clHome;
    this.clMe = clMe;
    this.flContent = flContent;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.ivSocial = ivSocial;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root that bind needs.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ten IDs in a fixed order. For example, a layout lacking both iv_me and tv_me reports
   * only iv_me, because iv_me is looked up first.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_followee;
      ConstraintLayout clFollowee = ViewBindings.findChildViewById(rootView, id);
      if (clFollowee == null) {
        break missingId;
      }

      id = R.id.cl_home;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.cl_me;
      ConstraintLayout clMe = ViewBindings.findChildViewById(rootView, id);
      if (clMe == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_social;
      ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all child checks, so a root of another class produces a
      // ClassCastException rather than the missing-view message.
      return new ActivityMainBinding((LinearLayout) rootView, clBottom, clFollowee, clHome, clMe,
          flContent, ivHome, ivMe, ivSocial, tvHome, tvMe);
    }
    // Resolves the failing ID to its resource name for the message; for example, the name ends in
    // id/fl_content when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
