/*
 * Holds typed references to the views of the activity_my_info layout, so callers reach them as
 * fields instead of looking up ids again and again. Callers get an instance through inflate, which
 * inflates that layout and hands its root to bind, or they call bind directly on a view tree they
 * already have. bind looks up each required id in a fixed order. It then either builds the object
 * through the private constructor or throws, naming the first id it could not find. The root must
 * be a LinearLayout, and after bind returns the instance holds nothing but final fields set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsalia.myjb.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * the concrete binding class.
 */
public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null, because bind passes a found view for every
   * constructor argument and never constructs a binding with a null reference.
   */
  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ConstraintLayout clBirth;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clIntroduction;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clOrg;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clVerify;

  @NonNull
  public final ImageView ivAvatarArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBirthArrow;

  @NonNull
  public final ImageView ivGenderArrow;

  @NonNull
  public final ImageView ivIntroductionArrow;

  @NonNull
  public final ImageView ivNicknameArrow;

  @NonNull
  public final ImageView ivPasswordArrow;

  @NonNull
  public final ImageView ivPhoneArrow;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivVerifyArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvAvatarInfo;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthInfo;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderInfo;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameInfo;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvOrgInfo;

  @NonNull
  public final TextView tvPasswordInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyInfo;

  @NonNull
  public final View vDivAvatar;

  @NonNull
  public final View vDivGender;

  @NonNull
  public final View vDivNickname;

  @NonNull
  public final View vDivOrg;

  @NonNull
  public final View vDivPassword;

  @NonNull
  public final View vDivVerify;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found. The arguments are stored without checks, and many of them share a type. A
   * maintainer who reorders the parameters or the call in bind must keep both in step, because a
   * swapped pair would still compile and would quietly bind the wrong view to a field.
   */
  private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView civAvatar,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clBase,
      @NonNull ConstraintLayout clBirth, @NonNull ConstraintLayout clEdit,
      @NonNull ConstraintLayout clGender, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clIntroduction,
      @NonNull ConstraintLayout clNickname, @NonNull ConstraintLayout clOrg,
      @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clVerify, @NonNull ImageView ivAvatarArrow,
      @NonNull ImageView ivBack, @NonNull ImageView ivBirthArrow,
      @NonNull ImageView ivGenderArrow, @NonNull ImageView ivIntroductionArrow,
      @NonNull ImageView ivNicknameArrow, @NonNull ImageView ivPasswordArrow,
      @NonNull ImageView ivPhoneArrow, @NonNull ImageView ivVerify,
      @NonNull ImageView ivVerifyArrow, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView nsvContent, @NonNull TextView tvAvatarInfo,
      @NonNull TextView tvBirth, @NonNull TextView tvBirthInfo, @NonNull TextView tvGender,
      @NonNull TextView tvGenderInfo, @NonNull TextView tvIntroduction,
      @NonNull TextView tvIntroductionInfo, @NonNull TextView tvNickname,
      @NonNull TextView tvNicknameInfo, @NonNull TextView tvOrg, @NonNull TextView tvOrgInfo,
      @NonNull TextView tvPasswordInfo, @NonNull TextView tvPhone, @NonNull TextView tvPhoneInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvVerifyInfo, @NonNull View vDivAvatar,
      @NonNull View vDivGender, @NonNull View vDivNickname, @NonNull View vDivOrg,
      @NonNull View vDivPassword, @NonNull View vDivVerify) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clAvatar = clAvatar;
    this.clBase = clBase;
    this.clBirth = clBirth;
    this.clEdit = clEdit;
    this.clGender = clGender;
    this.clHeader = clHeader;
    this.clInfo = clInfo;
    this.clIntroduction = clIntroduction;
    this.clNickname = clNickname;
    this.clOrg = clOrg;
    this.clPassword = clPassword;
    this.clPhone = clPhone;
    this.clVerify = clVerify;
    this.ivAvatarArrow = ivAvatarArrow;
    this.ivBack = ivBack;
    this.ivBirthArrow = ivBirthArrow;
    this.ivGenderArrow = ivGenderArrow;
    this.ivIntroductionArrow = ivIntroductionArrow;
    this.ivNicknameArrow = ivNicknameArrow;
    this.ivPasswordArrow = ivPasswordArrow;
    this.ivPhoneArrow = ivPhoneArrow;
    this.ivVerify = ivVerify;
    this.ivVerifyArrow = ivVerifyArrow;
    this.llContent = llContent;
    this.nsvContent = nsvContent;
    this.tvAvatarInfo = tvAvatarInfo;
    this.tvBirth = tvBirth;
    this.tvBirthInfo = tvBirthInfo;
    this.tvGender = tvGender;
    this.tvGenderInfo = tvGenderInfo;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionInfo = tvIntroductionInfo;
    this.tvNickname = tvNickname;
    this.tvNicknameInfo = tvNicknameInfo;
    this.tvOrg = tvOrg;
    this.tvOrgInfo = tvOrgInfo;
    this.tvPasswordInfo = tvPasswordInfo;
    this.tvPhone = tvPhone;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvTitle = tvTitle;
    this.tvVerifyInfo = tvVerifyInfo;
    this.vDivAvatar = vDivAvatar;
    this.vDivGender = vDivGender;
    this.vDivNickname = vDivNickname;
    this.vDivOrg = vDivOrg;
    this.vDivPassword = vDivPassword;
    this.vDivVerify = vDivVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The inflated root therefore gets no layout params
   * from a parent, and the caller must put it on screen itself, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. Any failure in bind happens after the view may
   * already have been added to parent.
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the inflated root itself. With true, LayoutInflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after attaching, so a missing view is reported only once the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout with all the listed ids somewhere below
   * it. ViewBindings.findChildViewById searches the root's children, not the root itself, and
   * returns null when an id is absent. Example: if every lookup succeeds until cl_org returns
   * null, id holds R.id.cl_org at the break, the exception names that id, and the ids after it are
   * never checked.
   */
  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The order of the lookups matters only when several views are missing, since only the first
    // missing id in this order is reported.
    missingId: {
      id = R.id.civ_avatar;
      // The generic return is cast to the declared type on assignment. A view of another class
      // under this id therefore fails here with a ClassCastException instead of counting as
      // missing, and the same holds for each lookup below.
      ImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_base;
      ConstraintLayout clBase = ViewBindings.findChildViewById(rootView, id);
      if (clBase == null) {
        break missingId;
      }

      id = R.id.cl_birth;
      ConstraintLayout clBirth = ViewBindings.findChildViewById(rootView, id);
      if (clBirth == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_introduction;
      ConstraintLayout clIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (clIntroduction == null) {
        break missingId;
      }

      id = R.id.cl_nickname;
      ConstraintLayout clNickname = ViewBindings.findChildViewById(rootView, id);
      if (clNickname == null) {
        break missingId;
      }

      id = R.id.cl_org;
      ConstraintLayout clOrg = ViewBindings.findChildViewById(rootView, id);
      if (clOrg == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_verify;
      ConstraintLayout clVerify = ViewBindings.findChildViewById(rootView, id);
      if (clVerify == null) {
        break missingId;
      }

      id = R.id.iv_avatar_arrow;
      ImageView ivAvatarArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_birth_arrow;
      ImageView ivBirthArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthArrow == null) {
        break missingId;
      }

      id = R.id.iv_gender_arrow;
      ImageView ivGenderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderArrow == null) {
        break missingId;
      }

      id = R.id.iv_introduction_arrow;
      ImageView ivIntroductionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroductionArrow == null) {
        break missingId;
      }

      id = R.id.iv_nickname_arrow;
      ImageView ivNicknameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameArrow == null) {
        break missingId;
      }

      id = R.id.iv_password_arrow;
      ImageView ivPasswordArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordArrow == null) {
        break missingId;
      }

      id = R.id.iv_phone_arrow;
      ImageView ivPhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneArrow == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.iv_verify_arrow;
      ImageView ivVerifyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyArrow == null) {
        break missingId;
      }

      // A LinearLayout lookup like the root's own type, but searched below the root, so it must be
      // a descendant and cannot be the root view itself.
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

      id = R.id.tv_avatar_info;
      TextView tvAvatarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarInfo == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_birth_info;
      TextView tvBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthInfo == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_info;
      TextView tvGenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderInfo == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_introduction_info;
      TextView tvIntroductionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionInfo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_info;
      TextView tvNicknameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameInfo == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_org_info;
      TextView tvOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgInfo == null) {
        break missingId;
      }

      id = R.id.tv_password_info;
      TextView tvPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      TextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_info;
      TextView tvVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInfo == null) {
        break missingId;
      }

      id = R.id.v_div_avatar;
      View vDivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vDivAvatar == null) {
        break missingId;
      }

      id = R.id.v_div_gender;
      View vDivGender = ViewBindings.findChildViewById(rootView, id);
      if (vDivGender == null) {
        break missingId;
      }

      id = R.id.v_div_nickname;
      View vDivNickname = ViewBindings.findChildViewById(rootView, id);
      if (vDivNickname == null) {
        break missingId;
      }

      id = R.id.v_div_org;
      View vDivOrg = ViewBindings.findChildViewById(rootView, id);
      if (vDivOrg == null) {
        break missingId;
      }

      id = R.id.v_div_password;
      View vDivPassword = ViewBindings.findChildViewById(rootView, id);
      if (vDivPassword == null) {
        break missingId;
      }

      id = R.id.v_div_verify;
      View vDivVerify = ViewBindings.findChildViewById(rootView, id);
      if (vDivVerify == null) {
        break missingId;
      }

      // Reached only when all 48 lookups found a view. The cast requires the root to be a
      // LinearLayout; any other root type throws a ClassCastException here rather than the
      // missing-view error.
      return new ActivityMyInfoBinding((LinearLayout) rootView, civAvatar, clAvatar, clBase,
          clBirth, clEdit, clGender, clHeader, clInfo, clIntroduction, clNickname, clOrg,
          clPassword, clPhone, clVerify, ivAvatarArrow, ivBack, ivBirthArrow, ivGenderArrow,
          ivIntroductionArrow, ivNicknameArrow, ivPasswordArrow, ivPhoneArrow, ivVerify,
          ivVerifyArrow, llContent, nsvContent, tvAvatarInfo, tvBirth, tvBirthInfo, tvGender,
          tvGenderInfo, tvIntroduction, tvIntroductionInfo, tvNickname, tvNicknameInfo, tvOrg,
          tvOrgInfo, tvPasswordInfo, tvPhone, tvPhoneInfo, tvTitle, tvVerifyInfo, vDivAvatar,
          vDivGender, vDivNickname, vDivOrg, vDivPassword, vDivVerify);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to handle a layout missing a required view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
