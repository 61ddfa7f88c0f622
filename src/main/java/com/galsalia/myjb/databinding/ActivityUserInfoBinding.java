/*
 * Binds the activity_user_info layout to final fields: an avatar image, several container layouts,
 * a back image, a RecyclerView, a SmartRefreshLayout and five text views. inflate inflates the
 * layout and optionally adds it to a parent, then hands the root to bind. bind checks the ids one
 * by one in a fixed order and builds the holder only when all twelve are present. A missing id
 * makes bind throw instead of returning a partly filled object, so callers can use every field
 * without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galsalia.myjb.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Set once from the root given to bind. getRoot returns this exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvArticles;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout must declare that class or a subclass
   * for srl_articles, or the assignment cast in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout srlArticles;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLoadFail;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView civAvatar,
      @NonNull LinearLayout clContent, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clUserInfo, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvArticles, @NonNull SmartRefreshLayout srlArticles,
      @NonNull TextView tvFollow, @NonNull TextView tvIntroduction, @NonNull TextView tvLoadFail,
      @NonNull TextView tvTip, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clContent = clContent;
    this.clTop = clTop;
    this.clUserInfo = clUserInfo;
    this.ivBack = ivBack;
    this.rvArticles = rvArticles;
    this.srlArticles = srlArticles;
    this.tvFollow = tvFollow;
    this.tvIntroduction = tvIntroduction;
    this.tvLoadFail = tvLoadFail;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is dereferenced to add the
   * view. The single-argument overload avoids this by passing null and false.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which is what bind and
    // the later cast expect.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The first failed lookup breaks out of this block with id left on that lookup, and no later
    // ids are checked.
    missingId: {
      id = R.id.civ_avatar;
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      // iv_back is an id that other layouts here use too. The search runs only under this
      // rootView, so the match comes from this layout's tree.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.srl_articles;
      SmartRefreshLayout srlArticles = ViewBindings.findChildViewById(rootView, id);
      if (srlArticles == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_load_fail;
      TextView tvLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFail == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every local here passed its null check, so the constructor receives only non-null views.
      return new ActivityUserInfoBinding((LinearLayout) rootView, civAvatar, clContent, clTop,
          clUserInfo, ivBack, rvArticles, srlArticles, tvFollow, tvIntroduction, tvLoadFail, tvTip,
          tvUserName);
    }
    // For example, if civ_avatar through rv_articles resolve but srl_articles does not, id is
    // R.id.srl_articles, tv_follow and later ids are skipped, and the message ends with
    // id/srl_articles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
