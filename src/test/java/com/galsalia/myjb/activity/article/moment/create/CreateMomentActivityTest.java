/*
 * Robolectric tests drive CreateMomentActivity through its media grid and publish button, then
 * check what the server field from AppTest stored and what the app shows next. The first test
 * opens the screen from MainActivity and fills the grid with images through the chooser sheet and
 * the picker result. It also checks that a video choice is refused while an image is in the grid.
 * The second test stores the module list in MMKV itself, starts the screen directly and registers
 * a decoded frame so the video's cover can be uploaded. The helpers lay out the grid before
 * reaching a slot and build a content Uri for a picked file.
 */
package com.galsalia.myjb.activity.article.moment.create;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateMomentActivityTest extends AppTest {

    /**
     * Request codes the activity uses when it opens the image and the video picker; the tests
     * compare them with the recorded start and hand them back to pick.
     */
    private static final int DICM_IMG_REQUEST_CODE = 101;
    private static final int DICM_VIDEO_REQUEST_CODE = 103;

    @Test
    public void publishesImageMomentThatTheSocialTabLists() throws Exception {
        login("13800000002");
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        // MainActivity writes the module list under this MMKV key once it loads; waiting for it
        // lets the create screen find the module the moment is filed under, checked as moduleId 2
        // below.
        waitFor(() -> !TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_module_info")));
        main.findViewById(R.id.cl_followee).performClick();
        waitFor(() -> texts(root(main)).contains("社区志愿者周末清理河道"));
        main.findViewById(R.id.iv_public).performClick();
        CreateMomentActivity create = start(CreateMomentActivity.class, nextStarted(main));

        ((EditText) create.findViewById(R.id.et_title)).setText("春日樱花");
        ((EditText) create.findViewById(R.id.et_content)).setText("滨江公园樱花盛开");
        // Counters read length/limit: the title has 4 characters of 20, the content 8 of 1000.
        assertEquals("4/20", text(create, R.id.tv_text_count));
        assertEquals("8/1000", text(create, R.id.tv_content_count));

        // Granted up front so a tap on a slot goes straight to the picker instead of a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView media = create.findViewById(R.id.rv_media);
        chooseInDialog(media, 0, R.id.tv_choose_img);
        assertEquals(DICM_IMG_REQUEST_CODE, shadowOf(create).getNextStartedActivityForResult().requestCode);
        pick(create, DICM_IMG_REQUEST_CODE, imageUri("a.png"));
        // The grid starts with one empty slot, and an image picked into the empty slot adds a new
        // empty one: 1 becomes 2 here and 3 after the second pick.
        waitFor(() -> media.getAdapter().getItemCount() == 2);
        chooseInDialog(media, 1, R.id.tv_choose_img);
        assertEquals(DICM_IMG_REQUEST_CODE, shadowOf(create).getNextStartedActivityForResult().requestCode);
        pick(create, DICM_IMG_REQUEST_CODE, imageUri("b.png"));
        waitFor(() -> media.getAdapter().getItemCount() == 3);
        // A new image for a filled slot adds no slot
        chooseInDialog(media, 0, R.id.tv_choose_img);
        pick(create, DICM_IMG_REQUEST_CODE, imageUri("c.png"));
        // Captured right after the pick so the wait watches this upload's progress dialog, not a
        // later one.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertEquals(3, media.getAdapter().getItemCount());

        slot(media, 0).findViewById(R.id.iv_delete).performClick();
        idle();
        // Removing slot 0's image removes its slot too: 3 slots become b.png plus the trailing
        // empty one.
        assertEquals(2, media.getAdapter().getItemCount());

        // A video is refused while an image is in the grid: no picker opens
        while (shadowOf(create).getNextStartedActivityForResult() != null) {
            // drops the starts recorded so far
        }
        // With the recorded starts drained, the null check below fails only if choosing a video
        // opened a picker.
        chooseInDialog(media, 1, R.id.tv_choose_video);
        assertEquals("只允许发布一条视频，请先删除图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(create).getNextStartedActivityForResult());

        create.findViewById(R.id.tv_publish).performClick();
        waitFor(create::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Type 1 marks an image moment, and the content field is sent as introduction.
        JsonObject info = server.articleByTitle("春日樱花").getAsJsonObject("info");
        assertEquals(2, info.get("moduleId").getAsInt());
        assertEquals(1, info.get("type").getAsInt());
        assertEquals("滨江公园樱花盛开", info.get("introduction").getAsString());
        JsonArray details = server.articleByTitle("春日樱花").getAsJsonArray("details");
        assertTrue(server.hasObject(details.get(0).getAsJsonObject().get("imgUrl").getAsString()));
        // The trailing empty slot goes out with it
        assertEquals(2, details.size());
        assertFalse(details.get(1).getAsJsonObject().has("imgUrl"));

        // Pausing and resuming MainActivity makes the social list load again, now with the new
        // moment.
        mainController.pause().resume();
        waitFor(() -> texts(root(main)).contains("滨江公园樱花盛开"));
    }

    @Test
    public void publishesVideoWithItsFirstFrameAsCover() throws Exception {
        login("13800000002");
        // What HomeFragment.saveModules stores after the home screen loads the modules
        MMKVUtil.Instance().put("mmkv_module_info", new Gson().toJson(api().getModuleInfo().blockingFirst().data));
        CreateMomentActivity create = start(CreateMomentActivity.class);
        ((EditText) create.findViewById(R.id.et_title)).setText("河边散步");

        Uri video = videoUri("clip.mp4");
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GREEN);
        // The frame a decoder gives for the file (Robolectric's retriever decodes nothing by itself)
        ShadowMediaMetadataRetriever.addFrame(create, video, 1, frame);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView media = create.findViewById(R.id.rv_media);
        chooseInDialog(media, 0, R.id.tv_choose_video);
        assertEquals(DICM_VIDEO_REQUEST_CODE, shadowOf(create).getNextStartedActivityForResult().requestCode);
        pick(create, DICM_VIDEO_REQUEST_CODE, video);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        // A picked video fills the single slot without adding an empty one, so the count stays 1.
        assertEquals(1, media.getAdapter().getItemCount());

        create.findViewById(R.id.tv_publish).performClick();
        waitFor(create::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject moment = server.articleByTitle("河边散步");
        // Type 2 marks a video moment; its detail carries both the video key, under a video/
        // prefix, and the cover image key.
        assertEquals(2, moment.getAsJsonObject("info").get("type").getAsInt());
        JsonObject detail = moment.getAsJsonArray("details").get(0).getAsJsonObject();
        assertTrue(detail.get("videoUrl").getAsString().startsWith("video/"));
        assertTrue(server.hasObject(detail.get("videoUrl").getAsString()));
        assertTrue(server.hasObject(detail.get("imgUrl").getAsString()));
    }

    /** Taps the grid slot and the choice in the sheet it opens. */
    private static void chooseInDialog(RecyclerView media, int index, int choice) {
        // Idling after each tap lets the sheet appear before its option is looked up, and lets the
        // option's handler run before the caller checks results.
        slot(media, index).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        idle();
    }

    private static android.view.View slot(RecyclerView media, int index) {
        // Measuring and laying out in a fixed 1080 by 1920 frame makes the RecyclerView bind its
        // children; getChildAt then matches the adapter position only while every slot fits and
        // nothing is scrolled.
        media.measure(0, 0);
        media.layout(0, 0, 1080, 1920);
        return media.getChildAt(index);
    }

    private static android.view.View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** A content Uri, through the app's FileProvider, of a small file standing for a picked video. */
    private static Uri videoUri(String name) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "dicm");
        // The file holds 2048 zero bytes; the frame the screen reads comes from the retriever
        // registration, not from these bytes.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        // Registers the app's FileProvider with Robolectric from the manifest entry for AUTHORITY;
        // GET_META_DATA lets the provider read its path configuration.
        Robolectric.buildContentProvider(FileProvider.class).create(
                app.getPackageManager().resolveContentProvider(AUTHORITY, PackageManager.GET_META_DATA));
        // getUriForFile throws IllegalArgumentException for a file outside the paths configured
        // for AUTHORITY, so the cache subdirectory must stay within them.
        return FileProvider.getUriForFile(app, AUTHORITY, file);
    }
}
