/*
 * Covers the feedback screen. The first case reaches it as a user would: it opens article 11's
 * detail, waits for the title, picks feedback from the more menu and starts FeedbackActivity with
 * the launched intent. It then chooses the third type, writes content, adds three images through
 * the picker and submits. The record the server holds must carry the article id, the type index,
 * the content, the phone and three image addresses the server stores. The second case opens the
 * screen without an article, checks that submit is refused for missing content and then for
 * missing phone, and checks that nothing is sent.
 */
package com.galsalia.myjb.activity.feedback;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback. */
public class FeedbackActivityTest extends AppTest {

    @Test
    public void articleFeedbackWithThreeImagesIsHeld() throws Exception {
        DetailActivity detail = start(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("intent_id", 11));
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("滨江社区四月停水通知"));
        detail.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.it_feedback));
        Intent intent = nextStarted(detail);
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());

        FeedbackActivity feedback = start(FeedbackActivity.class, intent);
        RecyclerView types = feedback.findViewById(R.id.rv_type);
        assertEquals("功能异常\n内容举报\n产品建议\n其他\n", texts(types));
        // Position 2 is the third type; the held record's type is later asserted as 2, matching
        // this zero-based position.
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        // The selected type's text turns white, while the unselected first type stays gray.
        assertEquals(feedback.getColor(R.color.white), typeColor(types, 2));
        assertEquals(feedback.getColor(R.color.text_color_gray), typeColor(types, 0));

        ((EditText) feedback.findViewById(R.id.et_content)).setText("停水通知的时间写错了");
        // The counter shows the content length out of 200; the text typed here has 10 characters,
        // hence "10/200".
        assertEquals("10/200", text(feedback, R.id.tv_content_count));

        // Three images, each added through the trailing add cell; then the add cell is gone
        RecyclerView images = feedback.findViewById(R.id.rv_image);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        for (int i = 0; i < 3; i++) {
            // Copied into an effectively final local because the lambda below cannot capture the
            // changing loop variable i.
            int added = i;
            idle();
            // The add cell sits right after the images already added, so after i images it is at
            // adapter position i.
            images.findViewHolderForAdapterPosition(added).itemView.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
            assertEquals(MediaStore.ACTION_PICK_IMAGES, nextStarted(feedback).getAction());
            // Hands a picked image back to the screen, which then uploads it behind a progress
            // dialog.
            pick(feedback, 101, imageUri("feedback" + i + ".png"));
            Dialog progress = ShadowDialog.getLatestDialog();
            // Waits until the progress dialog has closed and the counter reads added + 1 out of 3
            // (after the second pick, "（2/3）"), so the next round starts only once this upload is
            // reflected.
            waitFor(() -> !progress.isShowing() && text(feedback, R.id.tv_upload).equals("上传图片（" + (added + 1) + "/3）"));
        }
        // With three images the add cell is gone, so the adapter holds exactly the three images.
        assertEquals(3, images.getAdapter().getItemCount());

        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13800000002");
        feedback.findViewById(R.id.tv_submit).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject held = server.lastFeedback();
        assertEquals(11, held.get("articleId").getAsInt());
        assertEquals(2, held.get("type").getAsInt());
        assertEquals("停水通知的时间写错了", held.get("content").getAsString());
        assertEquals("13800000002", held.get("phone").getAsString());
        JsonArray sent = held.getAsJsonArray("dataList");
        assertEquals(3, sent.size());
        // Each dataList entry's imageUrl must name an object the server actually holds, which
        // shows the uploads finished before the submit.
        for (int i = 0; i < 3; i++) {
            assertTrue(server.hasObject(sent.get(i).getAsJsonObject().get("imageUrl").getAsString()));
        }
    }

    @Test
    public void contentAndPhoneAreRequired() {
        // From the me tab: no article
        FeedbackActivity feedback = start(FeedbackActivity.class);
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容描述", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Lets pending work run, so a late request or finish would show up before the checks
        // below.
        idle();
        assertFalse(feedback.isFinishing());
        assertEquals(0, server.feedbackCount());

        // On Android 13 and later the album opens without the legacy storage permission
        RecyclerView images = feedback.findViewById(R.id.rv_image);
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, nextStarted(feedback).getAction());
    }

    /**
     * Reads the text color of tv_content inside the type row at the given position; the row must
     * be laid out, or findViewHolderForAdapterPosition returns null.
     */
    private static int typeColor(RecyclerView types, int position) {
        return ((TextView) types.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content)).getCurrentTextColor();
    }
}
