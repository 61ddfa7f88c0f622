/*
 * Binds the about-screen layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_about and passes its root to bind. bind looks up each required child by id and
 * only then builds the object through the private constructor. A missing child makes bind throw a
 * NullPointerException naming that resource, so the layout's ids and this class must change
 * together.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBusiness;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivAboutLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvBusinessEmail;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBusiness, @NonNull ConstraintLayout clContact,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivAboutLogo,
      @NonNull ImageView ivBack, @NonNull TextView tvBusiness, @NonNull TextView tvBusinessEmail,
      @NonNull TextView tvBusinessPhone, @NonNull TextView tvContact,
      @NonNull TextView tvContactEmail, @NonNull TextView tvContactPhone,
      @NonNull TextView tvLicense, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clBusiness = clBusiness;
    this.clContact = clContact;
    this.clHeader = clHeader;
    this.ivAboutLogo = ivAboutLogo;
    this.ivBack = ivBack;
    this.tvBusiness = tvBusiness;
    this.tvBusinessEmail = tvBusinessEmail;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvContact = tvContact;
    this.tvContactEmail = tvContactEmail;
    this.tvContactPhone = tvContactPhone;
    this.tvLicense = tvLicense;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so placing getRoot() in the window or hierarchy is
   * left to the caller.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params. The view is
    // added explicitly below, which keeps the inflated root, not the parent, as the view that bind
    // receives.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. rootView must be a ConstraintLayout, or
   * the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Any break jumps past the return to the error path with id still holding the failed lookup.
    // Because the lookups run in this fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.cl_business;
      // findChildViewById searches below rootView rather than rootView itself. Its generic result
      // is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      ConstraintLayout clBusiness = ViewBindings.findChildViewById(rootView, id);
      if (clBusiness == null) {
        break missingId;
      }

      id = R.id.cl_contact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_about_logo;
      ImageView ivAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_business_email;
      TextView tvBusinessEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessEmail == null) {
        break missingId;
      }

      id = R.id.tv_business_phone;
      TextView tvBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_email;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new ActivityAboutBinding((ConstraintLayout) rootView, clBusiness, clContact, clHeader,
          ivAboutLogo, ivBack, tvBusiness, tvBusinessEmail, tvBusinessPhone, tvContact,
          tvContactEmail, tvContactPhone, tvLicense, tvTitle, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry form; a missing tv_version,
    // for example, gives a message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on every path out of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
