/*
 * Gives typed access to the views of the moment-creation screen after one inflation. An inflate
 * overload creates the view tree and passes its root to bind. bind resolves seven child views by
 * id and stops at the first one absent; only when all are found does it call the private
 * constructor. Every field is final, so the object keeps pointing at the same tree for its whole
 * life and must be rebuilt if the layout is inflated again.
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
 * Holds the views of activity_create_moment: title and content fields with their counters and the
 * media grid.
 */
public final class ActivityCreateMomentBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextCount;

  private ActivityCreateMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvMedia, @NonNull TextView tvContentCount, @NonNull TextView tvPublish,
      @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.rvMedia = rvMedia;
    this.tvContentCount = tvContentCount;
    this.tvPublish = tvPublish;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attach false: no container layout params,
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false even when attachToParent is true, so the inflater never
    // attaches; the explicit addView does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMomentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The two EditTexts are checked first; if et_content is absent, the exception names it even
      // when later views are missing too.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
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

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCreateMomentBinding((ConstraintLayout) rootView, etContent, etTitle,
          ivBack, rvMedia, tvContentCount, tvPublish, tvTextCount);
    }
    // id holds whichever lookup failed, since each step assigns it before searching; for example,
    // a missing rv_media yields its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
