/*
 * Binds the item_date_friend layout, exposing its ConstraintLayout root twice, once as getRoot and
 * once as the public clItem, together with six TextViews. The inflate overloads inflate the layout
 * and pass the root to bind, which is also usable on a view inflated elsewhere. bind reuses the
 * root for clItem without a lookup, then resolves the six TextView ids in a fixed order. It stops
 * at the first missing one with a NullPointerException, so a returned binding has every field
 * non-null.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

public final class ItemDateFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, the same reference getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvAgeInfo;

  @NonNull
  public final TextView tvCreateTimeInfo;

  @NonNull
  public final TextView tvDecaration;

  @NonNull
  public final TextView tvEducationInfo;

  @NonNull
  public final TextView tvHeightInfo;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Called only from bind; its eight parameters are positional and must stay in the same order as
   * the arguments passed at the end of bind.
   */
  private ItemDateFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvAgeInfo,
      @NonNull TextView tvCreateTimeInfo, @NonNull TextView tvDecaration,
      @NonNull TextView tvEducationInfo, @NonNull TextView tvHeightInfo,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvAgeInfo = tvAgeInfo;
    this.tvCreateTimeInfo = tvCreateTimeInfo;
    this.tvDecaration = tvDecaration;
    this.tvEducationInfo = tvEducationInfo;
    this.tvHeightInfo = tvHeightInfo;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets bind receive the layout root; addView then attaches
    // it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Assigned from the root without a lookup, so clItem can never be the id reported in the
      // error message; a root of another type throws ClassCastException here.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // The six lookups run in the order age, create time, decaration, education, height, title
      // name. For example, with tv_height_info and tv_title_name both missing, the error names
      // tv_height_info.
      id = R.id.tv_age_info;
      TextView tvAgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_time_info;
      TextView tvCreateTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_decaration;
      TextView tvDecaration = ViewBindings.findChildViewById(rootView, id);
      if (tvDecaration == null) {
        break missingId;
      }

      id = R.id.tv_education_info;
      TextView tvEducationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationInfo == null) {
        break missingId;
      }

      id = R.id.tv_height_info;
      TextView tvHeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ItemDateFriendBinding((ConstraintLayout) rootView, clItem, tvAgeInfo,
          tvCreateTimeInfo, tvDecaration, tvEducationInfo, tvHeightInfo, tvTitleName);
    }
    // id is left at the value assigned just before the failed lookup, so the message names exactly
    // that view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
