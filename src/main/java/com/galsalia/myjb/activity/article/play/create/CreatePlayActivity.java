/*
 * Collects the fields of a new activity post into one ArticleInfo and hands it to
 * CreatePlayPresenter for publishing. initData builds the ArticleInfo with its Info, its Extra and
 * a Detail list seeded with one row. Text watchers and click handlers then write into those shared
 * objects as the user types or taps, so publishing only has to copy the time and people fields
 * before sending. A photo for a detail row goes from the album or camera to onActivityResult, then
 * to the presenter upload, and uploadSuccess writes the returned URL into the row remembered in
 * mSelectIndex.
 */
package com.galsalia.myjb.activity.article.play.create;

import android.Manifest;
import android.app.Activity;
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
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.buy.create.CreateDetailAdapter;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.DateUtil;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.PathUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Extra;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.databinding.ActivityCreatePlayBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CreatePlayActivity extends BaseActivity<CreatePlayPresenter> implements ICreatePlayView, View.OnClickListener {
    private ActivityCreatePlayBinding binding;

    /**
     * Detail rows shown in the list; the same list object is attached to mArticleInfo, so rows
     * added here are part of what gets published.
     */
    private List<Detail> mDetails;
    private CreateDetailAdapter mDetailAdapter;
    private ArticleInfo mArticleInfo;
    /**
     * Module id from the launching intent; initData closes the screen when it is absent or not
     * positive.
     */
    private Integer mModuleId;
    /**
     * mInfo and mExtra are attached to mArticleInfo by reference, so the watchers and selectors
     * update the article in place.
     */
    private Info mInfo;
    private Extra mExtra;

    /**
     * Each dialog is built on first show and set back to null on dismiss, so the next show builds
     * a new one.
     */
    private Dialog mDialogPhoto = null;
    private Dialog mDialogDate = null;
    private Dialog mDialogTime = null;

    /**
     * Request codes that let onActivityResult tell an album pick from a camera capture.
     */
    private final static int DICM_REQUEST_CODE = 101;
    private final static int CAMERA_REQUEST_CODE = 102;
    /**
     * Which label the shared dialogs fill: 1 start date and 3 end date for the date dialog, 2
     * start time and 4 end time for the time dialog; onClick sets it just before opening a dialog
     * and confirm reads it.
     */
    private int dateType = 1;

    /**
     * Name of the latest temporary image file; the camera branch of onActivityResult rebuilds the
     * output path from it, so it must not change while the camera is open.
     */
    private String tmpPhoto = "";
    /**
     * Uri of the image being uploaded; uploadSuccess stores it on the selected row.
     */
    private Uri tmpUri;
    /**
     * Position of the detail row whose image was tapped; uploadSuccess writes into this row.
     */
    private int mSelectIndex;

    /**
     * Remembers the row first, then opens the chooser, so the later upload result lands on that
     * row.
     */
    private CreateDetailAdapter.ImgClick mClick = index -> {
        mSelectIndex = index;
        showChosePhotoDialog();
    };

    @Override
    protected void initData() {
        // A missing extra yields 0, which fails the check below and finishes the screen before any
        // state is built.
        mModuleId = getIntent().getIntExtra("intent_id", 0);
        if (mModuleId <= 0){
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

        // The list starts with one empty row; its index is the list size before adding, here 0.
        Detail mDetail = new Detail();
        mDetail.setIndex(mDetails.size());
        mDetails.add(mDetail);
    }

    @Override
    protected void setContentView() {
        binding = ActivityCreatePlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        // The watchers keep mInfo and mExtra in step with the fields as the user types.
        binding.etTitle.addTextChangedListener(mTitleWatch);
        binding.etPeopleCount.addTextChangedListener(mPeopleCountWatch);
        binding.etAddress.addTextChangedListener(mLocationWatch);

        binding.rvDateDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDateDetail.setAdapter(mDetailAdapter);
        binding.clAddItem.setOnClickListener(this);

        // The adapter gets the same list object, so addItem only needs to append and hand it over
        // again.
        mDetailAdapter.setDataList(mDetails);
        binding.tvPublish.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.ivSub.setOnClickListener(this);
        binding.clOnline.setOnClickListener(this);
        binding.clOffLine.setOnClickListener(this);
        binding.clFree.setOnClickListener(this);
        binding.clCost.setOnClickListener(this);
        binding.ivStartDateArrow.setOnClickListener(this);
        binding.ivStartTimeArrow.setOnClickListener(this);
        binding.ivEndDateArrow.setOnClickListener(this);
        binding.ivEndTimeArrow.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected CreatePlayPresenter createPresenter() {
        return new CreatePlayPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreatePlaySuccess() {
        showToast("内容审核中");
        finish();
    }

    @Override
    public void onCreatePlayFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "创建活动失败" : msg);
    }

    @Override
    public void uploadSuccess(String url) {
        // Stores both the local Uri and the uploaded URL on the row picked before the chooser
        // opened, then refreshes the list.
        Detail mDetail = mDetails.get(mSelectIndex);
        mDetail.setImgUri(tmpUri);
        mDetail.setImgUrl(url);
        mDetailAdapter.setDataList(mDetails);
    }

    @Override
    public void uploadFailed(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "图片上传失败" : msg);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; each listener set in initViews maps to one case.
        switch (v.getId()){
            case R.id.cl_add_item:
                addItem();
                break;
            case R.id.tv_publish:
                publicPlay();
                break;
            case R.id.iv_add:
                addPeople();
                break;
            case R.id.iv_sub:
                subPeople();
                break;
            case R.id.cl_online:
                setLineType(0);
                break;
            case R.id.cl_off_line:
                setLineType(1);
                break;
            case R.id.cl_free:
                setFreeType(0);
                break;
            case R.id.cl_cost:
                setFreeType(1);
                break;
            // dateType is set before the dialog opens because its confirm handler reads it to
            // decide which label to fill.
            case R.id.iv_start_date_arrow:
                dateType = 1;
                showDateDialog();
                break;
            case R.id.iv_start_time_arrow:
                dateType = 2;
                showTimeDialog();
                break;
            case R.id.iv_end_date_arrow:
                dateType = 3;
                showDateDialog();
                break;
            case R.id.iv_end_time_arrow:
                dateType = 4;
                showTimeDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Stores 0 for online or 1 for offline in mExtra and swaps the two check icons; any other
     * value is stored but leaves the icons unchanged.
     */
    private void setLineType(int type){
        mExtra.setType(type);
        switch (type){
            case 0:
                binding.ivOnline.setImageResource(R.drawable.ic_select);
                binding.ivOffline.setImageResource(R.drawable.ic_unselect);
                break;
            case 1:
                binding.ivOnline.setImageResource(R.drawable.ic_unselect);
                binding.ivOffline.setImageResource(R.drawable.ic_select);
                break;
        }
    }

    /**
     * Stores 0 for free or 1 for paid in mExtra and swaps the matching check icons.
     */
    private void setFreeType(int free){
        mExtra.setFree(free);
        switch (free){
            case 0:
                binding.ivFree.setImageResource(R.drawable.ic_select);
                binding.ivUnfree.setImageResource(R.drawable.ic_unselect);
                break;
            case 1:
                binding.ivFree.setImageResource(R.drawable.ic_unselect);
                binding.ivUnfree.setImageResource(R.drawable.ic_select);
                break;
        }
    }

    private void addPeople(){
        // Parses the current count and writes back one more; for example 3 becomes 4, and the
        // people-count watcher then stores it in mExtra.
        long count = Long.valueOf(binding.etPeopleCount.getText().toString());
        count += 1;
        binding.etPeopleCount.setText(String.valueOf(count));
    }

    private void subPeople(){
        long count = Long.valueOf(binding.etPeopleCount.getText().toString());
        // Decrements only while the count is above 1, so this button never takes it below 1: 2
        // becomes 1 and 1 stays 1.
        if (count > 1)
        binding.etPeopleCount.setText(String.valueOf(count - 1));
    }

    /**
     * Appends an empty row whose index is the list size before the add, for example 1 when one row
     * exists, then refreshes the adapter.
     */
    private void addItem(){
        Detail mDetail = new Detail();
        mDetail.setIndex(mDetails.size());
        mDetails.add(mDetail);
        mDetailAdapter.setDataList(mDetails);
    }

    private void publicPlay(){
        // All four date and time labels must be filled before publishing, and the dialogs are the
        // only code here that fills them.
        if (TextUtils.isEmpty(binding.tvStartDate.getText().toString()) || TextUtils.isEmpty(binding.tvStartTime.getText().toString()) ||
        TextUtils.isEmpty(binding.tvEndDate.getText().toString()) || TextUtils.isEmpty(binding.tvEndTime.getText().toString())){
            showToast("请设置时间");
            return;
        }
        // The location is checked here, but the watcher has already copied it into mExtra.
        if (TextUtils.isEmpty(binding.etAddress.getText().toString())){
            showToast("请设置地点信息");
            return;
        }
        // Joins date and time with a space, for example the DateUtil date followed by a space and
        // 09:05:00.
        mExtra.setStartTime(binding.tvStartDate.getText().toString() + " " + binding.tvStartTime.getText().toString());
        mExtra.setEndTime(binding.tvEndDate.getText().toString() + " " + binding.tvEndTime.getText().toString());
        mExtra.setPeopleAmount(Long.valueOf(binding.etPeopleCount.getText().toString()));
        // Title, location, line type and free flag are already in mArticleInfo through the
        // watchers and selectors, so only time and count are copied above.
        mPresenter.createPlay(mArticleInfo);
    }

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
            // Shows the length typed against 20; an empty title shows 0/20 and abc shows 3/20.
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
            // An emptied field is refilled with 1, so the parse below and the one at publish time
            // get a number; the replace runs this watcher again once with 1.
            if (TextUtils.isEmpty(s.toString())) {
                s.replace(0, s.length(), "1");
            }
            mExtra.setPeopleAmount(Long.valueOf(s.toString()));
        }
    };

    private TextWatcher mLocationWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mExtra.setLocation(s.toString());
            // Shows the address length against 100; an empty address shows 0/100.
            int count = TextUtils.isEmpty(mExtra.getLocation()) ? 0 : s.length();
            binding.tvAddressCount.setText(count + "/100");
        }
    };

    private void showChosePhotoDialog() {
        // The chooser is built only when none exists; dismissIdDialog clears it after each choice.
        if (null == mDialogPhoto) {
            mDialogPhoto = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_img, null);
            Window window = mDialogPhoto.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogPhoto.setContentView(view);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // When the camera permission is not yet granted, an explanation dialog requests it
            // with code 1 instead of opening the camera.
            view.findViewById(R.id.tv_open_camera).setOnClickListener(v -> {
                //打开相机
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //说明不具有获取摄像头使用权限
                    new AlertDialog.Builder(this)
                            .setTitle("需要相机权限")
                            .setMessage("我们需要相机权限来进行拍照")
                            .setPositiveButton("确定", (dialog, which) -> ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.CAMERA}, 1))
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                } else {
                    getPicFromCamera();
                }
                // The chooser closes in both branches, whether the camera opened or the permission
                // prompt appeared.
                dismissIdDialog();
            });
            view.findViewById(R.id.tv_choose_img).setOnClickListener(v -> {
                getPicFromAlbum();
                dismissIdDialog();
            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissIdDialog());
        }
        mDialogPhoto.show();
    }

    private void getPicFromCamera() {
        // The camera writes into a timestamped file in the image folder; the name is appended to
        // the path directly, so the path must end with a separator.
        String path = PathUtil.getDicmImage(this);
        tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
        File outputImage = new File(path + tmpPhoto);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = Uri.fromFile(outputImage);
        // From Android N a file Uri passed to another app is refused, so a FileProvider content
        // Uri with read and write grants is used; the authority must match the provider declared
        // for this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileProvider", outputImage);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    private void getPicFromAlbum() {
        // 相册
        Intent photoPickerIntent;
        // API 33 and later use the system photo picker; older versions pick from external images
        // with ACTION_PICK.
        if (Build.VERSION.SDK_INT >= 33) {
            photoPickerIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            photoPickerIntent.setType("image/*");
        } else {
            photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
            photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }

        startActivityForResult(photoPickerIntent, DICM_REQUEST_CODE);
    }

    /**
     * Dismisses and drops the chooser so the next showChosePhotoDialog builds a fresh one.
     */
    private void dismissIdDialog() {
        if (mDialogPhoto != null) {
            mDialogPhoto.dismiss();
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

    /**
     * One bottom date dialog serves both start and end dates; dateType decides which label its
     * confirm fills.
     */
    private void showDateDialog() {
        if (null == mDialogDate) {
            mDialogDate = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_birth, null);
            Window window = mDialogDate.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogDate.setContentView(view);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText("选择日期");
            DatePicker datePicker = view.findViewById(R.id.dp_date);
            // Days before today cannot be chosen.
            datePicker.setMinDate(System.currentTimeMillis());
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                dismissDateDialog();
            });
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DatePicker months start at 0, so 1 is added: March comes back as 2 and is
                    // passed as 3.
                    String date = DateUtil.getDate(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                    // Only types 1 and 3 write a label; any other type just closes the dialog.
                    if (dateType == 1)
                    binding.tvStartDate.setText(date);
                    else if (dateType == 3)
                    binding.tvEndDate.setText(date);
                    dismissDateDialog();
                }
            });
        }

        mDialogDate.show();
    }

    /**
     * One bottom time dialog serves both start and end times; dateType decides which label its
     * confirm fills.
     */
    private void showTimeDialog() {
        if (null == mDialogTime) {
            mDialogTime = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_time, null);
            Window window = mDialogTime.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogTime.setContentView(view);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText("选择时间");
            TimePicker timePicker = view.findViewById(R.id.dp_time);
            // A 24-hour picker, so getHour returns 0 to 23 and the formatted text needs no AM or
            // PM.
            timePicker.setIs24HourView(true);
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                dismissTimeDialog();
            });
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getHour and getMinute exist from API 23, so the label is written only there;
                    // otherwise confirm just closes the dialog.
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Hour and minute are zero-padded, as dates are: 9:05 becomes "09:05:00".
                        String time = String.format(Locale.US, "%02d:%02d:00", timePicker.getHour(), timePicker.getMinute());
                        if (dateType == 2)
                            binding.tvStartTime.setText(time);
                        else if (dateType == 4)
                            binding.tvEndTime.setText(time);
                    }
                    dismissTimeDialog();
                }
            });
        }

        mDialogTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both branches end in mPresenter.uploadImage, whose result reaches uploadSuccess or
        // uploadFailed.
        switch (requestCode) {
            case DICM_REQUEST_CODE:
                // For an album pick the image is decoded and saved again as a new timestamped
                // file, so the upload always gets a local file.
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    tmpUri = data.getData();
                    String path = PathUtil.getDicmImage(this);
                    tmpPhoto = System.currentTimeMillis() + "_photo_tmp.png";
                    Bitmap bitmap = ImageUtil.getBitmapFromUri(this, data.getData());
                    File file = ImageUtil.getFileFromBitmap(bitmap, path + tmpPhoto);
                    // When saving the copy fails, a toast is shown and nothing is uploaded.
                    if (file != null)
                        mPresenter.uploadImage(file);
                    else
                        showToast("文件不存在");
                }
                break;
            case CAMERA_REQUEST_CODE:
                // A camera result carries no image data; the picture is in the file named in
                // getPicFromCamera, found again through tmpPhoto.
                if (resultCode == Activity.RESULT_OK) {
                    String path = PathUtil.getDicmImage(this);
                    File file = new File(path + tmpPhoto);
                    tmpUri = Uri.fromFile(file);
                    mPresenter.uploadImage(file);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
