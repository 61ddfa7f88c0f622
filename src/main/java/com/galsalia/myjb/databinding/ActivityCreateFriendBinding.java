/*
 * Gives the create-friend screen typed access to the views in R.layout.activity_create_friend.
 * This is the largest of these holders, with twenty-four required children. Inflation produces the
 * tree, and bind checks the children one by one, in the order they are written, before any object
 * is built. A single absent id aborts binding with an exception that names it. getRoot exposes the
 * top ConstraintLayout, and the public final fields give direct access to each bound child.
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
 * The private constructor means bind and inflate are the only ways to obtain an instance. Its
 * final fields stay pointed at the views from that one bind.
 */
public final class ActivityCreateFriendBinding implements ViewBinding {
  /**
   * Only visible through getRoot. It holds the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled by one lookup in bind, under the id with the matching
   * snake_case name, for example clAddItem from R.id.cl_add_item.
   */
  @NonNull
  public final ConstraintLayout clAddItem;

  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final ConstraintLayout clDeclarationInfo;

  @NonNull
  public final ConstraintLayout clEducation;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final ConstraintLayout clTitleInfo;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etDeclaration;

  @NonNull
  public final EditText etEducation;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDateDetail;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAgeLabel;

  @NonNull
  public final TextView tvDeclarationCount;

  @NonNull
  public final TextView tvDeclarationLabel;

  @NonNull
  public final TextView tvEducationLabel;

  @NonNull
  public final TextView tvHeightLabel;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Parameters arrive in the same order as the lookups in bind. With twenty-four positional
   * arguments, adding or reordering a view means changing this signature, the field list, and the
   * call at the end of bind together.
   */
  private ActivityCreateFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddItem, @NonNull ConstraintLayout clAge,
      @NonNull ConstraintLayout clDeclarationInfo, @NonNull ConstraintLayout clEducation,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clHeight,
      @NonNull ConstraintLayout clPublish, @NonNull ConstraintLayout clTitleInfo,
      @NonNull EditText etAge, @NonNull EditText etDeclaration, @NonNull EditText etEducation,
      @NonNull EditText etHeight, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvDateDetail, @NonNull TextView tvAdd, @NonNull TextView tvAgeLabel,
      @NonNull TextView tvDeclarationCount, @NonNull TextView tvDeclarationLabel,
      @NonNull TextView tvEducationLabel, @NonNull TextView tvHeightLabel,
      @NonNull TextView tvPublish, @NonNull TextView tvTextCount, @NonNull TextView tvTitleLabel) {
    // Plain assignment with no checks; bind guarantees that none of the twenty-four references is
    // null.
    this.rootView = rootView;
    this.clAddItem = clAddItem;
    this.clAge = clAge;
    this.clDeclarationInfo = clDeclarationInfo;
    this.clEducation = clEducation;
    this.clHeader = clHeader;
    this.clHeight = clHeight;
    this.clPublish = clPublish;
    this.clTitleInfo = clTitleInfo;
    this.etAge = etAge;
    this.etDeclaration = etDeclaration;
    this.etEducation = etEducation;
    this.etHeight = etHeight;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.rvDateDetail = rvDateDetail;
    this.tvAdd = tvAdd;
    this.tvAgeLabel = tvAgeLabel;
    this.tvDeclarationCount = tvDeclarationCount;
    this.tvDeclarationLabel = tvDeclarationLabel;
    this.tvEducationLabel = tvEducationLabel;
    this.tvHeightLabel = tvHeightLabel;
    this.tvPublish = tvPublish;
    this.tvTextCount = tvTextCount;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no LayoutParams from a
    // container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the result is the layout's root view even
    // when a parent is supplied; attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_create_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw here if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path.
    // id then names the lookup that just returned null, and any views after it in the order are
    // never searched.
    missingId: {
      id = R.id.cl_add_item;
      // Lookups are not independent of order in what they report: only the first absent id is
      // named. If et_age and et_height were both absent, the message would cite et_age, because it
      // is checked earlier.
      ConstraintLayout clAddItem = ViewBindings.findChildViewById(rootView, id);
      if (clAddItem == null) {
        break missingId;
      }

      id = R.id.cl_age;
      ConstraintLayout clAge = ViewBindings.findChildViewById(rootView, id);
      if (clAge == null) {
        break missingId;
      }

      id = R.id.cl_declaration_info;
      ConstraintLayout clDeclarationInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeclarationInfo == null) {
        break missingId;
      }

      id = R.id.cl_education;
      ConstraintLayout clEducation = ViewBindings.findChildViewById(rootView, id);
      if (clEducation == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_height;
      ConstraintLayout clHeight = ViewBindings.findChildViewById(rootView, id);
      if (clHeight == null) {
        break missingId;
      }

      id = R.id.cl_publish;
      ConstraintLayout clPublish = ViewBindings.findChildViewById(rootView, id);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.cl_title_info;
      ConstraintLayout clTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTitleInfo == null) {
        break missingId;
      }

      id = R.id.et_age;
      // The EditText lookups use the same generic call as the layouts above; the declared type of
      // the receiving variable decides what type the result is cast to.
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_declaration;
      EditText etDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (etDeclaration == null) {
        break missingId;
      }

      id = R.id.et_education;
      EditText etEducation = ViewBindings.findChildViewById(rootView, id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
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

      id = R.id.rv_date_detail;
      // A RecyclerView is bound like any other child, and its adapter and layout manager are left
      // for the caller to set.
      RecyclerView rvDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDateDetail == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_age_label;
      TextView tvAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLabel == null) {
        break missingId;
      }

      // From here on, TextView lookups run in the written order; tv_text_count and tv_title_label
      // are the last checked, so they are reported only when everything before them was found.
      id = R.id.tv_declaration_count;
      TextView tvDeclarationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarationCount == null) {
        break missingId;
      }

      id = R.id.tv_declaration_label;
      TextView tvDeclarationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclarationLabel == null) {
        break missingId;
      }

      id = R.id.tv_education_label;
      TextView tvEducationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationLabel == null) {
        break missingId;
      }

      id = R.id.tv_height_label;
      TextView tvHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightLabel == null) {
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

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Reached only if all twenty-four lookups returned a view. The cast requires the root passed
      // to bind to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityCreateFriendBinding((ConstraintLayout) rootView, clAddItem, clAge,
          clDeclarationInfo, clEducation, clHeader, clHeight, clPublish, clTitleInfo, etAge,
          etDeclaration, etEducation, etHeight, etTitle, ivBack, rvDateDetail, tvAdd, tvAgeLabel,
          tvDeclarationCount, tvDeclarationLabel, tvEducationLabel, tvHeightLabel, tvPublish,
          tvTextCount, tvTitleLabel);
    }
    // Converts the failed numeric id into its package:id/name form so the message identifies the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning ensures no half-built binding with null fields ever escapes to
    // a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
