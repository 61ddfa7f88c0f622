/*
 * Screen for composing an article under a module and classify id taken from the intent: a title,
 * plus a list of Detail items shown in a RecyclerView, each of which can get an uploaded image.
 * CreateArticlePresenter publishes the article and uploads images. mArticleInfo is wired once to
 * mInfo, mDetails and mExtra, and later edits go to those objects directly. When the adapter
 * reports an image tap, the item index is recorded and the photo flow (camera or gallery, then a
 * local PNG, then the upload) ends in uploadSuccess writing the URL and local URI into that item.
 */
package com.galsalia.myjb.activity.article.common.create;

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
import com.galsalia.myjb.activity.article.recruit.create.CreateRecruitAdapter;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Extra;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.databinding.ActivityCreateArticleBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateArticleActivity extends BaseActivity<CreateArticlePresenter> implements ICreateArticleView, View.OnClickListener {

    private ActivityCreateArticleBinding binding;

    /**
     * -1 means the intent carried no value; the two ids are checked together in initData.
     */
    private Integer mClassifyId = -1;

    private Integer mModuleId = -1;

    private ArticleInfo mArticleInfo;

    private Info mInfo;

    private Extra mExtra;

    /**
     * Shared by the model and the adapter; each Detail's index matches its list position because
     * items are only appended.
     */
    private List<Detail> mDetails;

    private CreateRecruitAdapter mDetailAdapter;

    private Dialog mDialogPhoto;

    private static final int DICM_REQUEST_CODE = 101;
    private static final int CAMERA_REQUEST_CODE = 102;

    private String tmpPhoto = "";
    private Uri tmpUri;

    /**
     * Set by mClick before the photo dialog opens, and read by uploadSuccess to choose the Detail
     * that gets the image.
     */
    private int mSelectIndex;

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mClassifyId = getIntent().getIntExtra("intent_classify_id", -1);
            mModuleId = getIntent().getIntExtra("intent_id", -1);
        }
        // The screen closes only when both ids are missing; if just one is present, the other is
        // sent as -1.
        if(mClassifyId == -1 && mModuleId == -1){
            showToast("未指定频道和分类信息");
            finish();
            return;
        }

        // The adapter receives mClick so that image taps report the item index.
        mDetailAdapter = new CreateRecruitAdapter(this,mClick);

        mArticleInfo = new ArticleInfo();
        mInfo = new Info();
        mExtra = new Extra();
        mDetails = new ArrayList<>();

        // The model is wired to these objects once here; later changes to the title and details
        // are made on mInfo and mDetails directly.
        mArticleInfo.setInfo(mInfo);
        mArticleInfo.setDetails(mDetails);
        mArticleInfo.setExtra(mExtra);

        // The form starts with one empty Detail at index 0.
        Detail detail = new Detail();
        detail.setIndex(mDetails.size());
        mDetails.add(detail);

        mInfo.setModuleId(mModuleId);
        mInfo.setClassifyId(mClassifyId);

    }

    @Override
    protected void setContentView() {
        binding = ActivityCreateArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {

        binding.etTitle.addTextChangedListener(mTitleWatch);
        binding.tvPublish.setOnClickListener(this);

        binding.rvArticleDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvArticleDetail.setAdapter(mDetailAdapter);
        binding.clAddItem.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        // The adapter shows the same list that the model publishes.
        mDetailAdapter.setDataList(mDetails);
    }

    @Override
    protected CreateArticlePresenter createPresenter() {
        return new CreateArticlePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateArticleSuccess() {
        // On success a review-pending toast is shown before the screen closes.
        showToast("内容审核中");
        finish();
    }

    @Override
    public void onCreateArticleFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "发布失败" : msg);
    }

    @Override
    public void uploadSuccess(String data) {
        // Relies on mSelectIndex still naming an existing item; e.g. after tapping the image of
        // item 1 in a two-item list, get(1) receives both the server URL and the local URI.
        Detail detail = mDetails.get(mSelectIndex);
        detail.setImgUri(tmpUri);
        detail.setImgUrl(data);

        // The list is passed to the adapter again so that it redraws the new image.
        mDetailAdapter.setDataList(mDetails);
    }

    @Override
    public void uploadFailed(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "图片上传失败" : msg);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                publicArticle();
                break;
            case R.id.cl_add_item:
                addItem();
                break;
            case R.id.civ_village:
                showChosePhotoDialog();
                break;
        }
    }

    private void addItem(){
        Detail detail = new Detail();
        // The new index is the size before adding, e.g. with two items the new Detail gets 2,
        // which keeps each index equal to its position.
        detail.setIndex(mDetails.size());
        mDetails.add(detail);
        mDetailAdapter.setDataList(mDetails);
    }

    private void publicArticle(){
        // Sends the model as it stands, including every Detail added so far.
        mPresenter.createArticle(mArticleInfo);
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
            mInfo.setTitle(s.toString());
            // Shows the title length against 20, e.g. "abc" shows "3/20" and an empty title shows
            // "0/20".
            int count = TextUtils.isEmpty(mInfo.getTitle()) ? 0 : s.length();
            binding.tvTextCount.setText(count + "/20");
        }
    };

    private CreateRecruitAdapter.ImgClick mClick = new CreateRecruitAdapter.ImgClick() {
        @Override
        public void onClick(int index) {
            // The index is stored first because the image arrives later, after the picker returns
            // and the upload finishes.
            mSelectIndex = index;
            showChosePhotoDialog();
        }
    };



    private void showChosePhotoDialog() {
        // Setup runs only when no dialog exists, which is every time, because dismissIdDialog
        // clears the field.
        if (mDialogPhoto == null) {
            mDialogPhoto = new Dialog(this);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_img, null);
            Window window = mDialogPhoto.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogPhoto.setContentView(contentView);
            ViewGroup.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(params.width, params.height);

            contentView.findViewById(R.id.tv_open_camera).setOnClickListener((view) -> {
                // Without camera permission an explanation dialog offers the system request, and
                // no picture is taken in that branch.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 没有拍照权限，向用户请求权限
                    new android.app.AlertDialog.Builder(this)
                            .setTitle("需要相机权限")
                            .setMessage("我们需要相机权限来进行拍照")
                            .setPositiveButton("确定", (dialog, which) ->
                                    ActivityCompat.requestPermissions(CreateArticleActivity.this,
                                            new String[]{android.Manifest.permission.CAMERA}, 1))
                            .setNegativeButton("取消", null)
                            .create().show();
                } else {
                    getPicFromCamera();
                }
                // The chooser closes either way, so the user taps the image again after granting
                // permission.
                dismissIdDialog();
            });

            contentView.findViewById(R.id.tv_choose_img).setOnClickListener((view) -> {
                getPicFromAlbum();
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
        // Timestamp-based name, e.g. "12345_photo_tmp.png", joined to the PathUtil directory with
        // no separator added here.
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        File file = new File(path + tmpPhoto);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri fileUri = Uri.fromFile(file);
        // From API 24 a file URI handed to the camera app throws FileUriExposedException, so a
        // FileProvider URI with read and write grants is used; its authority must match the
        // manifest's provider.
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
        // API 33 and above use the system photo picker; older versions use ACTION_PICK on external
        // images.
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
                    // The picked image is re-encoded into a local PNG so a File can be uploaded; a
                    // null file from ImageUtil shows a toast.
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
                // The photo sits where EXTRA_OUTPUT pointed; its file URI serves only for the
                // local preview in the item.
                if (resultCode == RESULT_OK) {
                    String path = PathUtil.getDicmImage(this);
                    File targetFile = new File(path + tmpPhoto);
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
