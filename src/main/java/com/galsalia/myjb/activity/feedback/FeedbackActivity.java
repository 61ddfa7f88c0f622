/*
 * Collects a feedback report (a category, a description, a phone number and uploaded images) and
 * submits it through FeedbackPresenter. The text watchers and the category click write straight
 * into one FeedbackInfo, which submitFeedback validates and sends with the image list attached.
 * Images come from the camera or the gallery through a bottom dialog. onActivityResult turns the
 * result into a file under PathUtil's image directory and uploads it, and onUploadImgSuccess
 * inserts the returned URL into the list the image adapter shows. A positive intent_id ties the
 * report to an article.
 */
package com.galsalia.myjb.activity.feedback;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.base.ImageInfo;
import com.galsalia.myjb.data.model.feedback.FeedbackInfo;
import com.galsalia.myjb.databinding.ActivityFeedbackBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements
        IFeedbackView, View.OnClickListener {

    private ActivityFeedbackBinding binding;
    private FeedbackTypeAdapter mTypeAdapter;
    private List<String> mTypes;
    private String mType;
    private FeedbackImageAdapter mImageAdapter;
    private List<ImageInfo> mImageInfos;
    /**
     * Position where the next uploaded image is inserted; opening the picker sets it to the list
     * size so uploads append.
     */
    private int mCurIndex = 0;
    private Dialog mDialogImg;
    private static final int DICM_REQUEST_CODE = 101;//相册请求码
    private static final int CAMERA_REQUEST_CODE = 102;//相机请求码
    /**
     * Timestamped file name shared between starting the camera or gallery and handling its result.
     * Both sides join it to the same directory to find the file.
     */
    private String tmpPhoto = "";
    private FeedbackInfo mFeedbackInfo;
    /**
     * Maps the tapped label to a numeric type: 功能异常 to 0, 内容举报 to 1, 产品建议 to 2, and any other
     * label, such as 其他, to 3.
     */
    private FeedbackTypeAdapter.ITypeClick mTypeClick = type -> {
        mType = type;
        mTypeAdapter.setChecked(mType);
        switch (type) {
            case "功能异常":
                mFeedbackInfo.setType(0L);
                break;
            case "内容举报":
                mFeedbackInfo.setType(1L);
                break;
            case "产品建议":
                mFeedbackInfo.setType(2L);
                break;
            default:
                mFeedbackInfo.setType(3L);
                break;
        }
    };

    private TextWatcher mTextContent = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String content = editable.toString();
            mFeedbackInfo.setContent(content);
            // Shows the typed length against 200; for example, 12 characters give 12/200. This
            // watcher only displays the count and does not trim the text.
            int count = TextUtils.isEmpty(content) ? 0 : editable.length();
            binding.tvContentCount.setText(count + "/200");
        }
    };

    private TextWatcher mPhoneContent = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            // Each edit replaces the stored phone, so submit sees the latest text.
            mFeedbackInfo.setPhone(content);
        }
    };

    private FeedbackImageAdapter.IImageClick mImageClick = info -> {
        // A negative index opens the picker and moves the insertion point to the end of the list.
        // A non-negative index only records that position.
        if (info.getIndex() < 0) {
            mCurIndex = mImageInfos.size();
            showImgDialog();
        } else {
            mCurIndex = info.getIndex();
        }
    };

    @Override
    protected void initData() {
        // A missing intent or extra gives -1, and only ids above zero are attached, so 0 also
        // means no article.
        int articleId = getIntent() == null ? -1 : getIntent().getIntExtra("intent_id", -1);

        mFeedbackInfo = new FeedbackInfo();
        if (articleId > 0)
            mFeedbackInfo.setArticleid(articleId);
        mTypes = new ArrayList<>();
        mTypes.add("功能异常");
        mTypes.add("内容举报");
        mTypes.add("产品建议");
        mTypes.add("其他");
        // Default category, preselected in the type adapter in initViews.
        mType = "功能异常";

        mImageInfos = new ArrayList<>();
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        mTypeAdapter = new FeedbackTypeAdapter(this, mTypeClick);
        LinearLayoutManager typeManager = new LinearLayoutManager(this);
        typeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvType.setLayoutManager(typeManager);
        binding.rvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setDataList(mTypes);
        mTypeAdapter.setChecked(mType);

        //中间内容信息
        binding.etContent.addTextChangedListener(mTextContent);
        mImageAdapter = new FeedbackImageAdapter(this, mImageClick);
        LinearLayoutManager imageManager = new LinearLayoutManager(this);
        imageManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImage.setLayoutManager(imageManager);
        binding.rvImage.setAdapter(mImageAdapter);
        mImageAdapter.setDataList(mImageInfos);

        binding.etPhone.addTextChangedListener(mPhoneContent);

        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_submit) {
            submitFeedback();
        }
    }

    private void showImgDialog() {
        if (mDialogImg == null) {
            mDialogImg = new Dialog(this);
            @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_img, null);
            Window window = mDialogImg.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogImg.setContentView(view);
            ViewGroup.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(layoutParams.width, layoutParams.height);

            view.findViewById(R.id.tv_open_camera).setOnClickListener(view1 -> {
                // Without camera permission, a rationale dialog asks for it with request code 1
                // instead of opening the camera. The picker dialog closes in both cases.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 请求相机权限
                    new AlertDialog.Builder(this)
                            .setTitle("需要相机权限")
                            .setMessage("我们需要相机权限来进行拍照")
                            .setPositiveButton("确定", (dialog, which) ->
                                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1))
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                } else {
                    getPicFromCamera();
                }
                dismissImgDialog();

            });

            view.findViewById(R.id.tv_choose_img).setOnClickListener(view1 -> {
                String requestPermission = Manifest.permission.READ_EXTERNAL_STORAGE;

                // From Android 13 (TIRAMISU) the system photo picker needs no storage permission,
                // so the check applies only below that level.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        && ContextCompat.checkSelfPermission(this, requestPermission)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 请求读取存储权限
                    new AlertDialog.Builder(this)
                            .setTitle("需要读取存储权限")
                            .setMessage("我们需要读取存储权限来进行相册选择")
                            .setPositiveButton("确定", (dialog, which) ->
                                    ActivityCompat.requestPermissions(this, new String[]{requestPermission}, 1))
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                } else {
                    getPicFromAlbum();
                }
                dismissImgDialog();
            });

            view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> {
                dismissImgDialog();
            });
        }
        mDialogImg.show();
    }

    /**
     * Nulls the field after dismissing, so each showImgDialog rebuilds the dialog and its click
     * handlers.
     */
    private void dismissImgDialog() {
        if (mDialogImg != null) {
            mDialogImg.dismiss();
            mDialogImg = null;
        }
    }

    private void getPicFromCamera() {
        String path = PathUtil.getDicmImage(this);
        // The name is saved in tmpPhoto so onActivityResult can rebuild the same path, such as
        // <millis>_photo_tmp.png under the image directory.
        tmpPhoto = System.currentTimeMillis() + "_" + "photo_tmp" + ".png";
        File file = new File(path + tmpPhoto);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    private void getPicFromAlbum() {
        // The gallery returns a content URI, not a file. The name set here is where
        // onActivityResult writes the decoded bitmap before the upload.
        tmpPhoto = System.currentTimeMillis() + "_" + "photo_tmp" + ".png";
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
        }
        startActivityForResult(intent, DICM_REQUEST_CODE);
    }

    private void submitFeedback() {
        // Content is checked before phone, so with both empty only the content toast shows. Images
        // are attached only at submit time.
        if (TextUtils.isEmpty(mFeedbackInfo.getContent())) {
            showToast("请输入反馈内容描述");
            return;
        }
        if (TextUtils.isEmpty(mFeedbackInfo.getPhone())) {
            showToast("请输入手机号码");
            return;
        }
        mFeedbackInfo.setDataList(mImageInfos);
        mPresenter.submitFeedback(mFeedbackInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //图片返回的时候
        if (requestCode == DICM_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Gallery result: the picked image is decoded from its URI, rewritten as a file
                // named tmpPhoto in the image directory, and uploaded. A cancel or an empty result
                // does nothing.
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    Bitmap bitmap = ImageUtil.getBitmapFromUri(this, uri);
                    File file = ImageUtil.getFileFromBitmap(bitmap, PathUtil.getDicmImage(this) + tmpPhoto);
                    mPresenter.uploadImg(file);
                }
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // Camera result: the photo is read from the path passed through EXTRA_OUTPUT, rebuilt
            // from the directory plus tmpPhoto, rather than from the result intent.
            if (resultCode != RESULT_OK) {
                return;
            }
            String path = PathUtil.getDicmImage(this);
            File file = new File(path + tmpPhoto);
            mPresenter.uploadImg(file);
        }
    }

    @Override
    public void onUploadImgSuccess(String imageUrl) {
        ImageInfo image = new ImageInfo();
        // Inserts at mCurIndex, which the picker set to the current size, so the image goes at the
        // end. For example, with two images the new one gets index 2 and the label reads
        // 上传图片（3/3）.
        image.setIndex(mCurIndex);
        image.setImageUrl(imageUrl);
        mImageInfos.add(mCurIndex, image);
        binding.tvUpload.setText("上传图片（" + mImageInfos.size() + "/3）");
        mImageAdapter.setDataList(mImageInfos);
    }

    @Override
    public void onUploadImgFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "上传图片失败" : msg);
    }

    @Override
    public void submitSuccess() {
        showToast("提交成功");
        // Closes the screen after a successful submit.
        finish();
    }

    @Override
    public void submitFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "提交反馈失败" : msg);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-open picker dialog so its window is not leaked when the activity is
        // destroyed.
        super.onDestroy();
        dismissImgDialog();
    }
}
