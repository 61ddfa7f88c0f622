/*
 * Lets a user apply to join one company, identified by a long id from the intent, with department,
 * position, an optional remark and proof images. Images come from the camera or gallery through a
 * bottom dialog. The result is saved under the folder from PathUtil.getDicmImage with the name
 * held in tmpPhoto, then passed to the presenter for upload. The returned URL is stored in
 * mImageInfos at mCurIndex. On each resume the company name is reloaded, and a failed lookup
 * closes the screen. Submitting validates the fields and sends the first three image URLs through
 * the presenter.
 */
package com.galsalia.myjb.activity.org.apply;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.feedback.FeedbackImageAdapter;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.base.ImageInfo;
import com.galsalia.myjb.data.model.org.OrgApplyInfo;
import com.galsalia.myjb.data.model.org.OrgInfo;
import com.galsalia.myjb.databinding.ActivityOrgApplyBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OrgApplyActivity extends BaseActivity<OrgApplyPresenter> implements IOrgApplyView, View.OnClickListener {


    /**
     * Request code for gallery picks, which onActivityResult uses to tell a pick apart from a
     * capture.
     */
    private static final int DICM_REQUEST_CODE = 101;
    /**
     * Matches the literal 102 passed in getPicFromCamera, so capture results reach the camera
     * branch.
     */
    private static final int CAMERA_REQUEST_CODE = 102;
    private ActivityOrgApplyBinding binding;
    /**
     * Company being applied to; it stays -1 until initData reads it, and any value not above zero
     * finishes the screen.
     */
    private long mOrgId = -1;
    private List<ImageInfo> mImageInfos;

    private FeedbackImageAdapter mAdapter;
    /**
     * Position at which the next uploaded image is inserted into mImageInfos. The add button sets
     * it to the list size, so uploads are appended.
     */
    private int mCurIndex = 0;
    private Dialog mDialogImg;
    /**
     * Name of the file for the current pick. It must last from starting the camera or gallery
     * until onActivityResult, which rebuilds the same path from it.
     */
    private String tmpPhoto = "";
    /**
     * Tapping an existing image only records its index and opens nothing. The next tap on the add
     * button resets mCurIndex to the end of the list.
     */
    private FeedbackImageAdapter.IImageClick mImageClick = info -> {
        // 判断是否为添加按钮，如果是，则弹出选择图片窗口。
        if (info.getIndex() < 0) {
            mCurIndex = mImageInfos.size();
            showImgDialog();
        } else {
            mCurIndex = info.getIndex();
        }
    };
    private TextWatcher mRemarkWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The counter compares characters typed with 500; for example "hello" gives 5/500 and
            // an empty field gives 0/500.
            int length;
            if (TextUtils.isEmpty(s.toString())) {
                length = 0;
            } else {
                length = s.length();
            }
            binding.tvRemarkCount.setText(length + "/500");
        }
    };

    @Override
    protected void initData() {
        if (getIntent() == null) {
            showToast("公司信息有误");
            finish();
            return;
        }
        // A missing extra defaults to 0, which the check below treats the same as a negative id.
        mOrgId = getIntent().getLongExtra("intent_id", 0);
        if (mOrgId <= 0) {
            showToast("公司信息有误");
            finish();
            return;
        }
        // This same list instance is handed to the adapter in initViews and grown by
        // onUploadImgSuccess.
        mImageInfos = new ArrayList<>();
    }

    @Override
    protected OrgApplyPresenter createPresenter() {
        return new OrgApplyPresenter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityOrgApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.etRemark.addTextChangedListener(mRemarkWatcher);

        mAdapter = new FeedbackImageAdapter(this, mImageClick);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImage.setLayoutManager(linearLayoutManager);
        binding.rvImage.setAdapter(mAdapter);
        mAdapter.setDataList(mImageInfos);

        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the camera or gallery, so the company
        // name is fetched again each time. A failed lookup ends the screen through onOrgInfoFail.
        mPresenter.getOrgInfo(mOrgId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            orgApply();
        }
    }

    /**
     * 打开图片选择Dialog
     */
    private void showImgDialog() {

        // The dialog is built lazily. dismissImgDialog sets the field back to null, so each
        // showing builds a fresh dialog and view.
        if (mDialogImg == null) {
            mDialogImg = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_img, null);
            Window dialogWindow = mDialogImg.getWindow();
            // The dialog sits at the bottom at full width with a transparent window background, so
            // only the layout's own sheet is drawn.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            mDialogImg.setContentView(view);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            //打开相机点击事件
            view.findViewById(R.id.tv_open_camera)
                    .setOnClickListener(v -> {
                        // 检查权限
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // 权限未授予，请求权限
                            new AlertDialog.Builder(OrgApplyActivity.this).setTitle("需要相机权限").setMessage("我们需要相机权限来进行拍照").setPositiveButton("确定", (dialog, which) -> ActivityCompat.requestPermissions(OrgApplyActivity.this, new String[]{Manifest.permission.CAMERA}, 1)).setNegativeButton("取消", null).create().show();
                        } else {
                            // 权限已经授予
                            getPicFromCamera();
                        }
                        // The dialog closes right after the tap, whether a permission request or
                        // the camera was started.
                        dismissImgDialog();
                    });
            //相册选择点击事件
            view.findViewById(R.id.tv_choose_img)
                    .setOnClickListener(v -> {
                        // 检查权限
                        if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // 权限未授予，请求权限
                            new AlertDialog.Builder(OrgApplyActivity.this).setTitle("需要读取存储权限").setMessage("我们需要读取存储权限来进行相册选择").setPositiveButton("确定", (dialog, which) -> ActivityCompat.requestPermissions(OrgApplyActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1)).setNegativeButton("取消", null).create().show();
                        } else {
                            // 权限已经授予
                            getPicFromAlbum();
                        }
                        // On API 33 and above the storage permission is not checked, because the
                        // gallery path then uses the system photo picker, which needs no read
                        // permission.
                        dismissImgDialog();
                    });
            //取消点击事件
            view.findViewById(R.id.tv_cancel)
                    .setOnClickListener(view1 -> dismissImgDialog());
        }
        mDialogImg.show();
    }

    /**
     * 关闭图片选择Dialog
     */
    private void dismissImgDialog() {
        // The null check lets this run from the dialog buttons and from onDestroy even when no
        // dialog exists.
        if (mDialogImg != null) {
            mDialogImg.dismiss();
            mDialogImg = null;
        }
    }

    /**
     * 调用摄像头进行拍照
     */
    private void getPicFromCamera() {
        // 图片存放地址
        String dcimDirectory = PathUtil.getDicmImage(this);
        // The timestamp keeps names distinct between picks, as in <millis>_photo_tmp.png. The name
        // is joined to the folder string with no separator added here.
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        File file = new File(dcimDirectory + tmpPhoto);
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileProvider", file);
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // With EXTRA_OUTPUT the camera writes the full image to this URI instead of returning a
        // thumbnail, which is why the result handler reads the file rather than the intent data.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        startActivityForResult(intentCamera, 102);
    }

    /**
     * 从相册中获取当个图片
     */
    private void getPicFromAlbum() {
        // No file is created here, but the name is still set because onActivityResult writes the
        // decoded gallery image to a file of that name.
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        Intent intentAlbum;
        // API 33 and above use the system photo picker; older versions pick from the external
        // image media store.
        if (Build.VERSION.SDK_INT >= 33) {
            intentAlbum = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intentAlbum.setType("image/*");
        } else {
            intentAlbum = new Intent(Intent.ACTION_PICK);
            intentAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(intentAlbum, DICM_REQUEST_CODE);
    }

    /**
     * 公司申请
     */
    private void orgApply() {
        // Checks run in the order department, position, images. The first missing one shows its
        // toast and stops; the remark may be empty.
        if (TextUtils.isEmpty(binding.etDepartment.getText().toString())) {
            showToast("请输入部门");
            return;
        }
        if (TextUtils.isEmpty(binding.etPosition.getText().toString())) {
            showToast("请输入职位");
            return;
        }
        if (mImageInfos == null || mImageInfos.size() == 0) {
            showToast("请上传证明图片");
            return;
        }
        OrgApplyInfo info = new OrgApplyInfo();
        info.setOrgId(mOrgId);
        info.setDepartment(binding.etDepartment.getText().toString());
        info.setPosition(binding.etPosition.getText().toString());
        info.setApplyRemark(binding.etRemark.getText().toString());
        // Only the first three entries are sent, in list order; with two images, imgUrl2 is left
        // unset.
        info.setImgUrl0(mImageInfos.get(0).getImageUrl());
        if (mImageInfos.size() > 1 && mImageInfos.get(1) != null) {
            info.setImgUrl1(mImageInfos.get(1).getImageUrl());
        }
        if (mImageInfos.size() > 2 && mImageInfos.get(2) != null) {
            info.setImgUrl2(mImageInfos.get(2).getImageUrl());
        }
        mPresenter.orgApply(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 判断requestCode和resultCode成立
        switch (requestCode) {
            case DICM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        // The picked content URI is decoded to a bitmap and saved again under the
                        // folder plus tmpPhoto, so this branch uploads a local file.
                        Bitmap bmUri = ImageUtil.getBitmapFromUri(this, data.getData());
                        String strUrl = PathUtil.getDicmImage(this) + tmpPhoto;
                        File tmpFile = ImageUtil.getFileFromBitmap(bmUri, strUrl);
                        //进行图片上传
                        mPresenter.uploadImg(tmpFile);
                    }
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode != RESULT_OK) {
                    break;
                }
                //相机拍照结果
                String dicmImage = PathUtil.getDicmImage(OrgApplyActivity.this);
                File file = new File(dicmImage + tmpPhoto);
                //进行图片上传
                mPresenter.uploadImg(file);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadImgSuccess(String url) {
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setIndex(mCurIndex);
        imageInfo.setImageUrl(url);
        // Inserting at mCurIndex, which the add button set to the list size, appends the image.
        // For example, with two images it lands at position 2 and the label reads 3/3.
        mImageInfos.add(mCurIndex, imageInfo);
        binding.tvUpload.setText("上传图片（" + mImageInfos.size() + "/3）");
        // The adapter is given the same list again so it redraws with the new image.
        mAdapter.setDataList(mImageInfos);
    }

    @Override
    public void onUploadImgFail(String msg) {
        msg = TextUtils.isEmpty(msg) ? "上传图片失败" : msg;
        showToast(msg);
    }

    @Override
    public void onOrgInfoSuccess(OrgInfo info) {
        binding.tvCompany.setText(info.getOrgName());
    }

    @Override
    public void onOrgInfoFail(String message) {
        // Unlike the other failures, a failed company lookup also closes the screen.
        message = TextUtils.isEmpty(message) ? "企业信息有误" : message;
        showToast(message);
        finish();
    }

    @Override
    public void onOrgApply() {
        // Success shows a long toast saying the application awaits admin review, then closes the
        // screen.
        showLongToast("您的申请已提交管理员审核");
        finish();
    }

    @Override
    public void onOrgApplyError(String message) {
        // An empty message, which the presenter sends when the response itself was null, falls
        // back to the default retry text.
        message = TextUtils.isEmpty(message) ? "提交失败,请稍后重试" : message;
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open dialog from outliving the activity's window.
        dismissImgDialog();
    }
}
