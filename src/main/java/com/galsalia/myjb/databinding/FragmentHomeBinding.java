/*
 * Binds the R.layout.fragment_home tree to typed references: a ConstraintLayout root plus 24 named
 * descendants, among them a Banner with a RectangleIndicator, a SmartRefreshLayout, three
 * RecyclerViews, a ViewPager2 and a NestedScrollView. Both inflate methods inflate the layout,
 * attach it to a parent if asked, and then call bind, which also works on a tree inflated
 * elsewhere. bind looks up each id in a fixed order and constructs the instance only after all 24
 * are found. The first absent id stops the work with a NullPointerException carrying that id's
 * resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.galsalia.myjb.R;

/**
 * All references are final, so an instance describes one inflated tree; inflating again yields a
 * separate object whose fields point at the new views.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Banner class from com.youth.banner. The lookup's generic result is cast to this
   * type on assignment, so a view of another class under the same id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clArticles;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clDot;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clModule;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final RecyclerView rvFixedHorizontalModule;

  @NonNull
  public final RecyclerView rvHorizontalModule;

  /**
   * Typed as SmartRefreshLayout from com.scwang.smart.refresh.layout, so the element with id
   * srl_articles must be of that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout srlArticles;

  @NonNull
  public final TextView tvLoadFail;

  @NonNull
  public final TextView tvMsgCnt;

  @NonNull
  public final TextView tvSearch;

  /**
   * vDot1 and vDot2 are typed as plain View, so any view class carrying ids v_dot_1 and v_dot_2
   * satisfies their lookups.
   */
  @NonNull
  public final View vDot1;

  @NonNull
  public final View vDot2;

  @NonNull
  public final ViewPager2 vp2Module;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clArticles, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clDot, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clModule, @NonNull ConstraintLayout clMsg,
      @NonNull ConstraintLayout clSearch, @NonNull RectangleIndicator indicator,
      @NonNull ImageView ivMsg, @NonNull ImageView ivPublic, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvArticles, @NonNull RecyclerView rvFixedHorizontalModule,
      @NonNull RecyclerView rvHorizontalModule, @NonNull SmartRefreshLayout srlArticles,
      @NonNull TextView tvLoadFail, @NonNull TextView tvMsgCnt, @NonNull TextView tvSearch,
      @NonNull View vDot1, @NonNull View vDot2, @NonNull ViewPager2 vp2Module) {
    this.rootView = rootView;
    this.banner = banner;
    this.clArticles = clArticles;
    this.clBanner = clBanner;
    this.clDot = clDot;
    this.clHeader = clHeader;
    this.clModule = clModule;
    this.clMsg = clMsg;
    this.clSearch = clSearch;
    this.indicator = indicator;
    this.ivMsg = ivMsg;
    this.ivPublic = ivPublic;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.nsvContent = nsvContent;
    this.rvArticles = rvArticles;
    this.rvFixedHorizontalModule = rvFixedHorizontalModule;
    this.rvHorizontalModule = rvHorizontalModule;
    this.srlArticles = srlArticles;
    this.tvLoadFail = tvLoadFail;
    this.tvMsgCnt = tvMsgCnt;
    this.tvSearch = tvSearch;
    this.vDot1 = vDot1;
    this.vDot2 = vDot2;
    this.vp2Module = vp2Module;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller places it later.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching the view. A non-null parent is still used to
    // build the root's layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all 24 ids below it. The lookups only search the
   * tree, so bind can be called on a view inflated by other code.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order and stop at the first null, so only that id is reported. For
    // example, if cl_banner and tv_search were both absent, id would hold R.id.cl_banner when the
    // block is left, and the message would name it.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null when no view below the root carries the id, and that null
      // is what the break tests for.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_articles;
      ConstraintLayout clArticles = ViewBindings.findChildViewById(rootView, id);
      if (clArticles == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_dot;
      ConstraintLayout clDot = ViewBindings.findChildViewById(rootView, id);
      if (clDot == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_module;
      ConstraintLayout clModule = ViewBindings.findChildViewById(rootView, id);
      if (clModule == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_public;
      ImageView ivPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.rv_fixed_horizontal_module;
      RecyclerView rvFixedHorizontalModule = ViewBindings.findChildViewById(rootView, id);
      if (rvFixedHorizontalModule == null) {
        break missingId;
      }

      id = R.id.rv_horizontal_module;
      RecyclerView rvHorizontalModule = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalModule == null) {
        break missingId;
      }

      id = R.id.srl_articles;
      SmartRefreshLayout srlArticles = ViewBindings.findChildViewById(rootView, id);
      if (srlArticles == null) {
        break missingId;
      }

      id = R.id.tv_load_fail;
      TextView tvLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFail == null) {
        break missingId;
      }

      id = R.id.tv_msg_cnt;
      TextView tvMsgCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCnt == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_dot_1;
      View vDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vDot1 == null) {
        break missingId;
      }

      id = R.id.v_dot_2;
      View vDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vDot2 == null) {
        break missingId;
      }

      // This is the last of the 24 checks; getting past it means every local here is non-null.
      id = R.id.vp2_module;
      ViewPager2 vp2Module = ViewBindings.findChildViewById(rootView, id);
      if (vp2Module == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other layout class, even though all
      // lookups have already succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, clArticles, clBanner,
          clDot, clHeader, clModule, clMsg, clSearch, indicator, ivMsg, ivPublic, ivSearch,
          llContent, nsvContent, rvArticles, rvFixedHorizontalModule, rvHorizontalModule,
          srlArticles, tvLoadFail, tvMsgCnt, tvSearch, vDot1, vDot2, vp2Module);
    }
    // getResourceName turns the numeric value held in id into its package:type/entry resource
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so a caller
    // never holds a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
