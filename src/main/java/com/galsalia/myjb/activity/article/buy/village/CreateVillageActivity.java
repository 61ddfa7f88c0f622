/*
 * Screen where the user enters a village name and address, picks a cover photo and publishes them
 * through CreateVillagePresenter. The two text watchers copy every edit straight into the shared
 * villageInfo object, so publishing just sends whatever that object holds at that moment. The
 * photo comes from the camera or the gallery through a bottom dialog. Either result is saved as a
 * local PNG and uploaded by the presenter, and only uploadSuccess stores the returned URL and
 * shows the preview. The presenter reports back through the ICreateVillageView methods, which
 * either finish the screen or show a toast.
 */
package com.galsalia.myjb.activity.article.buy.village;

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

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.village.VillageInfo;
import com.galsalia.myjb.databinding.ActivityCreateVillageBinding;

import java.io.File;

public class CreateVillageActivity extends BaseActivity<CreateVillagePresenter> implements ICreateVillageView, View.OnClickListener {


    private ActivityCreateVillageBinding binding;

    /**
     * Single model filled in place by the watchers, the reset and the upload callback; it is
     * created in initData, so initData has to run before any of those fire.
     */
    private VillageInfo villageInfo;

    /**
     * Built lazily by showChosePhotoDialog and set back to null by dismissIdDialog, so every
     * opening builds a fresh dialog.
     */
    private Dialog mDialogPhoto;

    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera shot.
     */
    private static final int DICM_REQUEST_CODE = 101;
    private static final int CAMERA_REQUEST_CODE = 102;

    /**
     * Name of the latest temporary image file; getPicFromCamera sets it before launching the
     * camera and onActivityResult reads it back to find the photo.
     */
    private String tmpPhoto = "";
    /**
     * URI shown in the preview once the upload succeeds: a content URI for a gallery pick, a file
     * URI for a camera shot.
     */
    private Uri tmpUri;

    @Override
    protected void initData() {
        villageInfo = new VillageInfo();
    }

    @Override
    protected void setContentView() {
        binding = ActivityCreateVillageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {

        binding.etTitle.addTextChangedListener(mTitleWatch);
        binding.etAddress.addTextChangedListener(mLocationWatch);

        binding.civVillage.setOnClickListener(this);
        binding.tvPublish.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected CreateVillagePresenter createPresenter() {
        return new CreateVillagePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateVillageSuccess() {
        finish();
    }

    @Override
    public void onCreateVillageFail(String msg) {
        // Falls back to a fixed message when the presenter passes null or an empty string.
        showToast(TextUtils.isEmpty(msg) ? "创建小区失败" : msg);
    }

    @Override
    public void uploadSuccess(String data) {
        // The presenter calls this only with a non-empty server string; a failed upload leaves the
        // previous URL and preview as they were.
        villageInfo.setVillageUrl(data);
        binding.civVillage.setImageURI(tmpUri);
    }

    @Override
    public void uploadFailed(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "图片上传失败" : msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                publicVillage();
                break;
            case R.id.tv_reset:
                resetVillageInput();
                break;
            case R.id.civ_village:
                showChosePhotoDialog();
                break;
        }
    }

    private void resetVillageInput() {
        // Clearing the fields also fires the watchers, which set name and address to "" and both
        // counters to 0; the setters below also clear the image URL, which no watcher touches.
        binding.etTitle.setText("");
        binding.etAddress.setText("");
        binding.civVillage.setImageResource(R.drawable.ic_add);
        villageInfo.setVillageAddress("");
        villageInfo.setVillageName("");
        villageInfo.setVillageUrl("");
    }

    private void publicVillage() {
        // Whatever the watchers and the upload last stored is sent as is.
        mPresenter.createVillage(villageInfo);
    }

    private TextWatcher mTitleWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            villageInfo.setVillageName(s.toString());
            // The counter shows the current length against 20, e.g. typing "abc" shows "3/20" and
            // clearing the field shows "0/20".
            int count = TextUtils.isEmpty(villageInfo.getVillageName()) ? 0 : s.length();
            binding.tvTextCount.setText(count + "/20");
        }
    };


