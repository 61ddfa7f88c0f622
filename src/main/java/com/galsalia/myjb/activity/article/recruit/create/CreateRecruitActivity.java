/*
 * Builds a job posting in memory and publishes it. initData assembles one ArticleInfo whose Info
 * and Detail list are the same objects that the title watcher and the adapter edit, so publishing
 * just sends mArticleInfo as it stands. Tapping an item's image records its index and opens a
 * bottom dialog offering camera or album. The chosen picture is written to a file under
 * PathUtil.getDicmImage and uploaded by the presenter. uploadSuccess then stores the local uri and
 * the returned url on the detail at the recorded index.
 */
package com.galsalia.myjb.activity.article.recruit.create;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Extra;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.databinding.ActivityCreateCompanyJobBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for publishing a job: a job name and a list of Detail items, each with its own image.
 * The intent must carry the module id.
 */
public class CreateRecruitActivity extends BaseActivity<CreateRecruitPresenter> implements ICreateRecruitView, View.OnClickListener {

    private ActivityCreateCompanyJobBinding binding;

    private Integer mModuleId;

    // Read from the intent; the job type goes out as Info.type (5 full-time, 6 part-time), the org
    // id is not sent.
    private int mJobType;
    private int mOrgId;

    /**
     * This is the object published as-is. It holds mInfo and mDetails by reference, so edits to
     * either reach the request without a separate copy step.
     */
    private ArticleInfo mArticleInfo;

    private Info mInfo;

    private List<Detail> mDetails;

    private CreateRecruitAdapter mDetailAdapter;

    private Dialog mDialogPhoto;

    /**
     * The two request codes route picker and camera results in onActivityResult.
     */
    private static final int DICM_REQUEST_CODE = 101;
    private static final int CAMERA_REQUEST_CODE = 102;

    /**
     * The camera file name is shared between getPicFromCamera and the camera result, which
     * rebuilds the same path from it. Because of this, only one capture at a time can be tracked.
     */
    private String tmpPhoto = "";
    /**
     * Set when a picture comes back and read in uploadSuccess, so the preview uri belongs to the
     * most recent pick.
     */
    private Uri tmpUri;

    /**
     * Written on each image tap and read when the upload reply arrives; a later tap before the
     * reply would redirect the image to the new item.
     */
    private int mSelectIndex;

    @Override
    protected void initData() {
        mModuleId = getIntent().getIntExtra("intent_id", 0);
        mJobType = getIntent().getIntExtra("intent_job_type", 0);
        // A missing org id reads as -1, unlike the other extras, which default to 0.
        mOrgId = getIntent().getIntExtra("intent_org_id", -1);
        if (mModuleId <= 0) {
            showToast("频道信息有误");
            finish();
            return;
        }

        mDetailAdapter = new CreateRecruitAdapter(this, mClick);

        mArticleInfo = new ArticleInfo();
        mInfo = new Info();
        mDetails = new ArrayList<>();

        // An empty Extra is attached so the published article carries all three parts.
        mArticleInfo.setInfo(mInfo);
        mArticleInfo.setDetails(mDetails);
        mArticleInfo.setExtra(new Extra());

        // The job always starts with one detail item, at index 0.
        Detail detail = new Detail();
        detail.setIndex(mDetails.size());
        mDetails.add(detail);

        // Module and job type are fixed at creation; only the title and the details change
        // afterwards.
        mInfo.setModuleId(mModuleId);
        mInfo.setType(mJobType);
    }

    @Override
    protected void setContentView() {
        binding = ActivityCreateCompanyJobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.etJobName.addTextChangedListener(mTitleWatch);
        binding.tvPublish.setOnClickListener(this);

        binding.rvJobDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvJobDetail.setAdapter(mDetailAdapter);
        binding.clAddItem.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        mDetailAdapter.setDataList(mDetails);
    }

    @Override
    protected CreateRecruitPresenter createPresenter() {
        return new CreateRecruitPresenter(this);
    }

    @Override
    public void onCreateRecruitSuccess() {
        showToast("内容审核中");
        finish();
    }

