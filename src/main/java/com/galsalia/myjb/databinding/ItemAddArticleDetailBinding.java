/*
 * Binds the add-article detail item layout to typed fields. Either inflate path builds the view
 * tree and hands its root to bind, which finds each required child by ID and stores it in a new
 * binding, or throws naming the first ID it cannot find. Callers then reach the image, the edit
 * field and the two text views through the public fields, and the ConstraintLayout root through
 * getRoot.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ItemAddArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView civDetail;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that bind
   * has already found to be non-null.
   */
  private ItemAddArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView civDetail, @NonNull EditText etDetail, @NonNull TextView tvParagraph,
      @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.civDetail = civDetail;
    this.etDetail = etDetail;
    this.tvParagraph = tvParagraph;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params without
    // adding the view; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_add_article_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddArticleDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.civ_detail;
      ImageView civDetail = ViewBindings.findChildViewById(rootView, id);
      if (civDetail == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.tv_paragraph;
      TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // gives a ClassCastException here.
      return new ItemAddArticleDetailBinding((ConstraintLayout) rootView, civDetail, etDetail,
          tvParagraph, tvTextCount);
    }
    // Reached only through break, so id holds the ID of the lookup that failed; for example, a
    // missing et_detail yields a name like "<package>:id/et_detail" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
