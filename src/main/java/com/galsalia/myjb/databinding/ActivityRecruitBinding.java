package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galsalia.myjb.R;

/** A view binding class for the layout file activity_recruit.xml. */
public final class ActivityRecruitBinding implements ViewBinding {
  /** The root view of this layout. == [{@link LinearLayout}] */
  private final LinearLayout rootView;

  /** the view for id = R.id.cl_full_time in activity_recruit.xml == [{@link ConstraintLayout}] */
  public final ConstraintLayout clFullTime;

  /** the view for id = R.id.cl_header in activity_recruit.xml == [{@link ConstraintLayout}] */
  public final ConstraintLayout clHeader;

  /** the view for id = R.id.cl_job_status in activity_recruit.xml == [{@link LinearLayoutCompat}] */
  public final LinearLayoutCompat clJobStatus;

  /** the view for id = R.id.cl_part_time in activity_recruit.xml == [{@link ConstraintLayout}] */
  public final ConstraintLayout clPartTime;

  /** the view for id = R.id.iv_back in activity_recruit.xml == [{@link ImageView}] */
  public final ImageView ivBack;

  /** the view for id = R.id.iv_public_job in activity_recruit.xml == [{@link ImageView}] */
  public final ImageView ivPublicJob;

  /** the view for id = R.id.rv_job in activity_recruit.xml == [{@link RecyclerView}] */
  public final RecyclerView rvJob;

  /** the view for id = R.id.srl_jobs in activity_recruit.xml == [{@link SmartRefreshLayout}] */
  public final SmartRefreshLayout srlJobs;

  /** the view for id = R.id.tv_full_time in activity_recruit.xml == [{@link TextView}] */
  public final TextView tvFullTime;

  /** the view for id = R.id.tv_part_time in activity_recruit.xml == [{@link TextView}] */
  public final TextView tvPartTime;

  /** the view for id = R.id.tv_recruit in activity_recruit.xml == [{@link TextView}] */
  public final TextView tvRecruit;

  /** the view for id = R.id.v_full_time_line in activity_recruit.xml == [{@link View}] */
  public final View vFullTimeLine;

  /** the view for id = R.id.v_part_time_line in activity_recruit.xml == [{@link View}] */
  public final View vPartTimeLine;

  /**
   * Only bind() calls this constructor, and only after every view below has been found, so no
   * field is ever null.
   */
  private ActivityRecruitBinding(
      LinearLayout rootView, ConstraintLayout clFullTime, ConstraintLayout clHeader,
      LinearLayoutCompat clJobStatus, ConstraintLayout clPartTime, ImageView ivBack,
      ImageView ivPublicJob, RecyclerView rvJob, SmartRefreshLayout srlJobs, TextView tvFullTime,
      TextView tvPartTime, TextView tvRecruit, View vFullTimeLine, View vPartTimeLine) {
    this.rootView = rootView;
    this.clFullTime = clFullTime;
    this.clHeader = clHeader;
    this.clJobStatus = clJobStatus;
    this.clPartTime = clPartTime;
    this.ivBack = ivBack;
    this.ivPublicJob = ivPublicJob;
    this.rvJob = rvJob;
    this.srlJobs = srlJobs;
    this.tvFullTime = tvFullTime;
    this.tvPartTime = tvPartTime;
    this.tvRecruit = tvRecruit;
    this.vFullTimeLine = vFullTimeLine;
    this.vPartTimeLine = vPartTimeLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates ActivityRecruitBinding from the layout R.layout.activity_recruit. */
  
  public static ActivityRecruitBinding inflate(LayoutInflater inflater) {
    // With no parent there are no parent layout params, so the root's layout_* attributes from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  /** Inflates ActivityRecruitBinding from the layout R.layout.activity_recruit. */
  
  public static ActivityRecruitBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, even when a parent is given. The
    // parent still supplies layout params, and it is added by hand below so that bind() always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_recruit, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() casts the root to LinearLayout, so the root element of activity_recruit.xml must stay
    // a LinearLayout or this throws ClassCastException.
    return bind(root);
  }

  /** Binds ActivityRecruitBinding to an already inflated view. */
  
  public static ActivityRecruitBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Every required view is looked up in field order. The first one that is null breaks out with
    // id still holding its resource id, so the error below names that one view.
    missingId: {
      id = R.id.cl_full_time;
      ConstraintLayout clFullTime = ViewBindings.findChildViewById(rootView, id);
      if (clFullTime == null) {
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

      id = R.id.cl_part_time;
      ConstraintLayout clPartTime = ViewBindings.findChildViewById(rootView, id);
      if (clPartTime == null) {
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

      id = R.id.tv_full_time;
      TextView tvFullTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTime == null) {
        break missingId;
      }

      id = R.id.tv_part_time;
      TextView tvPartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTime == null) {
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

      // This is reached only when all thirteen lookups succeeded. The cast assumes rootView is the
      // inflated layout root.
      return new ActivityRecruitBinding((LinearLayout) rootView, clFullTime, clHeader, clJobStatus,
          clPartTime, ivBack, ivPublicJob, rvJob, srlJobs, tvFullTime, tvPartTime, tvRecruit,
          vFullTimeLine, vPartTimeLine);
    }
    // id is the last id assigned, which is the missing view. getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast with NullPointerException instead of leaving a null field for
    // later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
