/*
 * Wraps the activity_org_list layout in an object holding typed references to its nine required
 * child views, among them a SideBar from the app's own widget package. inflate builds the view
 * tree without attaching it, optionally adds it to a parent, and passes the root to bind; bind can
 * also be called directly on a root inflated elsewhere. bind fails fast with a
 * NullPointerException naming the first required id it cannot find, so any binding that exists has
 * every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;
import com.galsalia.myjb.common.widget.SideBar;

public final class ActivityOrgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvOrg;

  /**
   * Custom SideBar view; bind assigns the lookup result to this type, so the element with id
   * sb_org must be a SideBar or a subclass of it.
   */
  @NonNull
  public final SideBar sbOrg;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final TextView tvLoadFail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller shown, and it supplies views that have each been checked for
   * null.
   */
  private ActivityOrgListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvOrg, @NonNull SideBar sbOrg,
      @NonNull TextView tvDialog, @NonNull TextView tvFunc, @NonNull TextView tvLoadFail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.rvOrg = rvOrg;
    this.sbOrg = sbOrg;
    this.tvDialog = tvDialog;
    this.tvFunc = tvFunc;
    this.tvLoadFail = tvLoadFail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, even when a
    // parent is given for layout params; attaching happens below instead.
    View root = inflater.inflate(R.layout.activity_org_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both cl_content and tv_title are
      // missing, the message names cl_content.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_org;
      RecyclerView rvOrg = ViewBindings.findChildViewById(rootView, id);
      if (rvOrg == null) {
        break missingId;
      }

      id = R.id.sb_org;
      SideBar sbOrg = ViewBindings.findChildViewById(rootView, id);
      if (sbOrg == null) {
        break missingId;
      }

      id = R.id.tv_dialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      id = R.id.tv_func;
      TextView tvFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunc == null) {
        break missingId;
      }

      id = R.id.tv_load_fail;
      TextView tvLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityOrgListBinding((LinearLayout) rootView, clContent, clHeader, ivBack, rvOrg,
          sbOrg, tvDialog, tvFunc, tvLoadFail, tvTitle);
    }
    // id is left at the failed lookup's value and converted to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
