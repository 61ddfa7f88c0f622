/*
 * Collects a dating-profile article on one screen and passes it to CreateDateFriendPresenter to be
 * published. initData builds one ArticleInfo tree (Info, Extra and a Detail list that starts with
 * one entry), and every later step changes that tree in place. The title and declaration watchers
 * write text as the user types. A detail row's image tap records mSelectIndex, and the camera or
 * album result is uploaded through the presenter; uploadSuccess then stores the returned URL on
 * that row. Publishing checks age, height, education and declaration before sending the whole
 * tree. initViews uses the adapter and list that initData creates, so it depends on initData
 * having run first.
 */
package com.galsalia.myjb.activity.article.friend.create;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.buy.create.CreateDetailAdapter;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Extra;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.databinding.ActivityCreateFriendBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateDateFriendActivity extends BaseActivity<CreateDateFriendPresenter> implements ICreateDateFriendView, View.OnClickListener {
    private ActivityCreateFriendBinding binding;
    private Dialog mDialogPhoto = null;
    private Dialog mDialogDate = null;
    private Dialog mDialogTime = null;

    /**
     * Request codes that onActivityResult uses to tell an album pick from a camera capture.
     */
    private static final int DICM_REQUEST_CODE = 101;
    private static final int CAMERA_REQUEST_CODE = 102;
    private int dateType = 1;
    /**
     * Name of the temporary image file, built from the current time. The camera result rebuilds
     * the file path from this name, so it must not change between launching the camera and
     * onActivityResult.
     */
    private String tmpPhoto = "";
    /**
     * Local URI of the last chosen or captured image. uploadSuccess stores it on the Detail
     * together with the server URL.
     */
    private Uri tmpUri;


    /**
     * Root object sent on publish. mInfo, mExtra and mDetails are the same objects held inside it,
     * so changes made through those fields reach the request without setting them again.
     */
    private ArticleInfo mArticleInfo;
    private Info mInfo;
    private Extra mExtra;
    private List<Detail> mDetails;
    private Integer mModuleId;
    /**
     * Position of the Detail whose image button was tapped last; uploadSuccess writes into this
     * entry.
     */
    private int mSelectIndex;
    private CreateDetailAdapter mDetailAdapter;

    @Override
    protected void initData() {
        // A missing extra reads as 0, which fails the check and closes the screen before any model
        // objects are built.
        mModuleId = getIntent().getIntExtra("intent_id", 0);
        if (mModuleId <= 0) {
            showToast("频道信息有误");
            finish();
            return;
        }
        mDetailAdapter = new CreateDetailAdapter(this, mClick);
        mArticleInfo = new ArticleInfo();
        mInfo = new Info();
        mExtra = new Extra();
        mDetails = new ArrayList<>();

        mInfo.setModuleId(mModuleId);
        mArticleInfo.setInfo(mInfo);
        mArticleInfo.setDetails(mDetails);
        mArticleInfo.setExtra(mExtra);

        // Seeds one empty row, so the list starts with a single detail whose index is 0, equal to
        // its position.
        Detail detail = new Detail();
        detail.setIndex(mDetails.size());
        mDetails.add(detail);
    }

    @Override
    protected void setContentView() {
        binding = ActivityCreateFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.etTitle.addTextChangedListener(mTitleWatch);
        binding.etDeclaration.addTextChangedListener(mDeclarationWatch);
        binding.rvDateDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDateDetail.setAdapter(mDetailAdapter);
        binding.clAddItem.setOnClickListener(this);
        // Passes the same list instance that is inside mArticleInfo, so rows the adapter shows are
        // the rows that get published.
        mDetailAdapter.setDataList(mDetails);
        binding.tvPublish.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected CreateDateFriendPresenter createPresenter() {
        return new CreateDateFriendPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateDateFriendSuccess() {
        showToast("内容审核中");
        finish();
    }

    @Override
    public void onCreateDateFriendFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "发布失败" : msg);
    }

    @Override
    public void uploadSuccess(String url) {
        // Uses the index from the most recent image tap; another tap before the upload returns
        // would redirect the result to the newer row.
        Detail detail = mDetails.get(mSelectIndex);
        detail.setImgUri(tmpUri);
        detail.setImgUrl(url);
        // Sets the same list again so the adapter redraws the row with its new image.
        mDetailAdapter.setDataList(mDetails);
    }

    @Override
    public void uploadFailed(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "图片上传失败" : msg);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_add_item) {
            addItem();
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_publish) {
            publicDateFriend();
        }
    }

    private void addItem() {
        Detail detail = new Detail();
        // The index equals the list size before adding, so indexes keep matching positions: with
        // rows 0 and 1 present, the new row gets 2.
        detail.setIndex(mDetails.size());
        mDetails.add(detail);
        mDetailAdapter.setDataList(mDetails);
    }

    private void publicDateFriend() {
        String age = binding.etAge.getText().toString();
        // Age and height must parse to positive integers; an empty field or "0" stops publishing
        // with a toast.
        if (TextUtils.isEmpty(age) || Integer.valueOf(age) <= 0) {
            showToast("填写正确的年龄信息");
            return;
        }
        String height = binding.etHeight.getText().toString();
        if (TextUtils.isEmpty(height) || Integer.valueOf(height) <= 0) {
            showToast("填写正确的身高信息");
            return;
        }
        String education = binding.etEducation.getText().toString();
        if (TextUtils.isEmpty(education)) {
            showToast("填写学历信息");
            return;
        }
        String declaration = binding.etDeclaration.getText().toString();
        if (TextUtils.isEmpty(declaration)) {
            showToast("请填写交友宣言信息");
            return;
        }
        // Values are copied into mExtra only after every check passes, so a rejected attempt
        // leaves age, height and education as they were.
        mExtra.setAge(Integer.valueOf(age));
        mExtra.setHeight(Integer.valueOf(height));
        mExtra.setEducation(education);
        mExtra.setDeclaration(declaration);

        // The title is not checked here. It comes from the text watcher, which updates it as the
        // user types.
        mPresenter.createDateFriend(mArticleInfo);
    }

    private void showChosePhotoDialog() {
        // The dialog is built lazily; dismissIdDialog sets it to null, so each opening after a
        // dismissal builds a fresh dialog and listeners.
        if (mDialogPhoto == null) {
            mDialogPhoto = new Dialog(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.dialog_bottom_img, null);
            Window window = mDialogPhoto.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogPhoto.setContentView(view);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
            wl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            view.findViewById(R.id.tv_open_camera)
                    .setOnClickListener(v -> {
                        // With camera permission the camera opens at once; without it, an
                        // explanation dialog asks for it using request code 1.
                        int hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {   //有调起相机拍照。
                            getPicFromCamera();
                        } else {
                            new AlertDialog.Builder(this)
                                    .setTitle("需要相机权限")
                                    .setMessage("我们需要相机权限来进行拍照")
                                    .setPositiveButton("确定", (dialog, which) -> ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1))
                                    .setNegativeButton("取消", null)
                                    .create()
                                    .show();
                        }

                        // Runs on both branches, so the bottom sheet closes whether the camera
                        // opened or the permission prompt appeared.
                        dismissIdDialog();
                    });
            view.findViewById(R.id.tv_choose_img)
                    .setOnClickListener(v -> {
                        getPicFromAlbum();
                        dismissIdDialog();
                    });
            view.findViewById(R.id.tv_cancel)
                    .setOnClickListener(v -> dismissIdDialog());
        }
        mDialogPhoto.show();
    }

    private void getPicFromCamera() {
        // onActivityResult rebuilds this same path from PathUtil.getDicmImage and tmpPhoto, so
        // both places must produce the same directory.
        String path = PathUtil.getDicmImage(this);
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        File file = new File(path + tmpPhoto);
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri    uri               = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileProvider", file);
            intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentFromCapture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);
    }

    private void getPicFromAlbum() {
        Intent intent;
        // On Android 13 and later the system photo picker is used; older versions query the
        // external images collection with ACTION_PICK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 使用新的照片选择器
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            // 继续使用旧方式
            intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }

        startActivityForResult(intent, DICM_REQUEST_CODE);
    }

    private void dismissIdDialog() {
        if (mDialogPhoto != null) {
            mDialogPhoto.dismiss();
            // Setting the field to null makes showChosePhotoDialog rebuild the dialog next time.
            mDialogPhoto = null;
        }
    }

    private void dismissDateDialog() {
        if (mDialogDate != null) {
            mDialogDate.dismiss();
            mDialogDate = null;
        }
    }

    private void dismissTimeDialog() {
        if (mDialogTime != null) {
            mDialogTime.dismiss();
            mDialogTime = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case DICM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The picked content URI is kept in tmpUri for display, while the image is
                    // decoded to a Bitmap and written to a temporary file, and that file is what
                    // gets uploaded.
                    if (data != null && data.getData() != null) {
                        tmpUri = data.getData();
                        String path = PathUtil.getDicmImage(this);
                        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
                        Bitmap  bm = ImageUtil.getBitmapFromUri(this, data.getData());
                        File file = ImageUtil.getFileFromBitmap(bm, path + tmpPhoto);
                        if (file != null) {
                            mPresenter.uploadImage(file);
                        } else {
                            showToast("文件不存在");
                        }
                    }
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    String path = PathUtil.getDicmImage(this);
                    File   file = new File(path + tmpPhoto);
                    tmpUri = Uri.fromFile(file);
                    mPresenter.uploadImage(file);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adapter callback with the row position; it must set mSelectIndex before the photo dialog
     * opens, because the upload result is stored using that index.
     */
    private CreateDetailAdapter.ImgClick mClick = index -> {
        mSelectIndex = index;
        showChosePhotoDialog();
    };

    private TextWatcher mTitleWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mInfo.setTitle(s.toString());
            // The counter shows the current length against 20, for example "abc" shows "3/20"; an
            // empty title shows "0/20".
            int count = TextUtils.isEmpty(mInfo.getTitle()) ? 0 : s.length();
            binding.tvTextCount.setText(count + "/20");
        }
    };

    private TextWatcher mPeopleCountWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A cleared field is replaced with "1". The replace fires afterTextChanged again, and
            // that second call sees "1" and parses it as the people amount.
            if (TextUtils.isEmpty(s.toString())) {
                s.replace(0, s.length(), "1");
            }
            mExtra.setPeopleAmount(Long.valueOf(s.toString()));

        }
    };

    private TextWatcher mDeclarationWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The declaration text is saved as the Extra declaration. publicDateFriend sets it again from
            // the same field when publishing.
            mExtra.setDeclaration(s.toString());
            // The counter shows the length against 100, for example a 12-character declaration
            // shows "12/100".
            int count = TextUtils.isEmpty(s) ? 0 : s.length();
            binding.tvDeclarationCount.setText(count + "/100");
        }
    };
}
