/*
 * Binds the article detail item, a LinearLayout holding one image and one WebView. Inflate builds
 * the tree and bind fetches both children by ID, returning the binding or throwing with the name
 * of the first ID not found.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ItemArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civContent;

  @NonNull
  public final WebView wbContent;

  private ItemArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView civContent,
      @NonNull WebView wbContent) {
    this.rootView = rootView;
    this.civContent = civContent;
    this.wbContent = wbContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so the optional parent only provides layout
    // params; passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.civ_content;
      ImageView civContent = ViewBindings.findChildViewById(rootView, id);
      if (civContent == null) {
        break missingId;
      }

      id = R.id.wb_content;
      // Checked second, so this ID is reported only when civ_content was found.
      WebView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemArticleDetailBinding((LinearLayout) rootView, civContent, wbContent);
    }
    // Only reached via break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
