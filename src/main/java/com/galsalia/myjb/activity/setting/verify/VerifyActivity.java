/*
 * Collects a real name, an ID-card number and photos of both card sides, then submits them for
 * real-name review. Tapping a side records which side it is and opens a bottom sheet offering
 * camera or album. The chosen image is written to a timestamped file and uploaded by
 * VerifyPresenter, and the returned key is stored for that side and shown in its image view.
 * Submitting checks all four items, sends the name, number and both keys, and on success updates
 * the cached user before closing.
 */
package com.galsalia.myjb.activity.setting.verify;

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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.data.model.login.VerifyInput;
import com.galsalia.myjb.databinding.ActivityVerifyBinding;

import java.io.File;

/**
 * 实名认证: real name, ID-card number and both sides of the ID card.
 */
public class VerifyActivity extends BaseActivity<VerifyPresenter> implements IVerifyView, View.OnClickListener {

    private ActivityVerifyBinding binding;

    /**
     * Request codes that route onActivityResult between the album pick and the camera capture.
     */
    private static final int DICM_REQUEST_CODE = 101;
    private static final int CAMERA_REQUEST_CODE = 102;

    /**
     * File name, inside the PathUtil.getDicmImage folder, of the image for the current pick; both
     * pickers set it before launching and onActivityResult reads it back.
     */
    private String tmpPhoto = "";

    /**
     * Built on demand by showImgDialog and set to null on every dismiss, so each showing builds a
     * new sheet.
     */
    private Dialog mDialogImg;

    /**
     * Which side the next upload belongs to; set when a side is tapped.
     */
    private boolean mSelectFront = true;

    // Object keys of the uploaded ID-card images
    private String mFrontKey = "";
    /**
     * An empty key means that side has not been uploaded yet; verify refuses to submit until both
     * keys are set.
     */
    private String mBackKey = "";

    @Override
    protected VerifyPresenter createPresenter() {
        return new VerifyPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setContentView() {
        binding = ActivityVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.civIdcardFront.setOnClickListener(this);
        binding.civIdcardBack.setOnClickListener(this);
        binding.tvVerify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.civ_idcard_front) {
            mSelectFront = true;
            showImgDialog();
        } else if (id == R.id.civ_idcard_back) {
            mSelectFront = false;
            showImgDialog();
        } else if (id == R.id.tv_verify) {
            verify();
        }
    }

    // 展示选择图片的dialog
    private void showImgDialog() {
        if (mDialogImg == null) {
            mDialogImg = new Dialog(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_img, null);
            Window window = mDialogImg.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogImg.setContentView(dialogView);
            // Full width and content height; with the bottom gravity set above, the sheet sits
            // along the bottom edge of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Without camera permission a rationale dialog asks for it with request code 1; the
            // sheet is dismissed in either branch.
            dialogView.findViewById(R.id.tv_open_camera).setOnClickListener(view -> {
                // 检查相机权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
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
        // The folder path is joined to the name with no separator added, so it must already end
        // with one.
        String path = PathUtil.getDicmImage(this);
        // The timestamp gives each capture a new file name, so earlier captures are not
        // overwritten.
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        File file = new File(path + tmpPhoto);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this.getApplicationContext(), getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The camera writes the full image to this Uri, which is why the camera branch of
        // onActivityResult ignores the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 从相册选择图片
     */
    private void getPicFromAlbum() {
        // Set here too, since the picked image is copied to this file name in onActivityResult.
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        Intent intent;
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(intent, DICM_REQUEST_CODE);
    }

    /**
     * Checks stop at the first missing item with its own toast.
     */
    private void verify() {
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
            showToast("请输入身份证号码");
            return;
        }
        if (TextUtils.isEmpty(mFrontKey)) {
            showToast("请上传身份证人像面");
            return;
        }
        if (TextUtils.isEmpty(mBackKey)) {
            showToast("请上传身份证国徽面");
            return;
        }

        VerifyInput input = new VerifyInput();
        input.setRealName(binding.etName.getText().toString());
        input.setIdCardNo(binding.etCode.getText().toString());
        input.setIdCardFrontUrl(mFrontKey);
        input.setIdCardBackUrl(mBackKey);
        // The two stored keys go into the front and back fields of the request.
        mPresenter.verify(input);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case DICM_REQUEST_CODE: // 相册选择图片
                // A cancelled pick or a result without a Uri returns early and leaves the current
                // images unchanged.
                if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
                // The picked content Uri is decoded and saved as a local file under tmpPhoto,
                // because the presenter uploads a File.
                Bitmap uriBm = ImageUtil.getBitmapFromUri(this, data.getData());
                File uriFile = ImageUtil.getFileFromBitmap(uriBm, PathUtil.getDicmImage(this) + tmpPhoto);
                if (uriFile == null) {
                    showToast("文件不存在");
                    return;
                }
                mPresenter.uploadImage(uriFile);
                break;
            case CAMERA_REQUEST_CODE: // 相机选择图片
                // Only the result code is checked; the image is already in the file passed as
                // EXTRA_OUTPUT.
                if (resultCode != RESULT_OK) return;
                mPresenter.uploadImage(new File(PathUtil.getDicmImage(this) + tmpPhoto));
                break;
        }
    }

    @Override
    public void onUploadSuccess(String key) {
        // mSelectFront decides the slot when the upload finishes, and a new key for a side
        // replaces the earlier one.
        if (mSelectFront) {
            mFrontKey = key;
        } else {
            mBackKey = key;
        }
        // ObsUtil turns the key into an address Glide can load, and the placeholder shows while
        // the image is fetched.
        Glide.with(this)
                .load(ObsUtil.Instance().getUrl(key))
                .placeholder(R.drawable.ic_default_loading)
                .into(mSelectFront ? binding.civIdcardFront : binding.civIdcardBack);
    }

    @Override
    public void onUploadFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "图片上传失败" : msg);
    }

    /**
     * The stored user is marked as in review (1), so VerifyTipActivity shows that on return.
     */
    @Override
    public void onVerifySuccess() {
        showToast("实名信息已提交审核");
        // The user is read back from storage here; with nothing stored the update is skipped and
        // the screen still closes.
        String userJson = MMKVUtil.Instance().getString("mmkv_user_info");
        if (!TextUtils.isEmpty(userJson)) {
            UserInfo userInfo = new Gson().fromJson(userJson, UserInfo.class);
            userInfo.setVerifyStatus(1);
            MMKVUtil.Instance().put("mmkv_user_info", new Gson().toJson(userInfo));
        }
        finish();
    }

    @Override
    public void onVerifyFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "提交失败,请稍后重试" : msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the sheet on destroy keeps its window from outliving the activity.
        dismissImgDialog();
    }
}
