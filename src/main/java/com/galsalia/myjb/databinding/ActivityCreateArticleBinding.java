/*
 * Binds the create-article screen's layout to typed references to its views, so callers reach each
 * widget through a field instead of looking it up by id. inflate builds the view tree from
 * R.layout.activity_create_article and passes its root to bind. bind looks up all twelve required
 * children in a fixed order and builds the holder only when every one is found. If any is absent,
 * it throws an exception naming that id. getRoot hands back the top ConstraintLayout that all the
 * fields sit under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

/**
 * Every field is final and the constructor is private, so an instance comes only from bind or
 * inflate and keeps the views it was built with.
 */
public final class ActivityCreateArticleBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed as ConstraintLayout because bind casts
   * the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddItem;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clJobInfo;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvArticleDetail;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTextDetail;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Stores the references without checking them, because bind has already turned any absent view
   * into an exception before calling this.
   */
  private ActivityCreateArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddItem, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clJobInfo, @NonNull ConstraintLayout clPublish,
      @NonNull EditText etTitle, @NonNull ImageView ivBack, @NonNull RecyclerView rvArticleDetail,
      @NonNull TextView tvAdd, @NonNull TextView tvPublish, @NonNull TextView tvTextCount,
      @NonNull TextView tvTextDetail, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.clAddItem = clAddItem;
    this.clHeader = clHeader;
    this.clJobInfo = clJobInfo;
    this.clPublish = clPublish;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.rvArticleDetail = rvArticleDetail;
    this.tvAdd = tvAdd;
    this.tvPublish = tvPublish;
    this.tvTextCount = tvTextCount;
    this.tvTextDetail = tvTextDetail;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root, and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With false, inflate returns the
    // inflated root rather than the parent, so bind receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_create_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This is where the tree is checked; a layout lacking any of the twelve ids fails here instead
    // of later at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves the block early, skips the return, and reaches the throw with id still
    // holding the failed lookup. For example, if only cl_header is absent, the block breaks right
    // after id = R.id.cl_header, and the message names cl_header.
    missingId: {
      id = R.id.cl_add_item;
      // Searches the descendants of rootView for the id and yields null when none matches, which
      // is what each check below tests.
      ConstraintLayout clAddItem = ViewBindings.findChildViewById(rootView, id);
      if (clAddItem == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_job_info;
      ConstraintLayout clJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (clJobInfo == null) {
        break missingId;
      }

      id = R.id.cl_publish;
      ConstraintLayout clPublish = ViewBindings.findChildViewById(rootView, id);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_article_detail;
      RecyclerView rvArticleDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleDetail == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_text_detail;
      TextView tvTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast needs the passed root to be a
      // ConstraintLayout; any other root type throws ClassCastException instead of the
      // missing-view error.
      return new ActivityCreateArticleBinding((ConstraintLayout) rootView, clAddItem, clHeader,
          clJobInfo, clPublish, etTitle, ivBack, rvArticleDetail, tvAdd, tvPublish, tvTextCount,
          tvTextDetail, tvTitleLabel);
    }
    // Turns the numeric id into its resource name in package:id/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