    @Override
    public void onCreateRecruitFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "发布失败" : msg);
    }

    @Override
    public void uploadSuccess(String data) {
        // mSelectIndex is the item whose image was tapped when the picker opened.
        Detail detail = mDetails.get(mSelectIndex);
        detail.setImgUri(tmpUri);
        detail.setImgUrl(data);

        mDetailAdapter.setDataList(mDetails);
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
                // The reply comes back through onCreateRecruitSuccess, which finishes the screen,
                // or onCreateRecruitFail, which keeps it open for another try.
                mPresenter.createJob(mArticleInfo);
                break;
            case R.id.cl_add_item:
                addItem();
                break;
        }
    }

    private void addItem() {
        Detail detail = new Detail();
        // An item's index equals its position at insertion.
        detail.setIndex(mDetails.size());
        mDetails.add(detail);
        // The whole list is re-submitted, so the new item appears at the end. For example, with
        // one item present, the new one gets index 1.
        mDetailAdapter.setDataList(mDetails);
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
            // The title is copied into mInfo on every edit, so publish always sends the latest
            // text.
            mInfo.setTitle(s.toString());
            // The counter shows the current length against 20; seven characters display as "7/20".
            binding.tvTextCount.setText(s.length() + "/20");
        }
    };

    private CreateRecruitAdapter.ImgClick mClick = new CreateRecruitAdapter.ImgClick() {
        @Override
        public void onClick(int index) {
            mSelectIndex = index;
            showChosePhotoDialog();
        }
    };

    private void showChosePhotoDialog() {
        // The dialog is built lazily, and dismissPhotoDialog nulls it, so it is rebuilt on each
        // opening.
        if (mDialogPhoto == null) {
            mDialogPhoto = new Dialog(this);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_img, null);
            Window window = mDialogPhoto.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogPhoto.setContentView(contentView);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            contentView.findViewById(R.id.tv_open_camera).setOnClickListener((view) -> {
                // Without camera permission this tap only asks for it, using request code 1, and
                // does not start the capture; the user has to choose the camera again after
                // granting.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 没有拍照权限，向用户请求权限
                    new android.app.AlertDialog.Builder(this)
                            .setTitle("需要相机权限")
                            .setMessage("我们需要相机权限来进行拍照")
                            .setPositiveButton("确定", (dialog, which) ->
                                    ActivityCompat.requestPermissions(CreateRecruitActivity.this,
                                            new String[]{android.Manifest.permission.CAMERA}, 1))
                            .setNegativeButton("取消", null)
                            .create().show();
                } else {
                    getPicFromCamera();
                }
                // The dialog closes in either branch, whether the camera starts or the permission
                // prompt appears.
                dismissPhotoDialog();
            });

            contentView.findViewById(R.id.tv_choose_img).setOnClickListener((view) -> {
                getPicFromAlbum();
                dismissPhotoDialog();
            });

            contentView.findViewById(R.id.tv_cancel).setOnClickListener((view) -> dismissPhotoDialog());
        }
        mDialogPhoto.show();
    }

    private void getPicFromCamera() {
        //调用相机
        String path = PathUtil.getDicmImage(this);
        // The millisecond timestamp gives each capture a distinct name in the same folder.
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        File file = new File(path + tmpPhoto);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri fileUri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(this.getApplicationContext(), this.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    private void getPicFromAlbum() {
        // 跳到相册
        Intent intent;
        // From Android 13 the system photo picker is used; older versions pick from the external
        // image store.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(intent, DICM_REQUEST_CODE);
    }

    private void dismissPhotoDialog() {
        if (mDialogPhoto != null) {
            mDialogPhoto.dismiss();
            mDialogPhoto = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case DICM_REQUEST_CODE:
                // 从相册里面取相片的返回结果
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    // The picked content is copied into a local file before upload.
                    tmpUri = data.getData();
                    String path = PathUtil.getDicmImage(this);
                    tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
                    // The bitmap is decoded from the picked content and written to a fresh local
                    // file. If that step yields no file, a toast is shown and nothing is uploaded.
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
                if (resultCode == RESULT_OK) {
                    // The camera wrote to the EXTRA_OUTPUT file, so the result intent is ignored,
                    // and the file is rebuilt from the same folder and tmpPhoto name.
                    File targetFile = new File(PathUtil.getDicmImage(this) + tmpPhoto);
                    tmpUri = Uri.fromFile(targetFile);
                    mPresenter.uploadImage(targetFile);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open dialog from outliving the activity's window.
        dismissPhotoDialog();
    }
}
