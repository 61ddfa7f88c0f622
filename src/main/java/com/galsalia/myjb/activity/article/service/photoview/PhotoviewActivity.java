/*
 * Shows one image, given by URL in the "intent_image_url" extra, full screen through Glide.
 * Tapping the image closes the screen, and a long press opens a bottom sheet whose one action
 * saves the displayed image. Saving asks for storage permission first when it has not been
 * granted. initData reads the URL and finishes the activity with a toast when the URL is empty,
 * and initViews loads the image only when the URL is non-empty.
 */
package com.galsalia.myjb.activity.article.service.photoview;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.databinding.ActivityPhotoviewBinding;

public class PhotoviewActivity extends BaseActivity<PhotoviewPresenter> implements PhotoviewView {

    private ActivityPhotoviewBinding binding;
    private String imageUrl;

    @Override
    protected void initData() {
        // finish() does not end the current method or skip the remaining setup, so later steps
        // must tolerate a null or empty imageUrl.
        if (getIntent() != null) {
            if (getIntent() != null) {
                imageUrl = getIntent().getStringExtra("intent_image_url");
            }
            if (TextUtils.isEmpty(imageUrl)) {
                showToast("加载图片失败");
                finish();
            }
        }
    }

    @Override
    protected void setContentView() {
        binding = ActivityPhotoviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.photoView.setOnPhotoTapListener((view, x, y) -> {
            finish();
        });

        // Returning false leaves the long press unconsumed, so other handlers on the view can
        // still receive it.
        binding.photoView.setOnLongClickListener(v -> {
            showSavePhotoDialog((ImageView) v);
            return false;
        });

        // This guard is needed because initData may already have called finish() with no URL.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(binding.photoView);
        }
    }

    @Override
    protected PhotoviewPresenter createPresenter() {
        return new PhotoviewPresenter(this);
    }

    /**
     * Built lazily on the first long press and reused afterwards, so the layout, window settings
     * and click listener are set up only once per activity.
     */
    private Dialog mDialogSavePhoto = null;

    private void showSavePhotoDialog(ImageView photoView) {
        if (mDialogSavePhoto == null) {
            mDialogSavePhoto = new Dialog(this);

            View conentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_save_photo, null);
            Window window = mDialogSavePhoto.getWindow();
            window.setGravity(Gravity.BOTTOM);

            window.setBackgroundDrawableResource(R.color.transparent);

            mDialogSavePhoto.setContentView(conentView);
            // 设置显示模式
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            conentView.findViewById(R.id.tv_save_local).setOnClickListener(v -> {
                // Without write-storage permission, an explanation dialog appears and the
                // permission request starts only when the user confirms; with the permission, the
                // image is saved straight from the ImageView.
                if (ContextCompat.checkSelfPermission(PhotoviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //弹出对话框，提示用户手动打开权限
                    new AlertDialog.Builder(PhotoviewActivity.this)
                            .setTitle("需要外部存储权限")
                            .setMessage("我们需要外部存储权限来进行图片保存")
                            .setPositiveButton("确定", (dialog, which) -> {
                                ActivityCompat.requestPermissions(PhotoviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            })
                            .setNegativeButton("取消", null)
                            .create()
                            .show();
                } else {
                    ImageUtil.savePhoto(PhotoviewActivity.this, photoView);
                }
                // The sheet closes in both branches, right after the save or after the permission
                // prompt appears.
                mDialogSavePhoto.dismiss();
            });
        }

        mDialogSavePhoto.show();
    }

}
