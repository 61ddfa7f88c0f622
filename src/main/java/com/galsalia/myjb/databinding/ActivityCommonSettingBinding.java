/*
 * Binds the views of the activity_common_setting layout to final typed fields so callers can reach
 * them without their own lookups. An instance comes from inflate, which inflates that layout and
 * passes its root to bind, or from calling bind directly on a root that is already inflated. bind
 * looks up twenty-five ids under the root in a fixed order and builds the object only when every
 * one is found. Otherwise it throws, naming the first id that is missing. The root is kept as a
 * ConstraintLayout and handed back by getRoot.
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

public final class ActivityCommonSettingBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast in bind. It is not looked up by id, so it is never among the
   * views checked for a missing id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null for the life of the
   * binding, because bind only calls the constructor after all twenty-five lookups have returned a
   * view.
   */
  @NonNull
  public final ConstraintLayout clCache;

  @NonNull
  public final ConstraintLayout clCommonSetting;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clLicense;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clUnregister;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCache;

  @NonNull
  public final ImageView ivCacheArrow;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivLicenseArrow;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivPrivacyArrow;

  @NonNull
  public final ImageView ivUnregister;

  @NonNull
  public final ImageView ivUnregisterArrow;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final View vCacheDiv;

  @NonNull
  public final View vLicenseDiv;

  @NonNull
  public final View vPrivacyDiv;

  /**
   * Private, so bind is the only way to create an instance. It stores the views unchanged and does
   * no checks of its own.
   */
  private ActivityCommonSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCache, @NonNull ConstraintLayout clCommonSetting,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clLicense,
      @NonNull ConstraintLayout clPrivacy, @NonNull ConstraintLayout clUnregister,
      @NonNull ImageView ivBack, @NonNull ImageView ivCache, @NonNull ImageView ivCacheArrow,
      @NonNull ImageView ivLicense, @NonNull ImageView ivLicenseArrow,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivPrivacyArrow,
      @NonNull ImageView ivUnregister, @NonNull ImageView ivUnregisterArrow,
      @NonNull TextView tvCache, @NonNull TextView tvCacheSize, @NonNull TextView tvLicense,
      @NonNull TextView tvLogout, @NonNull TextView tvPrivacy, @NonNull TextView tvTitle,
      @NonNull TextView tvUnregister, @NonNull View vCacheDiv, @NonNull View vLicenseDiv,
      @NonNull View vPrivacyDiv) {
    this.rootView = rootView;
    this.clCache = clCache;
    this.clCommonSetting = clCommonSetting;
    this.clHeader = clHeader;
    this.clLicense = clLicense;
    this.clPrivacy = clPrivacy;
    this.clUnregister = clUnregister;
    this.ivBack = ivBack;
    this.ivCache = ivCache;
    this.ivCacheArrow = ivCacheArrow;
    this.ivLicense = ivLicense;
    this.ivLicenseArrow = ivLicenseArrow;
    this.ivPrivacy = ivPrivacy;
    this.ivPrivacyArrow = ivPrivacyArrow;
    this.ivUnregister = ivUnregister;
    this.ivUnregisterArrow = ivUnregisterArrow;
    this.tvCache = tvCache;
    this.tvCacheSize = tvCacheSize;
    this.tvLicense = tvLicense;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.tvUnregister = tvUnregister;
    this.vCacheDiv = vCacheDiv;
    this.vLicenseDiv = vLicenseDiv;
    this.vPrivacyDiv = vPrivacyDiv;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, narrowing the View type declared
   * by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy or
   * set it as content itself.
   */
  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With true, the inflater
    // would return the parent rather than the layout's own root, and bind needs that root. The
    // parent still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_common_setting, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root that must be a ConstraintLayout containing every required id. A root of another
   * type fails with ClassCastException at the constructor call, and a missing id fails with
   * NullPointerException.
   */
  @NonNull
  public static ActivityCommonSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared before this labeled block so that, after a break, it still holds the id whose
    // lookup just returned null. Each step assigns id first, then looks the view up, then breaks
    // on null, so only the first missing view is reported and later ids are not checked.
    missingId: {
      // Example: if cl_cache is found but cl_common_setting is not, id holds
      // R.id.cl_common_setting at the break, and the message names that id.
      id = R.id.cl_cache;
      ConstraintLayout clCache = ViewBindings.findChildViewById(rootView, id);
      if (clCache == null) {
        break missingId;
      }

      id = R.id.cl_common_setting;
      ConstraintLayout clCommonSetting = ViewBindings.findChildViewById(rootView, id);
      if (clCommonSetting == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_license;
      ConstraintLayout clLicense = ViewBindings.findChildViewById(rootView, id);
      if (clLicense == null) {
        break missingId;
      }

      id = R.id.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_unregister;
      ConstraintLayout clUnregister = ViewBindings.findChildViewById(rootView, id);
      if (clUnregister == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cache;
      ImageView ivCache = ViewBindings.findChildViewById(rootView, id);
      if (ivCache == null) {
        break missingId;
      }

      id = R.id.iv_cache_arrow;
      ImageView ivCacheArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCacheArrow == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.iv_license_arrow;
      ImageView ivLicenseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseArrow == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_privacy_arrow;
      ImageView ivPrivacyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyArrow == null) {
        break missingId;
      }

      id = R.id.iv_unregister;
      ImageView ivUnregister = ViewBindings.findChildViewById(rootView, id);
      if (ivUnregister == null) {
        break missingId;
      }

      id = R.id.iv_unregister_arrow;
      ImageView ivUnregisterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUnregisterArrow == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unregister;
      TextView tvUnregister = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregister == null) {
        break missingId;
      }

      id = R.id.v_cache_div;
      View vCacheDiv = ViewBindings.findChildViewById(rootView, id);
      if (vCacheDiv == null) {
        break missingId;
      }

      id = R.id.v_license_div;
      View vLicenseDiv = ViewBindings.findChildViewById(rootView, id);
      if (vLicenseDiv == null) {
        break missingId;
      }

      id = R.id.v_privacy_div;
      View vPrivacyDiv = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacyDiv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast here, so the cast fails if the
      // layout's root is some other type.
      return new ActivityCommonSettingBinding((ConstraintLayout) rootView, clCache,
          clCommonSetting, clHeader, clLicense, clPrivacy, clUnregister, ivBack, ivCache,
          ivCacheArrow, ivLicense, ivLicenseArrow, ivPrivacy, ivPrivacyArrow, ivUnregister,
          ivUnregisterArrow, tvCache, tvCacheSize, tvLicense, tvLogout, tvPrivacy, tvTitle,
          tvUnregister, vCacheDiv, vLicenseDiv, vPrivacyDiv);
    }
    // Runs only after a break out of missingId. It turns the numeric id into its resource name so
    // the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
