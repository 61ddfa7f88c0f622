/*
 * Drives the photo viewer screen under Robolectric. The first case starts PhotoviewActivity with
 * an image address in the "intent_image_url" extra and waits until the ImageView shows a bitmap
 * whose corner pixel matches one decoded straight from that address. It then grants storage
 * permission, routes the gallery write into a byte buffer, and checks the long press, the save
 * option, the toast and the saved image's size. Finally a single tap must finish the screen. The
 * second case passes a null address and expects the screen to close with its failure toast.
 */
package com.galsalia.myjb.activity.article.service.photoview;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.common.util.ObsUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhotoviewActivityTest extends AppTest {

    @Test
    public void showsTheImageSavesItOnLongPressAndCloses() throws Exception {
        // The article screens hand over the signed address of a detail's image.
        String address = ObsUtil.Instance().getUrl("image/seed/pic_area.png");
        PhotoviewActivity activity = start(PhotoviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoviewActivity.class).putExtra("intent_image_url", address));
        ImageView photo = activity.findViewById(R.id.photo_view);
        Bitmap stored;
        // Decodes the same address separately, so the shown image is compared by content and not
        // merely checked for being non-null.
        try (InputStream in = new URL(address).openStream()) {
            stored = BitmapFactory.decodeStream(in);
        }
        // The drawable check comes first; && stops there while it is null, so shown never calls
        // getBitmap on a null drawable.
        waitFor(() -> photo.getDrawable() != null && shown(photo).getPixel(0, 0) == stored.getPixel(0, 0));

        // The user has granted storage; the gallery takes what the screen writes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The save must write to exactly this Uri, row "1" under EXTERNAL_CONTENT_URI; a write to
        // any other Uri would not reach the gallery buffer.
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        photo.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_save_local).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("图片保存成功!", ShadowToast.getTextOfLatestToast());
        Bitmap saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size());
        // Only width and height are compared, so a lossy encoding of the saved file still passes.
        assertEquals(shown(photo).getWidth(), saved.getWidth());
        assertEquals(shown(photo).getHeight(), saved.getHeight());

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap, and that tap must close the
        // viewer.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAddressItClosesWithItsMessage() {
        // A detail image whose address could not be signed arrives without one.
        PhotoviewActivity activity = start(PhotoviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoviewActivity.class).putExtra("intent_image_url", (String) null));
        assertTrue(activity.isFinishing());
        assertEquals("加载图片失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Assumes the drawable is a BitmapDrawable; any other drawable type throws ClassCastException
     * here.
     */
    private static Bitmap shown(ImageView photo) {
        return ((BitmapDrawable) photo.getDrawable()).getBitmap();
    }
}
