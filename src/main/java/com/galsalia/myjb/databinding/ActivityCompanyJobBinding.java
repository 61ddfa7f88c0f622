/*
 * Binds the views of the activity_company_job layout to final typed fields. inflate inflates that
 * layout without attaching it, adds it to the parent only when asked, and hands the root to bind.
 * bind looks up nine ids under the root in a fixed order and builds the binding only when all are
 * found; otherwise it throws, naming the first missing id. getRoot returns the root as a
 * ConstraintLayout.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ActivityCompanyJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The view found under cl_job_status is assigned to a LinearLayoutCompat variable in bind, so a
   * view of another type there fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat clJobStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvJob;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvOpening;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View vFinishLine;

  @NonNull
  public final View vOpenLine;

  private ActivityCompanyJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayoutCompat clJobStatus,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvJob, @NonNull TextView tvFinished,
      @NonNull TextView tvOpening, @NonNull TextView tvService, @NonNull View vFinishLine,
      @NonNull View vOpenLine) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clJobStatus = clJobStatus;
    this.ivBack = ivBack;
    this.rvJob = rvJob;
    this.tvFinished = tvFinished;
    this.tvOpening = tvOpening;
    this.tvService = tvService;
    this.vFinishLine = vFinishLine;
    this.vOpenLine = vOpenLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root rather than the
    // parent. The addView below attaches it when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_company_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this block,
    // id names that first missing view and no later id is checked.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_job_status;
      LinearLayoutCompat clJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (clJobStatus == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_job;
      RecyclerView rvJob = ViewBindings.findChildViewById(rootView, id);
      if (rvJob == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_opening;
      TextView tvOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvOpening == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.v_finish_line;
      View vFinishLine = ViewBindings.findChildViewById(rootView, id);
      if (vFinishLine == null) {
        break missingId;
      }

      id = R.id.v_open_line;
      View vOpenLine = ViewBindings.findChildViewById(rootView, id);
      if (vOpenLine == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityCompanyJobBinding((ConstraintLayout) rootView, clHeader, clJobStatus,
          ivBack, rvJob, tvFinished, tvOpening, tvService, vFinishLine, vOpenLine);
    }
    // Resolves the id to its resource name and throws with it; for example, if v_open_line was the
    // only view missing, the message names v_open_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
