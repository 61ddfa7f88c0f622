/*
 * Lets the user compose a moment (a title, text and either several images or one video) and
 * publish it through CreateMomentPresenter. initData builds one ArticleInfo that holds the Info,
 * the Extra and the mutable Detail list by reference, so later edits to mInfo and mDetails land in
 * the object that is posted, with no reassembly. Tapping a grid cell records mSelectIndex and
 * opens a bottom dialog. The camera or picker result comes back in onActivityResult and is
 * uploaded by the presenter, whose success callback writes the returned URL into the Detail at
 * mSelectIndex. A picked video is uploaded first, then a thumbnail taken from it is uploaded as a
 * second image.
 */
package com.galsalia.myjb.activity.article.moment.create;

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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.FileUtil;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Extra;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.module.ModuleInfo;
import com.galsalia.myjb.data.model.module.ModuleInfos;
import com.galsalia.myjb.databinding.ActivityCreateMomentBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateMomentActivity extends BaseActivity<CreateMomentPresenter> implements ICreateMomentView, View.OnClickListener {

    private ActivityCreateMomentBinding binding;
    private CreateMomentAdapter mDetailAdapter;

    /**
     * Cells shown in the grid. In image mode the last element is the empty add cell, and each
     * Detail's index equals its list position because addItem and the adapter's deleteItem keep it
     * that way.
     */
    private List<Detail> mDetails;
    private ArticleInfo mArticleInfo;
    private Info mInfo;
    private Extra mExtra;
    private int mModuleId;

    private Dialog mDialogPhoto;

    /**
     * URI that the next successful image upload stores as the cell preview: a content URI from the
     * picker or a file URI for a camera photo.
     */
    private Uri tmpUri;
    /**
     * File name under the image directory. The camera result rebuilds its path from this field, so
     * it must not change between launching the camera and receiving its result.
     */
    private String tmpPhoto = "";
    /**
     * Position of the cell being filled; set on tap and read by both upload-success callbacks.
     */
    private int mSelectIndex;

    private int mType = 1;//1.图文 2.视频

    private static final int DICM_IMG_REQUEST_CODE = 101;
    private static final int CAMERA_REQUEST_CODE = 102;
    private static final int DICM_VIDEO_REQUEST_CODE = 103;

    /**
     * Tapping any cell, filled or placeholder, selects it, so a filled image cell can be replaced
     * by a new upload into the same slot.
     */
    private CreateMomentAdapter.ImgClick mClick = (index) -> {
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
            // Shows 0 when the stored title is empty, otherwise the typed length; the 20 is only
            // displayed, not enforced here.
            int length = TextUtils.isEmpty(mInfo.getTitle()) ? 0 : s.length();
            binding.tvTextCount.setText(length + "/20");
        }
    };

    private TextWatcher mIntroductionWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mInfo.setIntroduction(s.toString());
            // Same counting as the title, against a displayed limit of 1000.
            int length = TextUtils.isEmpty(mInfo.getIntroduction()) ? 0 : s.length();
            binding.tvContentCount.setText(length + "/1000");
        }
    };

    @Override
    protected void initData() {

        // The module list is read from MMKV as JSON. The loop has no break, so the id of the last
        // entry with type 2 wins; if none matches, mModuleId stays 0 and the check below closes
        // the screen.
        String mModuleInfo = MMKVUtil.Instance().getString("mmkv_module_info");
        ModuleInfos mo = new Gson().fromJson(mModuleInfo, ModuleInfos.class);
        for (ModuleInfo moduleInfo : mo.dataList) {
            if (moduleInfo.getType() == 2) {
                mModuleId = (int) moduleInfo.getid();
            }
        }

        // An id of 0 means no type-2 module was found, so the screen shows a toast and finishes
        // before any view state is built.
        if (mModuleId <= 0) {
            showToast("频道信息有误");
            finish();
            return;
        }
        mDetailAdapter = new CreateMomentAdapter(this, mClick);

        mArticleInfo = new ArticleInfo();
        mInfo = new Info();
        mExtra = new Extra();

        //设置模块ID
        mInfo.setModuleId(mModuleId);

        //构造详情列表，并且添加一个编辑控件
        mDetails = new ArrayList<>();

        mArticleInfo.setInfo(mInfo);
        mArticleInfo.setDetails(mDetails);
        mArticleInfo.setExtra(mExtra);

        // This Detail has no image, so the adapter draws it as the add icon; it is the trailing
        // placeholder that later uploads fill.
        Detail detail = new Detail();
        detail.setIndex(mDetails.size());
        mDetails.add(detail);
    }

    @Override
    protected void setContentView() {
        binding = ActivityCreateMomentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {

        binding.ivBack.setOnClickListener(this);
        binding.etTitle.addTextChangedListener(mTitleWatch);
        binding.etContent.addTextChangedListener(mIntroductionWatch);
        binding.tvPublish.setOnClickListener(this);

        // Four cells per row.
        GridLayoutManager mgr = new GridLayoutManager(this,4);
        binding.rvMedia.setLayoutManager(mgr);
        binding.rvMedia.setAdapter(mDetailAdapter);
        // The adapter gets the same list instance, so deletions made in the adapter also change
        // the details that publishMoment sends.
        mDetailAdapter.setDataList(mDetails);
    }

    @Override
    protected CreateMomentPresenter createPresenter() {
        return new CreateMomentPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateMomentSuccess() {
        showToast("发布成功");
        finish();
    }

    @Override
    public void onCreateMomentFail(String errMsg) {
        showToast(TextUtils.isEmpty(errMsg) ? "发布失败" : errMsg);
    }

    @Override
    public void uploadImgSuccess(String imgUrl) {
        //详情 + 1
        Detail mDetail = mDetails.get(mSelectIndex);
        // The cell gets tmpUri for its preview and the server URL. After a video, this call comes
        // from the cover upload, so the video cell ends up with the picked video URI and the cover
        // image URL.
        mDetail.setImgUri(tmpUri);
        mDetail.setImgUrl(imgUrl);
        mDetailAdapter.setDataList(mDetails);
        // A new placeholder is added only when the trailing cell was filled in image mode. With
        // [img, add] and mSelectIndex 1, size grows to 3; refilling index 0 adds nothing; in video
        // mode no add cell follows.
        if (mType == 1 && mSelectIndex == mDetails.size() - 1) {
            addItem();
        }
    }

    @Override
    public void uploadVideoSuccess(String videoUrl) {
        Detail mDetail = mDetails.get(mSelectIndex);
        mDetail.setVideoUrl(videoUrl);
        mDetailAdapter.setDataList(mDetails);
        // The cover is a frame of the picked video, written to a new timestamped png in the image
        // directory, so the next uploadImgSuccess fills this same cell.
        Bitmap videoThumb = ImageUtil.getVideoThumb(this, tmpUri);
        String tmppath = PathUtil.getDicmImage(this);
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        //上传封面
        File file = ImageUtil.getFileFromBitmap(videoThumb, tmppath + tmpPhoto);
        // The presenter leaves its progress indicator shown after a video success; this upload
        // shows it again and dismisses it when done.
        mPresenter.uploadImage(file);
    }

    @Override
    public void uploadFailed(String errMsg) {
        showToast(TextUtils.isEmpty(errMsg) ? "上传失败" : errMsg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                publicMoment();
                break;
        }
    }

    private void addItem() {
        Detail detail = new Detail();
        // Using the current size keeps the new cell's index equal to its position.
        detail.setIndex(mDetails.size());
        mDetails.add(detail);
        mDetailAdapter.setDataList(mDetails);
    }

    private void publicMoment() {
        //发布
        mInfo.setType(mType);
        // The shared mArticleInfo is sent as it stands; title, text and media are not checked on
        // this side.
        mPresenter.createMoment(mArticleInfo);
    }

    private void showChosePhotoDialog() {
        // dismissIdDialog clears this reference, so every opening builds a new dialog with fresh
        // listeners.
        if(mDialogPhoto == null) {
            mDialogPhoto = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_img_video, null);
            Window window = mDialogPhoto.getWindow();
            window.setGravity(Gravity.BOTTOM);  //设置对话框位置
            window.setBackgroundDrawableResource(R.color.transparent); //设置窗口背景透明
            mDialogPhoto.setContentView(view);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            view.findViewById(R.id.tv_open_camera).setOnClickListener(v -> {
                // Without camera permission, this shows an explanation that requests it with
                // request code 1, and the tap ends without opening the camera.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(this)
                            .setTitle("需要相机权限")
                            .setMessage("我们需要相机权限来进行拍照")
                            .setPositiveButton("确定", (dialog, which) -> {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();

                } else {
                    //打开相机
                    getPicFromCamera();
                }
                // Runs in both branches, so the dialog closes even while the permission
                // explanation is showing.
                dismissIdDialog();
            });

            view.findViewById(R.id.tv_choose_img).setOnClickListener(v -> {
                // From Android 13 (TIRAMISU) the picker needs no storage permission, so the check
                // applies only below that version.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(this)
                            .setTitle("需要读取存储权限")
                            .setMessage("我们需要读取存储权限来进行相册选择")
                            .setPositiveButton("确定", (dialog, which) -> {
                                // 请求读取存储权限
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                } else {
                    getPicFromAlbum(); // 打开相册
                }
                dismissIdDialog();
            });

            view.findViewById(R.id.tv_choose_video).setOnClickListener(v -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(this)
                            .setTitle("需要读取存储权限")
                            .setMessage("我们需要读取存储权限来进行视频选择")
                            .setPositiveButton("确定", (dialog, which) -> {
                                // 请求读取存储权限
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                } else {
                    // getVideoFromAlbum repeats this permission check before its type check.
                    getVideoFromAlbum(); // 打开相册
                }
                dismissIdDialog();
            });

            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                dismissIdDialog();
            });
        }

        mDialogPhoto.show();
    }

    private void getPicFromCamera() {
        // mType changes only after checkType accepts the new mode.
        if (!checkType(1)) return;
        mType = 1;

        String tmppath = PathUtil.getDicmImage(this);
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        File file = new File(tmppath + tmpPhoto);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoOutputUri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoOutputUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    private void getPicFromAlbum(){
        if (!checkType(1)) return;
        mType = 1;
        Intent intent;
        // Android 13 and later use the system photo picker; older versions use ACTION_PICK on
        // MediaStore images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        startActivityForResult(intent, DICM_IMG_REQUEST_CODE);
    }

    private void getVideoFromAlbum() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setTitle("需要读取存储权限")
                    .setMessage("我们需要读取存储权限来打开相册供您选择视频")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // 请求读取存储权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show();
        } else {
            // The type check runs only once permission is present, so a refused switch to video
            // starts no picker.
            if (!checkType(2)) return;
            mType = 2;
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                intent.setType("video/*");
            } else {
                intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
            }
            startActivityForResult(intent, DICM_VIDEO_REQUEST_CODE);
        }
    }

    /**
     * Only the switch to video in image mode with more than the placeholder is refused: [img, add]
     * has size 2 and is rejected, while a lone placeholder (size 1) passes. Switching from video
     * to image is not refused. On success the new type is written to mInfo before the caller
     * updates mType.
     */
    private boolean checkType(int newType) {
        if (newType == 2 && mType == 1 && mDetails.size() > 1) {
            showToast("只允许发布一条视频，请先删除图片");
            return false;
        }

        mInfo.setType(newType);
        return true;
    }

    private void dismissIdDialog() {
        if (mDialogPhoto != null) {
            mDialogPhoto.dismiss();
            mDialogPhoto = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        File file;
        switch (requestCode){
            case DICM_IMG_REQUEST_CODE:
                // The gallery image is decoded to a bitmap and re-encoded as a png under the image
                // directory, so a local file is uploaded; tmpUri keeps the original content URI
                // for the preview.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    tmpUri = data.getData();
                    String tmppath = PathUtil.getDicmImage(this);
                    tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
                    Bitmap bitmap = ImageUtil.getBitmapFromUri(this, data.getData());
                    file = ImageUtil.getFileFromBitmap(bitmap, tmppath + tmpPhoto);
                    if(file != null) {
                        mPresenter.uploadImage(file);
                    }else {
                        showToast("文件不存在");
                    }
                }
                break;
            case CAMERA_REQUEST_CODE:
                // The photo is read from the path built in getPicFromCamera with the same
                // tmpPhoto, and tmpUri becomes that file's URI.
                if (resultCode == RESULT_OK) {
                    String tmppath = PathUtil.getDicmImage(this);
                    file = new File(tmppath + tmpPhoto);
                    tmpUri = Uri.fromFile(file);
                    mPresenter.uploadImage(file);
                }
                break;
            case DICM_VIDEO_REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    tmpUri = data.getData();
                    // file and videoFile are the same reference. The limit is 20 * 1024 * 1024 =
                    // 20,971,520 bytes; a null file counts as length 0 and reaches the "文件不存在"
                    // toast.
                    File videoFile = (file = FileUtil.videoUriToFile(this, data.getData()));
                    long length = videoFile == null ? 0 : videoFile.length();
                    if (length > 20 * 1024 * 1024) {
                        showToast("视频大小不得大于20M!");
                        // Returns before any upload, but tmpUri already holds the rejected video's
                        // URI.
                        return;
                    }
                    if (file != null) {
                        mPresenter.uploadVideo(file);
                    } else {
                        showToast("文件不存在");
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
