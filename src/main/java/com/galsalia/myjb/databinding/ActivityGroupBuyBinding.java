/*
 * Wraps the views of the activity_group_buy layout in one object, so callers reach each child
 * through a typed field instead of repeated id lookups. Both inflate methods end in bind, and a
 * caller that already has an inflated root can call bind directly. bind looks up the seventeen
 * child views in a fixed order and builds an instance only when every one is found. As a result,
 * every public field of a binding holds a view, and getRoot returns the ConstraintLayout that bind
 * received.
 */
package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galsalia.myjb.R;
import com.galsalia.myjb.common.widget.SideBar;

public final class ActivityGroupBuyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clVillageSelect;

  @NonNull
  public final ConstraintLayout clVillageTitle;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPublicBuy;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final RecyclerView rvGroupBuyList;

  @NonNull
  public final RecyclerView rvVillage;

  @NonNull
  public final SideBar sbOrg;

  @NonNull
  public final SmartRefreshLayout srlGroupBuy;

  @NonNull
  public final SmartRefreshLayout srlVillage;

  @NonNull
  public final TextView tvCreateVillage;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final View vVillageDiv;

  private ActivityGroupBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clVillageSelect,
      @NonNull ConstraintLayout clVillageTitle, @NonNull ImageView ivAddress,
      @NonNull ImageView ivBack, @NonNull ImageView ivPublicBuy, @NonNull ImageView ivPull,
      @NonNull RecyclerView rvGroupBuyList, @NonNull RecyclerView rvVillage,
      @NonNull SideBar sbOrg, @NonNull SmartRefreshLayout srlGroupBuy,
      @NonNull SmartRefreshLayout srlVillage, @NonNull TextView tvCreateVillage,
      @NonNull TextView tvDialog, @NonNull TextView tvService, @NonNull TextView tvVillage,
      @NonNull View vVillageDiv) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clVillageSelect = clVillageSelect;
    this.clVillageTitle = clVillageTitle;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivPublicBuy = ivPublicBuy;
    this.ivPull = ivPull;
    this.rvGroupBuyList = rvGroupBuyList;
    this.rvVillage = rvVillage;
    this.sbOrg = sbOrg;
    this.srlGroupBuy = srlGroupBuy;
    this.srlVillage = srlVillage;
    this.tvCreateVillage = tvCreateVillage;
    this.tvDialog = tvDialog;
    this.tvService = tvService;
    this.tvVillage = tvVillage;
    this.vVillageDiv = vVillageDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag mean the root gets no layout params from a parent and is
    // attached nowhere; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attachment is
    // always false here and is done explicitly below, so root is the layout's own root view and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_group_buy, parent, false);
    // When attachToParent is true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all lookups one shared exit. Each step writes its id before
    // searching, so when a search returns null the break leaves id holding that view's id for the
    // error built after the block.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_village_select;
      ConstraintLayout clVillageSelect = ViewBindings.findChildViewById(rootView, id);
      if (clVillageSelect == null) {
        break missingId;
      }

      id = R.id.cl_village_title;
      ConstraintLayout clVillageTitle = ViewBindings.findChildViewById(rootView, id);
      if (clVillageTitle == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_public_buy;
      ImageView ivPublicBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicBuy == null) {
        break missingId;
      }

      id = R.id.iv_pull;
      ImageView ivPull = ViewBindings.findChildViewById(rootView, id);
      if (ivPull == null) {
        break missingId;
      }

      id = R.id.rv_group_buy_list;
      RecyclerView rvGroupBuyList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupBuyList == null) {
        break missingId;
      }

      id = R.id.rv_village;
      RecyclerView rvVillage = ViewBindings.findChildViewById(rootView, id);
      if (rvVillage == null) {
        break missingId;
      }

      id = R.id.sb_org;
      // The target type comes from the variable: a view of another class under this id makes the
      // assignment throw ClassCastException, not the null check.
      SideBar sbOrg = ViewBindings.findChildViewById(rootView, id);
      if (sbOrg == null) {
        break missingId;
      }

      id = R.id.srl_group_buy;
      SmartRefreshLayout srlGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (srlGroupBuy == null) {
        break missingId;
      }

      id = R.id.srl_village;
      SmartRefreshLayout srlVillage = ViewBindings.findChildViewById(rootView, id);
      if (srlVillage == null) {
        break missingId;
      }

      id = R.id.tv_create_village;
      TextView tvCreateVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateVillage == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.v_village_div;
      View vVillageDiv = ViewBindings.findChildViewById(rootView, id);
      if (vVillageDiv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is cast only here, so a root
      // that is not a ConstraintLayout throws ClassCastException after every child was found.
      return new ActivityGroupBuyBinding((ConstraintLayout) rootView, clHeader, clVillageSelect,
          clVillageTitle, ivAddress, ivBack, ivPublicBuy, ivPull, rvGroupBuyList, rvVillage, sbOrg,
          srlGroupBuy, srlVillage, tvCreateVillage, tvDialog, tvService, tvVillage, vVillageDiv);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example
    // com.galsalia.myjb:id/cl_header when the header is absent. The message names only the first
    // missing view in lookup order, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; the message is what
    // tells the caller which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
