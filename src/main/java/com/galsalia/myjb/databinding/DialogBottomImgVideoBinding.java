/*
 * Binds the dialog_bottom_img_video layout, a LinearLayout root with four required text views, to
 * typed fields. It has the same three IDs as the image-only dialog binding plus tv_choose_video,
 * all looked up in bind before the binding is built.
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

public final class DialogBottomImgVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseImg;

  @NonNull
  public final TextView tvChooseVideo;

  @NonNull
  public final TextView tvOpenCamera;

  private DialogBottomImgVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseImg, @NonNull TextView tvChooseVideo,
      @NonNull TextView tvOpenCamera) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseImg = tvChooseImg;
    this.tvChooseVideo = tvChooseVideo;
    this.tvOpenCamera = tvOpenCamera;
  }

  /**
   * Narrows getRoot to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes root the layout's own root; when attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomImgVideoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Order is tv_cancel, tv_choose_img, tv_choose_video, tv_open_camera; if tv_choose_video and
    // tv_open_camera are both missing, the error names tv_choose_video.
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

      id = R.id.tv_choose_video;
      TextView tvChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseVideo == null) {
        break missingId;
      }

      id = R.id.tv_open_camera;
      TextView tvOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCamera == null) {
        break missingId;
      }

      // Reached only when all four views were found, so the constructor never receives null.
      return new DialogBottomImgVideoBinding((LinearLayout) rootView, tvCancel, tvChooseImg,
          tvChooseVideo, tvOpenCamera);
    }
    // Reached only through a break, with id left on the missing view; the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
