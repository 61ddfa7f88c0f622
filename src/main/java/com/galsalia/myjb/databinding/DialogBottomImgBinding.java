/*
 * Binds the dialog_bottom_img layout, a LinearLayout root with three required text views, to typed
 * fields; inflate builds the tree and bind resolves each view before the private constructor runs.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class DialogBottomImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseImg;

  @NonNull
  public final TextView tvOpenCamera;

  private DialogBottomImgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseImg, @NonNull TextView tvOpenCamera) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseImg = tvChooseImg;
    this.tvOpenCamera = tvOpenCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, which never reaches addView because
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; adding to parent is a separate step so bind
    // still gets the layout root.
    View root = inflater.inflate(R.layout.dialog_bottom_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomImgBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Views are checked as tv_cancel, tv_choose_img, tv_open_camera; the first null ends the block
    // with id on that view.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_img;
      TextView tvChooseImg = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseImg == null) {
        break missingId;
      }

      id = R.id.tv_open_camera;
      TextView tvOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to LinearLayout at this point.
      return new DialogBottomImgBinding((LinearLayout) rootView, tvCancel, tvChooseImg,
          tvOpenCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
