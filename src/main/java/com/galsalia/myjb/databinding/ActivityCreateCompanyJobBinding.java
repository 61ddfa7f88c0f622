/*
 * Holds typed references to the views of the create-company-job screen, built from
 * R.layout.activity_create_company_job. The inflate overloads create the tree and pass its root to
 * bind. bind finds twelve required children by id, one after another, and constructs the binding
 * only after all are present. The first id that cannot be found is reported by name in a thrown
 * exception. getRoot returns the ConstraintLayout at the top of the tree for the caller to
 * display.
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
 * Instances exist only through bind or inflate, since the constructor is private, and each field
 * stays fixed to the view it was bound to.
 */
public final class ActivityCreateCompanyJobBinding implements ViewBinding {
  /**
   * Not public; callers obtain it via getRoot. Its ConstraintLayout type comes from the cast in
   * bind.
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
  public final EditText etJobName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvJobDetail;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvJobNameLabel;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTextJobDetail;

  /**
   * Does no null checks of its own; it depends on bind having verified every argument before the
   * call.
   */
  private ActivityCreateCompanyJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddItem, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clJobInfo, @NonNull ConstraintLayout clPublish,
      @NonNull EditText etJobName, @NonNull ImageView ivBack, @NonNull RecyclerView rvJobDetail,
      @NonNull TextView tvAdd, @NonNull TextView tvJobNameLabel, @NonNull TextView tvPublish,
      @NonNull TextView tvTextCount, @NonNull TextView tvTextJobDetail) {
    this.rootView = rootView;
    this.clAddItem = clAddItem;
    this.clHeader = clHeader;
    this.clJobInfo = clJobInfo;
    this.clPublish = clPublish;
    this.etJobName = etJobName;
    this.ivBack = ivBack;
    this.rvJobDetail = rvJobDetail;
    this.tvAdd = tvAdd;
    this.tvJobNameLabel = tvJobNameLabel;
    this.tvPublish = tvPublish;
    this.tvTextCount = tvTextCount;
    this.tvTextJobDetail = tvTextJobDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCompanyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no container: nothing is attached, and the root receives no
    // parent-derived LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCompanyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while still returning the layout's own root. Adding to the parent is then done explicitly
    // below, only when requested.
    View root = inflater.inflate(R.layout.activity_create_company_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is verified at this point, so a mismatched layout fails at creation
    // instead of when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCompanyJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the exception code, with id left at the
    // lookup that failed. If et_job_name and tv_publish were both absent, only et_job_name is
    // named, because it is checked first.
    missingId: {
      id = R.id.cl_add_item;
      // findChildViewById walks rootView's descendants and returns null when no view carries the
      // id; each result is tested right away.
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

      id = R.id.et_job_name;
      EditText etJobName = ViewBindings.findChildViewById(rootView, id);
      if (etJobName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_job_detail;
      RecyclerView rvJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvJobDetail == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_job_name_label;
      TextView tvJobNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNameLabel == null) {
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

      id = R.id.tv_text_job_detail;
      TextView tvTextJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJobDetail == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by here. rootView must really be a ConstraintLayout,
      // otherwise the cast throws ClassCastException rather than the missing-view message.
      return new ActivityCreateCompanyJobBinding((ConstraintLayout) rootView, clAddItem, clHeader,
          clJobInfo, clPublish, etJobName, ivBack, rvJobDetail, tvAdd, tvJobNameLabel, tvPublish,
          tvTextCount, tvTextJobDetail);
    }
    // getResourceName maps the int id back to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing lookups end in this exception, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