    private TextWatcher mLocationWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            villageInfo.setVillageAddress(s.toString());
            // Same counter against 100, e.g. a 12-character address shows "12/100".
            int count = TextUtils.isEmpty(villageInfo.getVillageAddress()) ? 0 : s.length();
            binding.tvAddressCount.setText(count + "/100");
        }
    };


    private void showChosePhotoDialog() {
        // Setup runs only when no dialog exists, and because dismissIdDialog clears the field this
        // happens on each opening.
        if (mDialogPhoto == null) {
            mDialogPhoto = new Dialog(this);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_img, null);
            Window window = mDialogPhoto.getWindow();
            // Anchors the dialog at the bottom with a transparent background and full width, as a
            // bottom sheet.
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogPhoto.setContentView(contentView);
            ViewGroup.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(params.width, params.height);

            contentView.findViewById(R.id.tv_open_camera).setOnClickListener((view) -> {
                // Without camera permission an explanation dialog offers the system request; no
                // picture is taken in that branch.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 没有拍照权限，向用户请求权限
                    new android.app.AlertDialog.Builder(this)
                            .setTitle("需要相机权限")
                            .setMessage("我们需要相机权限来进行拍照")
                            .setPositiveButton("确定", (dialog, which) ->
                                    ActivityCompat.requestPermissions(CreateVillageActivity.this,
                                            new String[]{android.Manifest.permission.CAMERA}, 1))
                            .setNegativeButton("取消", null)
                            .create().show();
                } else {
                    getPicFromCamera();
                }
                // The chooser closes in both branches, so a second tap on the photo is needed
                // after granting permission.
                dismissIdDialog();
            });

            contentView.findViewById(R.id.tv_choose_img).setOnClickListener((view) -> {
                // On API 33 and above the system photo picker used by getPicFromAlbum needs no
                // storage permission, so the check applies only below that level.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // 没有读取存储权限，向用户请求权限
                    new android.app.AlertDialog.Builder(this)
                            .setTitle("需要读取存储权限")
                            .setMessage("我们需要读取存储权限来进行相册选择")
                            .setPositiveButton("确定", (dialog, which) ->
                                    ActivityCompat.requestPermissions(CreateVillageActivity.this,
                                            new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1))
                            .setNegativeButton("取消", null)
                            .create().show();
                } else {
                    getPicFromAlbum();
                }
                dismissIdDialog();
            });

            contentView.findViewById(R.id.tv_cancel).setOnClickListener((view) -> {
                dismissIdDialog();
            });
        }
        mDialogPhoto.show();
    }


    private void getPicFromCamera() {
        //调用相机
        String path = PathUtil.getDicmImage(this);
        // Timestamp-based name, e.g. "12345_photo_tmp.png", appended directly to the path from
        // PathUtil.getDicmImage with no separator added here.
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        File file = new File(path + tmpPhoto);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri fileUri = Uri.fromFile(file);
        // From API 24 a file URI handed to another app throws FileUriExposedException, so a
        // FileProvider content URI is used instead; its authority must match the provider declared
        // in the manifest, and the flags let the camera app write to it.
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(this.getApplicationContext(), this.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        //保存照片在文件夹图片
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    private void getPicFromAlbum() {
        // 跳到相册
        Intent intent;
        // API 33 and above use the system photo picker, older versions use ACTION_PICK on external
        // images; both return the picked URI through data.getData().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(intent, DICM_REQUEST_CODE);
    }


    private void dismissIdDialog() {
        // The null check makes repeated calls do nothing.
        if (mDialogPhoto != null) {
            mDialogPhoto.dismiss();
            mDialogPhoto = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case DICM_REQUEST_CODE:
                // 从相册里面取相片的返回结果
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    tmpUri = data.getData();
                    //存放图片路径
                    String path = PathUtil.getDicmImage(this);
                    tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
                    // The picked image is decoded and rewritten to a local PNG so that a File can
                    // be uploaded; a null file from ImageUtil gives a toast instead.
                    Bitmap bitmap = ImageUtil.getBitmapFromUri(this, data.getData());
                    File file = ImageUtil.getFileFromBitmap(bitmap, path + tmpPhoto);
                    if (file != null) {
                        mPresenter.uploadImage(file);
                    } else {
                        showToast("文件不存在");
                    }
                }
                break;
            case CAMERA_REQUEST_CODE:
                // The result intent is not read here; the photo is found where EXTRA_OUTPUT
                // pointed, through tmpPhoto, and a cancelled shot uploads nothing.
                if (resultCode == RESULT_OK) {
                    String path = PathUtil.getDicmImage(this);
                    File targetFile = new File(path + tmpPhoto);
                    // A plain file URI is enough here because it is only used for this app's own
                    // preview.
                    tmpUri = Uri.fromFile(targetFile);
                    mPresenter.uploadImage(targetFile);
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
