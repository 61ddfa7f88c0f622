/*
 * Exposes the eleven views of the profile fragment layout as final fields after one lookup pass.
 * inflate creates the tree and delegates to bind. bind finds each view by id under the root and
 * aborts at the first missing one with a NullPointerException carrying its resource name. A
 * successful bind therefore guarantees every field is non-null for the binding's lifetime. The
 * binding holds references only; filling the header and wiring the rows is not done here.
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
 * Holds the views of fragment_me: the user header and the function rows.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain ImageView; a view with this id of an unrelated class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clCompanyExtra;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivVerifyTag;

  @NonNull
  public final TextView tvInfoEdit;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private so that only bind, after checking all eleven lookups, can create an instance.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView civAvatar,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clCompanyExtra,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clFollow,
      @NonNull ConstraintLayout clSetting, @NonNull ImageView ivGender,
      @NonNull ImageView ivVerifyTag, @NonNull TextView tvInfoEdit,
      @NonNull TextView tvIntroduction, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clAbout = clAbout;
    this.clCompanyExtra = clCompanyExtra;
    this.clFeedback = clFeedback;
    this.clFollow = clFollow;
    this.clSetting = clSetting;
    this.ivGender = ivGender;
    this.ivVerifyTag = ivVerifyTag;
    this.tvInfoEdit = tvInfoEdit;
    this.tvIntroduction = tvIntroduction;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent-derived layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here; when attachToParent is true the view is added explicitly
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow the field order; with both civ_avatar and tv_nickname absent, only
      // civ_avatar appears in the exception.
      id = R.id.civ_avatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_about;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.cl_company_extra;
      ConstraintLayout clCompanyExtra = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyExtra == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_follow;
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      // Each of the five rows is fetched as a ConstraintLayout, so changing a row's root type in
      // the layout means changing its field type here too.
      id = R.id.cl_setting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_verify_tag;
      ImageView ivVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyTag == null) {
        break missingId;
      }

      id = R.id.tv_info_edit;
      TextView tvInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEdit == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentMeBinding((ConstraintLayout) rootView, civAvatar, clAbout, clCompanyExtra,
          clFeedback, clFollow, clSetting, ivGender, ivVerifyTag, tvInfoEdit, tvIntroduction,
          tvNickname);
    }
    // The labeled break leaves id set to the failed lookup's id, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
