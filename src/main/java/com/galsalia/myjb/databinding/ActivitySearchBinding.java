package com.galsalia.myjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galsalia.myjb.R;

/** A view binding class for the layout file activity_search.xml. */
public final class ActivitySearchBinding implements ViewBinding {
  /** The root view of this layout. == [{@link ConstraintLayout}] */
  private final ConstraintLayout rootView;

  /**
   * the view for id = R.id.cl_articles in activity_search.xml == [{@link ConstraintLayout}]
   */
  public final ConstraintLayout clArticles;

  /**
   * the view for id = R.id.cl_header in activity_search.xml == [{@link
   * LinearLayout}]
   */
  public final LinearLayout clHeader;

  /** the view for id = R.id.et_search in activity_search.xml == [{@link EditText}] */
  public final EditText etSearch;

  /** the view for id = R.id.iv_back in activity_search.xml == [{@link ImageView}] */
  public final ImageView ivBack;

  /** the view for id = R.id.iv_clear in activity_search.xml == [{@link ImageView}] */
  public final ImageView ivClear;

  /** the view for id = R.id.ll_history_content in activity_search.xml == [{@link
   * LinearLayout}] */
  public final LinearLayout llHistoryContent;

  /** the view for id = R.id.rv_articles in activity_search.xml == [{@link RecyclerView}]
   */
  public final RecyclerView rvArticles;

  /** the view for id = R.id.rv_history in activity_search.xml == [{@link RecyclerView}] */
  public final RecyclerView rvHistory;

  /** the view for id = R.id.srl_articles in activity_search.xml == [{@link
   * SmartRefreshLayout}] */
  public final SmartRefreshLayout srlArticles;

  /** the view for id = R.id.tv_history_hint in activity_search.xml == [{@link TextView}] */
  public final TextView tvHistoryHint;

  /** the view for id = R.id.tv_search in activity_search.xml == [{@link TextView}] */
  public final TextView tvSearch;

  /**
   * Only called from bind() after every lookup has succeeded, so all fields are non-null.
   */
  private ActivitySearchBinding(
      ConstraintLayout rootView, ConstraintLayout clArticles, LinearLayout clHeader,
      EditText etSearch, ImageView ivBack, ImageView ivClear, LinearLayout llHistoryContent,
      RecyclerView rvArticles, RecyclerView rvHistory, SmartRefreshLayout srlArticles,
      TextView tvHistoryHint, TextView tvSearch) {
    this.rootView = rootView;
    this.clArticles = clArticles;
    this.clHeader = clHeader;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llHistoryContent = llHistoryContent;
    this.rvArticles = rvArticles;
    this.rvHistory = rvHistory;
    this.srlArticles = srlArticles;
    this.tvHistoryHint = tvHistoryHint;
    this.tvSearch = tvSearch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates ActivitySearchBinding from the layout R.layout.activity_search. */
  
  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  /** Inflates ActivitySearchBinding from the layout R.layout.activity_search. */
  
  public static ActivitySearchBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. If attachToParent is true it is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the layout root, which bind() casts to ConstraintLayout
    // regardless of the parent's type.
    return bind(root);
  }

  /** Binds ActivitySearchBinding to an already inflated view. */
  
  public static ActivitySearchBinding bind(View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // The first missing view ends the lookups. id then holds that view's resource id for the error
    // message below.
    missingId: {
      id = R.id.cl_articles;
      ConstraintLayout clArticles = ViewBindings.findChildViewById(rootView, id);
      if (clArticles == null) {
        break missingId;
      }

      // cl_header is typed as LinearLayout here. If the XML element changes type, this typed
      // lookup and the field type must change with it.
      id = R.id.cl_header;
      LinearLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_history_content;
      LinearLayout llHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryContent == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.srl_articles;
      SmartRefreshLayout srlArticles = ViewBindings.findChildViewById(rootView, id);
      if (srlArticles == null) {
        break missingId;
      }

      id = R.id.tv_history_hint;
      TextView tvHistoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHint == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This runs only when all eleven lookups succeed. The root cast needs activity_search.xml to
      // keep a ConstraintLayout root.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clArticles, clHeader,
          etSearch, ivBack, ivClear, llHistoryContent, rvArticles, rvHistory, srlArticles,
          tvHistoryHint, tvSearch);
    }
    // id is the view that was not found. Its resource name gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, so no half-filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
