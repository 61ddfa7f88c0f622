/*
 * Binds the dialog_privacy_tip layout to one final field per view: a LinearLayout root with two
 * nested LinearLayouts, nine TextViews and one plain View. Callers either inflate the layout,
 * which creates the tree and then binds it, or bind a tree that is already inflated. bind looks up
 * all twelve children in declaration order and calls the constructor only once every lookup has
 * succeeded, so a caller never receives a partly filled instance.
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

public final class DialogPrivacyTipBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llPrivacyFunc;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacy0;

  @NonNull
  public final TextView tvPrivacy1;

  @NonNull
  public final TextView tvPrivacyAgree;

  @NonNull
  public final TextView tvPrivacyAnd;

  @NonNull
  public final TextView tvPrivacyDisagree;

  @NonNull
  public final TextView tvPrivacyHave;

  @NonNull
  public final TextView tvPrivacyTitle;

  /**
   * Typed as plain View, so a widget of any class carrying id v_div satisfies this lookup.
   */
  @NonNull
  public final View vDiv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogPrivacyTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llPrivacyFunc,
      @NonNull TextView tvLicense, @NonNull TextView tvPrivacy, @NonNull TextView tvPrivacy0,
      @NonNull TextView tvPrivacy1, @NonNull TextView tvPrivacyAgree,
      @NonNull TextView tvPrivacyAnd, @NonNull TextView tvPrivacyDisagree,
      @NonNull TextView tvPrivacyHave, @NonNull TextView tvPrivacyTitle, @NonNull View vDiv) {
    this.rootView = rootView;
    this.llPrivacy = llPrivacy;
    this.llPrivacyFunc = llPrivacyFunc;
    this.tvLicense = tvLicense;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacy0 = tvPrivacy0;
    this.tvPrivacy1 = tvPrivacy1;
    this.tvPrivacyAgree = tvPrivacyAgree;
    this.tvPrivacyAnd = tvPrivacyAnd;
    this.tvPrivacyDisagree = tvPrivacyDisagree;
    this.tvPrivacyHave = tvPrivacyHave;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor call entirely.
    missingId: {
      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_privacy_func;
      LinearLayout llPrivacyFunc = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyFunc == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The ids tv_privacy_0 and tv_privacy_1 feed the fields tvPrivacy0 and tvPrivacy1; because
      // lookups run in this fixed order, the order decides which id is reported when several are
      // absent.
      id = R.id.tv_privacy_0;
      TextView tvPrivacy0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy0 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_1;
      TextView tvPrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agree;
      TextView tvPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_and;
      TextView tvPrivacyAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAnd == null) {
        break missingId;
      }

      id = R.id.tv_privacy_disagree;
      TextView tvPrivacyDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDisagree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_have;
      TextView tvPrivacyHave = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyHave == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.v_div;
      // Lookups search only beneath rootView, so a view with this id elsewhere in the window is
      // never picked up.
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      return new DialogPrivacyTipBinding((LinearLayout) rootView, llPrivacy, llPrivacyFunc,
          tvLicense, tvPrivacy, tvPrivacy0, tvPrivacy1, tvPrivacyAgree, tvPrivacyAnd,
          tvPrivacyDisagree, tvPrivacyHave, tvPrivacyTitle, vDiv);
    }
    // Reached only through a break, with id still holding the failed lookup's id, which
    // getResourceName converts to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind's result and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
