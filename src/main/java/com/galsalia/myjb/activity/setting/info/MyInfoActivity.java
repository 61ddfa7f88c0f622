/*
 * Shows and edits the signed-in user's profile. Each resume loads the user from storage, fills the
 * rows, then asks the presenter for the server copy. Gender, birthday and avatar are edited here:
 * each change is written onto mUserInfo and the whole object is sent through editUser. Success
 * stores that object and redraws, and failure reloads the stored copy, which undoes the change. An
 * avatar change first uploads a camera or album image, then saves the returned key the same way,
 * while the other rows open screens whose stored results the next resume picks up.
 */
package com.galsalia.myjb.activity.setting.info;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.org.add.OrgAddActivity;
import com.galsalia.myjb.activity.org.verify.VerifyTipActivity;
import com.galsalia.myjb.activity.setting.introduction.ChangeIntroductionActivity;
import com.galsalia.myjb.activity.setting.nickname.ChangeNicknameActivity;
import com.galsalia.myjb.activity.setting.org.MyOrgInfoActivity;
import com.galsalia.myjb.activity.setting.password.ResetPasswordActivity;
import com.galsalia.myjb.activity.setting.phone.ChangePhoneActivity;
import com.galsalia.myjb.common.util.DateUtil;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityMyInfoBinding;
import com.galsalia.myjb.databinding.DialogBottomBirthBinding;
import com.galsalia.myjb.databinding.DialogBottomGenderBinding;

import java.io.File;

/**
 * The signed-in user's profile: avatar, nickname, introduction, gender, birthday, phone,
 * password, verification and organization.
 */
