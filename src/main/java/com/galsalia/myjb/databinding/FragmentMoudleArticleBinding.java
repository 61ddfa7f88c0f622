/*
 * Binds seven views of the article-list fragment layout, whose root is a LinearLayout, into final
 * fields. inflate builds the tree and delegates to bind. bind searches for each id under the root
 * in a fixed order and builds the instance only if every search succeeds; otherwise it throws a
 * NullPointerException naming the first absent id. Because its field set differs from
 * ActivityMoudleArticleBinding, the two classes are not interchangeable even though most names
 * match.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galsalia.myjb.R;

/**
 * Holds the views of fragment_moudle_article; the same article list as activity_moudle_article,
 * without the load-failure text.
 */
public final class FragmentMoudleArticleBinding implements ViewBinding {
  /**
   * Typed LinearLayout, the same type the cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final RecyclerView rvClassifyLevel1;

  @NonNull
  public final RecyclerView rvClassifyLevel2;

  @NonNull
  public final RecyclerView rvDetail;

  /**
   * Held as the SmartRefreshLayout type from the scwang library; a view with this id of another
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlArticles;

  @NonNull
  public final TextView tvTitle;

  private FragmentMoudleArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPublic, @NonNull RecyclerView rvClassifyLevel1,
      @NonNull RecyclerView rvClassifyLevel2, @NonNull RecyclerView rvDetail,
      @NonNull SmartRefreshLayout srlArticles, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPublic = ivPublic;
    this.rvClassifyLevel1 = rvClassifyLevel1;
    this.rvClassifyLevel2 = rvClassifyLevel2;
    this.rvDetail = rvDetail;
    this.srlArticles = srlArticles;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoudleArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoudleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachToParent only controls the addView below, which
    // throws if parent is null while the flag is true.
    View root = inflater.inflate(R.layout.fragment_moudle_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoudleArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when several are missing;
      // iv_back is checked first.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_public;
      ImageView ivPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivPublic == null) {
        break missingId;
      }

      id = R.id.rv_classify_level1;
      RecyclerView rvClassifyLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifyLevel1 == null) {
        break missingId;
      }

      id = R.id.rv_classify_level2;
      RecyclerView rvClassifyLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (rvClassifyLevel2 == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.srl_articles;
      SmartRefreshLayout srlArticles = ViewBindings.findChildViewById(rootView, id);
      if (srlArticles == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast fails.
      return new FragmentMoudleArticleBinding((LinearLayout) rootView, ivBack, ivPublic,
          rvClassifyLevel1, rvClassifyLevel2, rvDetail, srlArticles, tvTitle);
    }
    // For example, a layout with everything but tv_title breaks at the last step and reports
    // tv_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
