/*
 * Collects a company's name, phone, registered address and license number, plus a photo of its
 * business license, and submits them through OrgCreatePresenter. Tapping the image opens a bottom
 * dialog that leads to either the camera or the image picker. The result returns in
 * onActivityResult, which hands a File to the presenter's uploadId. The presenter reports back
 * through onUploadLicenseSuccess, which stores the URL in mStrImgUrl, and orgCreate will not
 * submit until that URL is set. tmpPhoto ties each camera or picker launch to the file that is
 * read or written when its result arrives.
 */
package com.galsalia.myjb.activity.org.create;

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
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.org.CreateOrgInput;
import com.galsalia.myjb.databinding.ActivityOrgCreateBinding;

import java.io.File;

public class OrgCreateActivity extends BaseActivity<OrgCreatePresenter> implements IOrgCreateView, View.OnClickListener {

    private ActivityOrgCreateBinding binding;

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to tell a picker
     * result from a camera capture.
     */
    private static final int DICM_REQUEST_CODE = 101;
    private static final int CAMERA_REQUEST_CODE = 102;

    /**
     * File name without directory for the current photo, set just before each camera or picker
     * launch and reused in onActivityResult to build the same path; a timestamp of 1234 gives
     * 1234_photo_tmp.png.
     */
    private String tmpPhoto = "";

    /**
     * Bottom image-source dialog; it is null whenever it is not showing, because dismissImgDialog
     * drops it and showImgDialog rebuilds it.
     */
    private Dialog mDialogImg;

    /**
     * 营业执照图片链接
     */
    private String mStrImgUrl = "";

    @Override
    protected OrgCreatePresenter createPresenter() {
        // The presenter is built with this activity as its view, so its results arrive at the
        // IOrgCreateView methods below.
        return new OrgCreatePresenter(this);
    }

    @Override
    protected void setContentView() {
        // binding stays null until this runs, and initViews, orgCreate and the upload callback all
        // read the form through it.
        binding = ActivityOrgCreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.civImg.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the three views registered in initViews lead anywhere.
        int id = v.getId();
        if (id == R.id.civ_img) {
            chooseImg();
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            orgCreate();
        }
    }

    private void chooseImg() {
        showImgDialog();
    }

