/*
 * Wraps the activity_sevice layout in a holder whose final fields give typed access to nineteen of
 * its views, so callers avoid repeated lookups. Both inflate overloads end in bind. You can also
 * call bind directly on a tree that is already inflated. bind resolves every required id under the
 * root before it calls the private constructor, so a finished instance never holds a null field.
 * When an id is missing, bind stops at the first one and throws rather than returning a partial
 * holder.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ActivitySeviceBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the passed root to LinearLayout only after every
   * lookup succeeds, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final ConstraintLayout clBus;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clHospital;

  @NonNull
  public final ConstraintLayout clMetro;

  @NonNull
  public final LinearLayoutCompat clOption;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMetro;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View vAreaLine;

  @NonNull
  public final View vBusLine;

  @NonNull
  public final View vCodeIndicator;

  @NonNull
  public final View vHospitalLine;

  @NonNull
  public final View vMetroLine;

  /**
   * Only bind calls this, after it has checked every argument for null, so the constructor just
   * stores the references.
   */
  private ActivitySeviceBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clArea,
      @NonNull ConstraintLayout clBus, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clHospital, @NonNull ConstraintLayout clMetro,
      @NonNull LinearLayoutCompat clOption, @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull TextView tvArea, @NonNull TextView tvBus,
      @NonNull TextView tvHospital, @NonNull TextView tvMetro, @NonNull TextView tvService,
      @NonNull View vAreaLine, @NonNull View vBusLine, @NonNull View vCodeIndicator,
      @NonNull View vHospitalLine, @NonNull View vMetroLine) {
    this.rootView = rootView;
    this.clArea = clArea;
    this.clBus = clBus;
    this.clHeader = clHeader;
    this.clHospital = clHospital;
    this.clMetro = clMetro;
    this.clOption = clOption;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvArea = tvArea;
    this.tvBus = tvBus;
    this.tvHospital = tvHospital;
    this.tvMetro = tvMetro;
    this.tvService = tvService;
    this.vAreaLine = vAreaLine;
    this.vBusLine = vBusLine;
    this.vCodeIndicator = vCodeIndicator;
    this.vHospitalLine = vHospitalLine;
    this.vMetroLine = vMetroLine;
  }

  /**
   * Returns the same LinearLayout that bind received, as ViewBinding requires, for example for
   * setContentView(binding.getRoot()).
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it. With attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivitySeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. Passing parent still lets LayoutInflater build layout params
    // suited to that container. Adding the view separately means bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_sevice, parent, false);
    // The view is added before bind runs, so it stays in the parent even if bind then throws for a
    // missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The labeled block is the single failure exit. Any break skips the return and falls through
    // to the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.cl_area;
      // The generic return is cast to the declared type on assignment, so a view with this id but
      // an incompatible class raises ClassCastException instead of being reported as missing.
      ConstraintLayout clArea = ViewBindings.findChildViewById(rootView, id);
      if (clArea == null) {
        break missingId;
      }

      id = R.id.cl_bus;
      ConstraintLayout clBus = ViewBindings.findChildViewById(rootView, id);
      if (clBus == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_hospital;
      ConstraintLayout clHospital = ViewBindings.findChildViewById(rootView, id);
      if (clHospital == null) {
        break missingId;
      }

      id = R.id.cl_metro;
      ConstraintLayout clMetro = ViewBindings.findChildViewById(rootView, id);
      if (clMetro == null) {
        break missingId;
      }

      id = R.id.cl_option;
      LinearLayoutCompat clOption = ViewBindings.findChildViewById(rootView, id);
      if (clOption == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_bus;
      TextView tvBus = ViewBindings.findChildViewById(rootView, id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_metro;
      TextView tvMetro = ViewBindings.findChildViewById(rootView, id);
      if (tvMetro == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.v_area_line;
      View vAreaLine = ViewBindings.findChildViewById(rootView, id);
      if (vAreaLine == null) {
        break missingId;
      }

      id = R.id.v_bus_line;
      View vBusLine = ViewBindings.findChildViewById(rootView, id);
      if (vBusLine == null) {
        break missingId;
      }

      id = R.id.v_code_indicator;
      View vCodeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCodeIndicator == null) {
        break missingId;
      }

      id = R.id.v_hospital_line;
      View vHospitalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHospitalLine == null) {
        break missingId;
      }

      id = R.id.v_metro_line;
      View vMetroLine = ViewBindings.findChildViewById(rootView, id);
      if (vMetroLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what keeps the @NonNull
      // fields true.
      return new ActivitySeviceBinding((LinearLayout) rootView, clArea, clBus, clHeader, clHospital,
          clMetro, clOption, flContent, ivBack, ivMore, tvArea, tvBus, tvHospital, tvMetro,
          tvService, vAreaLine, vBusLine, vCodeIndicator, vHospitalLine, vMetroLine);
    }
    // Maps the failing numeric id to its resource name for a readable message. For example, if
    // cl_area resolves but cl_bus does not, id is R.id.cl_bus, cl_header and later ids are never
    // checked, and the message ends in id/cl_bus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
