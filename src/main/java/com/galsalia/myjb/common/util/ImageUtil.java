/*
 * Helpers that move images between Bitmap, files, content URIs and the media store, plus a
 * video-frame grab and Glide loading into an ImageView. Each method is static and stands alone,
 * and the only shared state is the JPEG quality used by getFileFromBitmap. The file and URI
 * readers report failure by printing the stack trace and returning null, while the two file
 * writers return the target File either way.
 */
package com.galsalia.myjb.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galsalia.myjb.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageUtil {
    /**
     * JPEG quality on the 0 to 100 scale, used only by getFileFromBitmap, while
     * getFileFromBitmapQuality passes 100 instead.
     */
    private static int COMPRESS_QUALITY = 90;

    /**
     * 质量压缩
     */
    public static Bitmap compressBitmap(Bitmap image, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encoding to JPEG and decoding again yields a new Bitmap that carries the quality loss,
        // and any transparency is dropped because JPEG has no alpha channel.
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] byteArray = baos.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        return bitmap;
    }

    /**
     * 根据文件获取bitmap
     */
    public static Bitmap getBitmapFromFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) return null;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(filePath);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 根据Uri获取bitmap
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            // Any failure to open or decode the URI is swallowed, and null is returned.
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 保存图片到文件
     */
    public static File getFileFromBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The File is returned whether or not the write succeeded, so the return value alone does
        // not show that the file holds an image.
        return file;
    }

    /**
     * 不压缩保存图片到文件
     */
    public static File getFileFromBitmapQuality(Bitmap bitmap, String path) {
        File file = new File(path);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 still writes JPEG, so the image is re-encoded, just at the highest
            // quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }


    /**
     * 获取本地视频的缩略图
     */
    public static Bitmap getVideoThumb(Context context, Uri videoUri) {
        Bitmap bitmap = null;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(context, videoUri);
        // With no time argument the retriever picks a representative frame, and exceptions from
        // setDataSource reach the caller.
        bitmap = media.getFrameAtTime();
        return bitmap;
    }


    /**
     * Glide加载圆角图片
     */
    public static void loadUrlAdaptiveHeight(Context context, final ImageView imageView, String url) {
        // RoundedCorners takes its radius in pixels, so the corners are 4 px at any screen
        // density, and the placeholder shows until the load finishes.
        Glide.with(context).load(url)
                .placeholder(R.drawable.ic_default_loading)
                .transform(new RoundedCorners(4))
                .into(imageView);
    }

    /**
     * Stretches the view to full screen width and keeps the source aspect ratio: an 800×600 image
     * on a 1080 px wide screen gets a height of 600/800×1080 = 810. The cast requires LinearLayout
     * params, and width must be nonzero.
     */
    private static void adjustSdv(ImageView imageView, int width, int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = (int) UiUtil.getScreenWidth();
        params.height = (int) ((float) height / (float) width * UiUtil.getScreenWidth());
        imageView.setLayoutParams(params);
    }


    public static void savePhoto(Context context, ImageView imageView) {
        // The cast requires the ImageView to hold a BitmapDrawable at this moment, for example
        // after a bitmap has been set on it.
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        // insertImage returns the new content URI as a string, or null on failure. An empty title
        // and description are passed, and only success shows a toast.
        String str = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "", "");
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(context, "图片保存成功!", Toast.LENGTH_SHORT).show();
        }
    }
}
