/*
 * Binds the activity_org_job layout to typed fields so callers can reach its views without
 * repeated lookups. Callers get an instance through inflate, which inflates the layout and hands
 * the root to bind, or by calling bind directly on an existing root. bind looks up each required
 * child by id in a fixed order. It builds the object only when all thirteen are found; otherwise
 * it throws a NullPointerException naming the first missing id. Fields are final and set once, so
 * a binding stays tied to the view tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galsalia.myjb.R;

public final class ActivityOrgJobBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; bind casts the root it
   * is given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as LinearLayoutCompat, not ConstraintLayout; bind assigns the looked-up view to this
   * type, so the layout element must match or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat clJobStatus;

  @NonNull
  public final ConstraintLayout clOpening;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPublicJob;

  @NonNull
  public final RecyclerView rvJob;

  /**
   * Refresh container from the SmartRefreshLayout library; it is looked up like the plain views
   * and is never null once the binding exists.
   */
  @NonNull
  public final SmartRefreshLayout srlJobs;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvOpening;

  @NonNull
  public final TextView tvRecruit;

  @NonNull
  public final View vFullTimeLine;

  @NonNull
  public final View vPartTimeLine;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the constructor itself only stores them.
   */
  private ActivityOrgJobBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clFinish,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayoutCompat clJobStatus,
      @NonNull ConstraintLayout clOpening, @NonNull ImageView ivBack,
      @NonNull ImageView ivPublicJob, @NonNull RecyclerView rvJob,
      @NonNull SmartRefreshLayout srlJobs, @NonNull TextView tvFinish, @NonNull TextView tvOpening,
      @NonNull TextView tvRecruit, @NonNull View vFullTimeLine, @NonNull View vPartTimeLine) {
    this.rootView = rootView;
    this.clFinish = clFinish;
    this.clHeader = clHeader;
    this.clJobStatus = clJobStatus;
    this.clOpening = clOpening;
    this.ivBack = ivBack;
    this.ivPublicJob = ivPublicJob;
    this.rvJob = rvJob;
    this.srlJobs = srlJobs;
    this.tvFinish = tvFinish;
    this.tvOpening = tvOpening;
    this.tvRecruit = tvRecruit;
    this.vFullTimeLine = vFullTimeLine;
    this.vPartTimeLine = vPartTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // params; this suits passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: a non-null parent still supplies layout params to the root, and
    // attaching is done below by addView so that root stays the layout's own top view rather than
    // becoming the parent.
    View root = inflater.inflate(R.layout.activity_org_job, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgJobBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one is named;
      // with cl_header and rv_job both absent, the message names cl_header.
      id = R.id.cl_finish;
      ConstraintLayout clFinish = ViewBindings.findChildViewById(rootView, id);
      if (clFinish == null) {
        break missingId;
      }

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

      id = R.id.cl_opening;
      ConstraintLayout clOpening = ViewBindings.findChildViewById(rootView, id);
      if (clOpening == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_public_job;
      ImageView ivPublicJob = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicJob == null) {
        break missingId;
      }

      id = R.id.rv_job;
      RecyclerView rvJob = ViewBindings.findChildViewById(rootView, id);
      if (rvJob == null) {
        break missingId;
      }

      id = R.id.srl_jobs;
      SmartRefreshLayout srlJobs = ViewBindings.findChildViewById(rootView, id);
      if (srlJobs == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_opening;
      TextView tvOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvOpening == null) {
        break missingId;
      }

      id = R.id.tv_recruit;
      TextView tvRecruit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruit == null) {
        break missingId;
      }

      id = R.id.v_full_time_line;
      View vFullTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (vFullTimeLine == null) {
        break missingId;
      }

      id = R.id.v_part_time_line;
      View vPartTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (vPartTimeLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityOrgJobBinding((LinearLayout) rootView, clFinish, clHeader, clJobStatus,
          clOpening, ivBack, ivPublicJob, rvJob, srlJobs, tvFinish, tvOpening, tvRecruit,
          vFullTimeLine, vPartTimeLine);
    }
    // id still holds the id of the lookup that failed, since each step assigns it just before
    // searching; getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