    // 展示选择图片的dialog
    private void showImgDialog() {
        // The dialog is built lazily, and since dismissImgDialog nulls the field, each opening
        // inflates a new dialog with new listeners.
        if (mDialogImg == null) {
            mDialogImg = new Dialog(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_img, null);
            Window window = mDialogImg.getWindow();
            // Bottom gravity, a transparent background and full width make the dialog sit as a
            // sheet along the lower edge of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogImg.setContentView(dialogView);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            dialogView.findViewById(R.id.tv_open_camera).setOnClickListener(view -> {
                // 检查相机权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Without camera permission, an explanation is shown first and the permission
                    // is requested only if the user confirms; the capture itself is not started in
                    // this branch.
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
                // The sheet closes in both branches, whether a rationale dialog or the camera
                // comes next.
                dismissImgDialog();
            });
            dialogView.findViewById(R.id.tv_choose_img).setOnClickListener(view -> {
                // 检查读取存储权限
                if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // From API 33 on, the picker below needs no storage permission, so the check
                    // applies only to older versions; otherwise this follows the camera branch.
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
            // Cancel only closes the sheet.
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismissImgDialog());
        }
        mDialogImg.show();
    }


    // 隐藏选择图片的dialog
    private void dismissImgDialog() {
        // The null check makes calls with no open dialog, as from onDestroy, do nothing.
        if (mDialogImg != null) {
            mDialogImg.dismiss();
            // Clearing the field makes the next showImgDialog build a new dialog.
            mDialogImg = null;
        }
    }

    /**
     * 从相机选择图片
     */
    private void getPicFromCamera() {
        // The photo path is the directory string with the file name appended directly;
        // onActivityResult repeats the same concatenation to find the captured file.
        String path = PathUtil.getDicmImage(this);
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        File file = new File(path + tmpPhoto);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 on, file URIs may not be handed to other apps, so the URI comes from
        // FileProvider under the package name plus .fileProvider, and the read and write grants
        // let the camera app write into it.
        Uri imageUri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this.getApplicationContext(), getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // With EXTRA_OUTPUT set, the camera writes the full image to this URI instead of returning
        // it in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 从相册选择图片
     */
    private void getPicFromAlbum() {
        // The name is reserved now; onActivityResult writes the decoded picked image under this
        // name before uploading it.
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        Intent intent;

        // API 33 and later use the system photo picker; older versions pick from the MediaStore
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

    private void orgCreate() {
        // Checks run in form order and stop at the first empty field with a toast;
        // TextUtils.isEmpty rejects only zero length, so text made only of spaces passes.
        if (TextUtils.isEmpty(binding.etOrgName.getText().toString())) {
            showToast("请输入企业名称");
            return;
        }

        if (TextUtils.isEmpty(binding.etOrgTel.getText().toString())) {
            showToast("请输入联系电话");
            return;
        }

        if (TextUtils.isEmpty(binding.etOrgAddress.getText().toString())) {
            showToast("请输入企业注册地点");
            return;
        }

        if (TextUtils.isEmpty(binding.etOrgCode.getText().toString())) {
            showToast("请输入营业执照号码");
            return;
        }

        // The license photo must already be uploaded, because mStrImgUrl is set only by
        // onUploadLicenseSuccess.
        if (TextUtils.isEmpty(mStrImgUrl)) {
            showToast("请上传营业执照");
            return;
        }

        CreateOrgInput createOrgInput = new CreateOrgInput();
        createOrgInput.setOrgName(binding.etOrgName.getText().toString());
        createOrgInput.setOrgCall(binding.etOrgTel.getText().toString());
        createOrgInput.setOrgRegisterAddress(binding.etOrgAddress.getText().toString());
        createOrgInput.setOrgLincense(binding.etOrgCode.getText().toString());
        createOrgInput.setOrgLinceseUrl(mStrImgUrl);

        // The outcome comes back through onCreateOrg or onCreateOrgError.
        mPresenter.createOrg(createOrgInput);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case DICM_REQUEST_CODE: // 相册选择图片
                // A cancelled pick, or one without a URI, ends here with no upload.
                if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
                Uri uri = data.getData();
                // The picked content URI is decoded to a Bitmap and written to a local file, so
                // the presenter receives a File whichever source was used.
                Bitmap uriBm = ImageUtil.getBitmapFromUri(this, uri);
                File uriFile = ImageUtil.getFileFromBitmap(uriBm, PathUtil.getDicmImage(this) + tmpPhoto);
                mPresenter.uploadId(uriFile);

                break;
            case CAMERA_REQUEST_CODE: // 相机选择图片
                // 不成功终止运行
                if (resultCode != RESULT_OK) {
                    return;
                }

                // The capture result Intent may carry no data when EXTRA_OUTPUT was set, so the
                // file is found again from tmpPhoto.
                String path = PathUtil.getDicmImage(this);
                File file = new File(path + tmpPhoto);
                mPresenter.uploadId(file);
                break;
        }
    }

    @Override
    public void onUploadLicenseSuccess(String url) {
        // The value is kept as returned so it can be submitted, while the preview loads the
        // address that ObsUtil's getUrl derives from it.
        mStrImgUrl = url;

        Glide.with(this)
                .load(ObsUtil.Instance().getUrl(mStrImgUrl))
                .placeholder(R.drawable.ic_image_add)
                .into(binding.civImg);
    }

    @Override
    public void onUploadLicenseFail(String msg) {
        // An empty message falls back to a generic retry text; when the server returns an empty
        // URL, the presenter passes its own text instead.
        showToast(TextUtils.isEmpty(msg) ? "提交失败,请稍后重试" : msg);
    }

    @Override
    public void onCreateOrg() {
        // On success the user is told the company awaits manual review, and the screen closes.
        showLongToast("企业信息已提交人工审核");
        finish();
    }

    @Override
    public void onCreateOrgError(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "提交失败,请稍后重试" : msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps an open sheet from outliving the activity's window.
        dismissImgDialog();
    }
}
