/*
 * Binds the views of the activity_famous layout to typed final fields, so callers do not need
 * their own findViewById calls. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or they call bind on a view tree that is
 * already inflated. bind looks up twelve child ids in a fixed order and builds the object only
 * after every one is found, so all public fields are non-null once an instance exists. getRoot
 * returns the LinearLayout that they all sit under.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ActivityFamousBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBirth;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final LinearLayoutCompat clOption;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBirthSort;

  @NonNull
  public final TextView tvNameSort;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View vBirthLine;

  @NonNull
  public final View vCodeIndicator;

  @NonNull
  public final View vNameLine;

  /**
   * Private, so every instance comes from bind, which checks each view before calling this.
   */
  private ActivityFamousBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBirth, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clName, @NonNull LinearLayoutCompat clOption,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull TextView tvBirthSort,
      @NonNull TextView tvNameSort, @NonNull TextView tvService, @NonNull View vBirthLine,
      @NonNull View vCodeIndicator, @NonNull View vNameLine) {
    this.rootView = rootView;
    this.clBirth = clBirth;
    this.clHeader = clHeader;
    this.clName = clName;
    this.clOption = clOption;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.tvBirthSort = tvBirthSort;
    this.tvNameSort = tvNameSort;
    this.tvService = tvService;
    this.vBirthLine = vBirthLine;
    this.vCodeIndicator = vCodeIndicator;
    this.vNameLine = vNameLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so its layout_* attributes get no container to resolve
   * against and it is attached nowhere. The caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityFamousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout params during
    // inflation while this method decides about attaching. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_famous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all twelve ids resolve under rootView. rootView must also be a
   * LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityFamousBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the statements after it run only through a break, and id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.cl_birth;
      // findChildViewById returns null when no descendant has the id. The result is cast to the
      // assignment's type, so a view with this id of a different class throws ClassCastException
      // instead.
      ConstraintLayout clBirth = ViewBindings.findChildViewById(rootView, id);
      if (clBirth == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_option;
      LinearLayoutCompat clOption = ViewBindings.findChildViewById(rootView, id);
      if (clOption == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_birth_sort;
      TextView tvBirthSort = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthSort == null) {
        break missingId;
      }

      id = R.id.tv_name_sort;
      TextView tvNameSort = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSort == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.v_birth_line;
      View vBirthLine = ViewBindings.findChildViewById(rootView, id);
      if (vBirthLine == null) {
        break missingId;
      }

      id = R.id.v_code_indicator;
      View vCodeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCodeIndicator == null) {
        break missingId;
      }

      id = R.id.v_name_line;
      View vNameLine = ViewBindings.findChildViewById(rootView, id);
      if (vNameLine == null) {
        break missingId;
      }

      return new ActivityFamousBinding((LinearLayout) rootView, clBirth, clHeader, clName, clOption,
          flContent, ivBack, tvBirthSort, tvNameSort, tvService, vBirthLine, vCodeIndicator,
          vNameLine);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if cl_birth
    // and cl_header exist but cl_name does not, id is R.id.cl_name here and the message ends in
    // id/cl_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view breaks at bind time instead of
    // leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
