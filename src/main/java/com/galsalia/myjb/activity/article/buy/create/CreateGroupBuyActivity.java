/*
 * Screen for composing a group-buy post for one village: a title plus a growing list of
 * paragraphs, each with text and an image. initData builds a GroupBuyCreateInfo that shares one
 * Detail list with the adapter, so the title and paragraph text typed in the UI land in that
 * object directly. Tapping a paragraph's image records its index and opens a bottom sheet for
 * camera or album; the resulting file is sent to the presenter for upload, and uploadSuccess
 * stores the local URI and returned URL on the recorded paragraph. Publishing hands the whole info
 * object to the presenter, and onCreateGroupBuySuccess closes the screen.
 */
package com.galsalia.myjb.activity.article.buy.create;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.groupbuy.GroupBuyCreateInfo;
import com.galsalia.myjb.databinding.ActivityCreateGroupBuyBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateGroupBuyActivity extends BaseActivity<CreateGroupBuyPresenter> implements ICreateGroupBuyView, View.OnClickListener {

    /**
     * Request codes let onActivityResult tell an album pick from a camera capture.
     */
    private static final int DICM_REQUEST_CODE = 0x65;
    private static final int CAMERA_REQUEST_CODE = 0x66;
    /**
     * File name of the latest capture or copy; kept between launching the camera and its result so
     * onActivityResult can rebuild the same path.
     */
    private String tmpPhoto = "";
    /**
     * Local URI of the latest captured or picked image, stored on the paragraph once its upload
     * succeeds.
     */
    private Uri tmpUri;
    /**
     * -1 means no village id was passed in; initData closes the screen in that case.
     */
    private Integer mVillageId = -1;
    /**
     * Built on first use and dropped on dismiss, so each opening builds it again.
     */
    private Dialog mDialogPhoto;
    private ActivityCreateGroupBuyBinding binding;
    private GroupBuyCreateInfo mGroupBuyCreateInfo;
    private List<Detail> mDetails;
    private CreateDetailAdapter mDetailAdapter;
    /**
     * Index of the paragraph whose image was tapped; uploadSuccess reads it to choose which Detail
     * receives the image.
     */
    private int mSelectIndex;
    private CreateDetailAdapter.ImgClick mClick = index -> {
        mSelectIndex = index;
        showChosePhotoDialog();
    };

    @Override
    protected void initData() {
        // A missing extra leaves the default -1.
        if (getIntent() != null) {
            mVillageId = getIntent().getIntExtra("intent_id", -1);
        }

        if (mVillageId == -1) {
            showToast("小区信息有误");
            finish();
            return;
        }
        // Adapter, info object and paragraph list are created here, before initViews uses them;
        // the screen starts with one empty paragraph at index 0.
        mDetailAdapter = new CreateDetailAdapter(this,mClick);
        mGroupBuyCreateInfo = new GroupBuyCreateInfo();
        mDetails = new ArrayList<>();
        Detail detail = new Detail();
        detail.setIndex(mDetails.size());
        mDetails.add(detail);
        // The info object keeps this same list instance, so paragraphs added later and text typed
        // into them are part of what gets published.
        mGroupBuyCreateInfo.setItemList(mDetails);
        mGroupBuyCreateInfo.setVillageId(mVillageId);
    }

    @Override
    protected void setContentView() {
        binding = ActivityCreateGroupBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        // The title watcher writes into mGroupBuyCreateInfo, which initData has already created.
        binding.etName.addTextChangedListener(mTitleWatch);
        binding.tvPublish.setOnClickListener(this);
        binding.rvGroupBuyDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGroupBuyDetail.setAdapter(mDetailAdapter);
        binding.clAddItem.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        // Hands over the same list the activity mutates, so later changes only need another
        // setDataList call to redraw.
        mDetailAdapter.setDataList(mDetails);
    }

    @Override
    protected CreateGroupBuyPresenter createPresenter() {
        return new CreateGroupBuyPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onCreateGroupBuySuccess() {
        showToast("发布成功");
        finish();
    }

    @Override
    public void onCreateGroupBuyFail(String err) {
        // Empty error text falls back to a fixed failure message.
        showToast(TextUtils.isEmpty(err)?"创建团购失败":err);
    }

    @Override
    public void uploadSuccess(String url) {
        // Applies to the paragraph recorded at tap time.
        Detail detail = mDetails.get(mSelectIndex);
        detail.setImgUri(tmpUri);
        detail.setImgUrl(url);
        // Same list instance; this only redraws rows so the new image appears.
        mDetailAdapter.setDataList(mDetails);
    }

    @Override
    public void uploadFailed(String err) {
        showToast(TextUtils.isEmpty(err)?"图片上传失败":err);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                publicGroupBuy();
                break;
            case R.id.civ_village:
                showChosePhotoDialog();
                break;
            case R.id.cl_add_item:
                addItem();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void addItem() {
        Detail detail = new Detail();
        // Index equals the list size before adding, e.g. with two paragraphs the new one gets
        // index 2 and is labelled paragraph 3.
        detail.setIndex(mDetails.size());
        mDetails.add(detail);
        mDetailAdapter.setDataList(mDetails);
    }

    private void publicGroupBuy() {
        // Sends the info object as currently filled in by the text watchers and completed uploads.
        mPresenter.createGroupBuy(mGroupBuyCreateInfo);
    }

    /**
     * 显示选择图片的弹出框
     */
    private void showChosePhotoDialog() {
        // Window gravity and layout are set once, when the dialog is built.
        if (null == mDialogPhoto) {
            mDialogPhoto = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_img, null);
            Window window = mDialogPhoto.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogPhoto.setContentView(view);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Without camera permission this only asks for it; the camera opens on a later tap.
            view.findViewById(R.id.tv_open_camera).setOnClickListener(v -> {
                // 用户授权
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(this)
                            .setTitle("需要相机权限")
                            .setMessage("我们需要相机权限来进行拍照")
                            .setPositiveButton("确定", (dialog, which) ->
                                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1))
                            .setNegativeButton("取消", null)
                            .create().show();
                } else {
                    getPicFromCamera();  //跳转到系统相机
                }
                // The sheet closes whether or not the camera was launched.
                dismissIdDialog();
            });

            view.findViewById(R.id.tv_choose_img).setOnClickListener(v -> {
                // Below Android 13 and without read access, this only asks for it; the album opens
                // on a later tap.
                if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(this)
                            .setTitle("需要读取存储权限")
                            .setMessage("我们需要读取存储权限来进行相册选择")
                            .setPositiveButton("确定", (dialog, which) ->
                                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1))
                            .setNegativeButton("取消", null)
                            .create().show();
                } else {
                    getPicFromAlbum(); //跳转到系统相册
                }

                dismissIdDialog();

            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissIdDialog());
        }
        mDialogPhoto.show();
    }

    /* 打开系统相机*/
    private void getPicFromCamera() {
        // The camera writes into a file under this directory, named by a millisecond timestamp so
        // captures do not overwrite each other.
        String mPath = PathUtil.getDicmImage(this);
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        File mImgTmp = new File(mPath + tmpPhoto);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = Uri.fromFile(mImgTmp);
        // From API 24 on, passing a file URI to another app throws FileUriExposedException, so a
        // FileProvider content URI with this package plus ".fileProvider" as authority is used,
        // with read and write grants for the camera app.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileProvider", mImgTmp);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The camera app saves the full image at this URI instead of returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /*  打开系统相册*/
    private void getPicFromAlbum() {
        Intent intent;
        // API 33 and up use the system photo picker, which needs no storage permission; older
        // versions pick from MediaStore's external images.
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(intent, DICM_REQUEST_CODE);
    }

    /**
     * Clearing the field makes the next showChosePhotoDialog build a fresh dialog.
     */
    private void dismissIdDialog() {
        if (null != mDialogPhoto) {
            mDialogPhoto.dismiss();
            mDialogPhoto = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String mPath;
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // The camera wrote into the file named before launch, so the path is rebuilt from
                // tmpPhoto and uploaded directly; tmpUri here is a file URI.
                if (resultCode == RESULT_OK) {
                    mPath = PathUtil.getDicmImage(this);
                    File mImgTmp = new File(mPath + tmpPhoto);
                    tmpUri = Uri.fromFile(mImgTmp);
                    mPresenter.uploadImage(mImgTmp);
                }
                break;
            case DICM_REQUEST_CODE:
                // The picked content URI is decoded to a bitmap and written to a new timestamped
                // file because uploadImage takes a File; if that copy returns null, a file-missing
                // toast is shown and nothing is uploaded.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    tmpUri = data.getData();
                    mPath = PathUtil.getDicmImage(this);
                    tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
                    File imgFile = ImageUtil.getFileFromBitmap(ImageUtil.getBitmapFromUri(this, data.getData()), mPath + tmpPhoto);
                    if (null != imgFile) {
                        mPresenter.uploadImage(imgFile);
                    } else {
                        showToast("文件不存在");
                    }
                }
                break;
            default:
                break;
        }
    }
    /**
     * Writes each title edit into the info object and updates the counter, e.g. "Hi" gives 2/20
     * and an empty title gives 0/20.
     */
    private TextWatcher mTitleWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mGroupBuyCreateInfo.setTitle(s.toString());
            int nums = TextUtils.isEmpty(mGroupBuyCreateInfo.getTitle()) ? 0 : s.length();
            binding.tvTextCount.setText(nums + "/20");
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