public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements IMyInfoView, View.OnClickListener {

    private ActivityMyInfoBinding binding;

    /**
     * The request codes let onActivityResult tell an album pick from a camera shot.
     */
    private static final int DICM_REQUEST_CODE = 101;
    private static final int CAMERA_REQUEST_CODE = 102;

    /**
     * File name of the latest camera or album pick, read back in onActivityResult.
     */
    private String tmpPhoto = "";

    /**
     * Each dialog is built on its first show and set back to null when dismissed, so the next show
     * builds it anew.
     */
    private Dialog mDialogImg;
    private Dialog mDialogGender;
    private Dialog mDialogBirth;

    /**
     * The stored user; edits change it and send it whole.
     */
    private UserInfo mUserInfo;

    @Override
    protected void initData() {

    }

    @Override
    protected MyInfoPresenter createPresenter() {
        return new MyInfoPresenter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityMyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.clAvatar.setOnClickListener(this);
        binding.clNickname.setOnClickListener(this);
        binding.clIntroduction.setOnClickListener(this);
        binding.clGender.setOnClickListener(this);
        binding.clBirth.setOnClickListener(this);
        binding.clPhone.setOnClickListener(this);
        binding.clPassword.setOnClickListener(this);
        binding.clVerify.setOnClickListener(this);
        binding.clOrg.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The edit screens store the user, so the rows are filled from the store first and then
        // from the server.
        readUser();
        freshInfo();
        // A successful reply overwrites what was just drawn from storage.
        mPresenter.getUserInfo();
    }

    private void readUser() {
        String userJson = MMKVUtil.Instance().getString("mmkv_user_info");
        // An empty store leaves mUserInfo null, which freshInfo ignores and onClick rejects for
        // every row except back.
        mUserInfo = TextUtils.isEmpty(userJson) ? null : new Gson().fromJson(userJson, UserInfo.class);
    }

    private void freshInfo() {
        if (mUserInfo == null) {
            return;
        }
        Glide.with(this)
                .load(ObsUtil.Instance().getUrl(mUserInfo.getAvatarUrl()))
                .placeholder(R.drawable.ic_default_avatar)
                .circleCrop()
                .into(binding.civAvatar);
        // Nickname, introduction and phone are shown as given, with no placeholder for empty
        // values, unlike birthday and organization.
        binding.tvNicknameInfo.setText(mUserInfo.getNickName());
        binding.tvIntroductionInfo.setText(mUserInfo.getIntroduction());
        String gender;
        // Gender values 1, 2 and 3 each have a label, and 0 or any other value shows as not set.
        // Example: after editGender(3) succeeds, the third label is shown.
        switch (mUserInfo.getGender()) {
            case 1:
                gender = "男";
                break;
            case 2:
                gender = "女";
                break;
            case 3:
                gender = "其他";
                break;
            default:
                gender = "未设置";
                break;
        }
        binding.tvGenderInfo.setText(gender);
        binding.tvBirthInfo.setText(TextUtils.isEmpty(mUserInfo.getBirthday()) ? "未设置" : mUserInfo.getBirthday());
        binding.tvPhoneInfo.setText(mUserInfo.getPhone());

        String verify;
        // Verify status values 1 to 3 each get their own label and anything else reads as not
        // verified, while only 3 also gets the verified icon.
        switch (mUserInfo.getVerifyStatus()) {
            case 1:
                verify = "审核中";
                break;
            case 2:
                verify = "未通过";
                break;
            case 3:
                verify = "已认证";
                break;
            default:
                verify = "未认证";
                break;
        }
        binding.tvVerifyInfo.setText(verify);
        binding.ivVerify.setImageResource(mUserInfo.getVerifyStatus() == 3 ? R.drawable.ic_verify : R.drawable.ic_not_verify);
        binding.tvOrgInfo.setText(TextUtils.isEmpty(mUserInfo.getOrgName()) ? "未加入" : mUserInfo.getOrgName());
    }

    @Override
    public void onClick(View v) {
        // Back is handled before the null check, so the screen can still be closed when no user
        // was loaded.
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (mUserInfo == null) {
            showToast("用户信息有误");
            return;
        }
        switch (v.getId()) {
            case R.id.cl_avatar:
                showImgDialog();
                break;
            case R.id.cl_nickname:
                startActivity(new Intent(this, ChangeNicknameActivity.class));
                break;
            case R.id.cl_introduction:
                startActivity(new Intent(this, ChangeIntroductionActivity.class));
                break;
            case R.id.cl_gender:
                showGenderDialog();
                break;
            case R.id.cl_birth:
                showBirthDialog();
                break;
            case R.id.cl_phone:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.cl_password:
                startActivity(new Intent(this, ResetPasswordActivity.class));
                break;
            case R.id.cl_verify:
                // VerifyTipActivity closes on status 3, so a verified user is not sent there.
                if (mUserInfo.getVerifyStatus() != 3) {
                    startActivity(new Intent(this, VerifyTipActivity.class));
                }
                break;
            case R.id.cl_org:
                jump2Org();
                break;
        }
    }

    private void jump2Org() {
        Intent intent;
        // Status 3 means a member of an organization.
        if (mUserInfo.getOrgStatus() == 3) {
            intent = new Intent(this, MyOrgInfoActivity.class);
            intent.putExtra("intent_id", mUserInfo.getOrgId());
        } else {
            intent = new Intent(this, OrgAddActivity.class);
        }
        startActivity(intent);
    }

    /**
     * The window sits at the bottom on a transparent background and spans the full width, with
     * height fitting its content.
     */
    private Dialog createBottomDialog(View view) {
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.transparent);
        dialog.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private void showGenderDialog() {
        if (mDialogGender == null) {
            DialogBottomGenderBinding genderBinding = DialogBottomGenderBinding.inflate(getLayoutInflater());
            mDialogGender = createBottomDialog(genderBinding.getRoot());
            genderBinding.tvMale.setOnClickListener(view -> editGender(1));
            genderBinding.tvFemale.setOnClickListener(view -> editGender(2));
            genderBinding.tvOther.setOnClickListener(view -> editGender(3));
            genderBinding.tvCancel.setOnClickListener(view -> dismissGenderDialog());
        }
        mDialogGender.show();
    }

    private void editGender(int gender) {
        // The new gender goes onto mUserInfo before the request. A failed edit relies on
        // onEditUserInfoFail reloading storage to undo it.
        dismissGenderDialog();
        mUserInfo.setGender(gender);
        mPresenter.editUser(mUserInfo);
    }

    private void dismissGenderDialog() {
        if (mDialogGender != null) {
            mDialogGender.dismiss();
            mDialogGender = null;
        }
    }

    private void showBirthDialog() {
        if (mDialogBirth == null) {
            DialogBottomBirthBinding birthBinding = DialogBottomBirthBinding.inflate(getLayoutInflater());
            mDialogBirth = createBottomDialog(birthBinding.getRoot());
            birthBinding.tvTitle.setText("选择生日");
            // A birthday cannot be in the future.
            birthBinding.dpDate.setMaxDate(System.currentTimeMillis());
            birthBinding.tvCancel.setOnClickListener(view -> dismissBirthDialog());
            birthBinding.tvConfirm.setOnClickListener(view -> {
                // DatePicker months run from 0 to 11, hence the +1. Example: picking 5 March 1990
                // calls getDate(1990, 3, 5).
                String date = DateUtil.getDate(birthBinding.dpDate.getYear(), birthBinding.dpDate.getMonth() + 1,
                        birthBinding.dpDate.getDayOfMonth());
                dismissBirthDialog();
                mUserInfo.setBirthday(date);
                mPresenter.editUser(mUserInfo);
            });
        }
        mDialogBirth.show();
    }

    private void dismissBirthDialog() {
        if (mDialogBirth != null) {
            mDialogBirth.dismiss();
            mDialogBirth = null;
        }
    }

    // 展示选择图片的dialog
    private void showImgDialog() {
        if (mDialogImg == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_img, null);
            mDialogImg = createBottomDialog(dialogView);

            // Without the permission the user is only asked for it and must tap again.
            dialogView.findViewById(R.id.tv_open_camera).setOnClickListener(view -> {
                // 检查相机权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The camera and storage permission requests both use request code 1.
                    new AlertDialog.Builder(this).setTitle("需要相机权限")
                            .setMessage("我们需要相机权限来进行拍照")
                            .setPositiveButton("确定",
                                    (dialog, which) -> ActivityCompat
                                            .requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1))
                            .setNegativeButton("取消", null)
                            .create().show();
                } else {
                    getPicFromCamera();
                }
                // The chooser closes after either branch.
                dismissImgDialog();
            });
            dialogView.findViewById(R.id.tv_choose_img).setOnClickListener(view -> {
                // 检查读取存储权限
                if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(this).setTitle("需要读取存储权限")
                            .setMessage("我们需要读取存储权限来进行相册选择")
                            .setPositiveButton("确定",
                                    (dialog, which) -> ActivityCompat
                                            .requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1))
                            .setNegativeButton("取消", null)
                            .create().show();
                } else {
                    getPicFromAlbum();
                }
                dismissImgDialog();
            });
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismissImgDialog());
        }
        mDialogImg.show();
    }

    // 隐藏选择图片的dialog
    private void dismissImgDialog() {
        if (mDialogImg != null) {
            mDialogImg.dismiss();
            mDialogImg = null;
        }
    }

    /**
     * 从相机选择图片
     */
    private void getPicFromCamera() {
        // The file name is made unique with the current time and kept in tmpPhoto. The camera
        // result carries no path, so onActivityResult rebuilds it from PathUtil and this name.
        String path = PathUtil.getDicmImage(this);
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        File file = new File(path + tmpPhoto);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = Uri.fromFile(file);
        // From API 24, file URIs may not be passed to other apps, so a FileProvider URI with read
        // and write grants is used instead. Its authority is the package name plus .fileProvider
        // and has to match a declared provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this.getApplicationContext(), getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 从相册选择图片
     */
    private void getPicFromAlbum() {
        // No file exists yet for an album pick; this name is where onActivityResult writes the
        // decoded bitmap.
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        Intent intent;
        // API 33 and up uses the system photo picker, and older versions pick from the external
        // images collection.
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(intent, DICM_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here and leaves the profile unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case DICM_REQUEST_CODE: // 相册选择图片
                if (data == null || data.getData() == null) return;
                // The picked image is written to a local file before it is uploaded.
                Bitmap bitmap = ImageUtil.getBitmapFromUri(this, data.getData());
                // The content URI is decoded to a Bitmap and written under the image directory
                // with the tmpPhoto name, and that file is uploaded.
                File uriFile = ImageUtil.getFileFromBitmap(bitmap, PathUtil.getDicmImage(this) + tmpPhoto);
                if (uriFile != null) {
                    mPresenter.uploadAvatar(uriFile);
                } else {
                    showToast("文件不存在");
                }
                break;
            case CAMERA_REQUEST_CODE: // 相机选择图片
                // The camera already wrote to the path built in getPicFromCamera, so the same
                // directory and tmpPhoto name point at that photo.
                mPresenter.uploadAvatar(new File(PathUtil.getDicmImage(this) + tmpPhoto));
                break;
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfo userInfo) {
        mUserInfo = userInfo;
        freshInfo();
    }

    @Override
    public void onUserInfoFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onUploadAvatarSuccess(String url) {
        // With no user loaded there is nothing to attach the key to, so the upload result is
        // dropped.
        if (mUserInfo == null) {
            return;
        }
        // The object key is stored; freshInfo signs it for display after the edit succeeds.
        mUserInfo.setAvatarUrl(url);
        mPresenter.editUser(mUserInfo);
    }

    @Override
    public void onUploadAvatarFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "图片上传失败" : msg);
    }

    @Override
    public void onEditUserInfoSuccess() {
        showToast("修改成功");
        // mUserInfo now holds the saved change, so it becomes the stored copy that later resumes
        // here and in MeFragment read.
        MMKVUtil.Instance().put("mmkv_user_info", new Gson().toJson(mUserInfo));
        freshInfo();
    }

    @Override
    public void onEditUserInfoFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "修改失败" : msg);
        // The unsaved change is dropped by reading the stored user again.
        readUser();
        freshInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any dialog still showing is dismissed so none outlives the activity.
        dismissImgDialog();
        dismissGenderDialog();
        dismissBirthDialog();
    }
}
