/*
 * Checks the activity detail screen against seed article 71, opened by the account that follows
 * its author. The first test reads the displayed fields, opens a paragraph image, likes, and sends
 * a four-star comment. It then opens the comment list, unfollows, shares, and sends feedback,
 * checking the server after each step. The second test makes the detail request fail once and
 * checks that taps needing the loaded detail do nothing.
 */
package com.galsalia.myjb.activity.article.play.detail;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.photoview.PhotoviewActivity;
import com.galsalia.myjb.activity.comment.list.CommentActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.web.BaseApi;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PlayDetailActivityTest extends AppTest {

    @Test
    public void showsPlayAndActsOnIt() throws Exception {
        // 热心邻居老张, who follows 江北小编, opens her hike (seed article 71)
        login("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayDetailActivity.class).putExtra("intent_id", 71);
        PlayDetailActivity detail = start(PlayDetailActivity.class, intent);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("周末亲子徒步活动"));
        // The time field shows the start and end timestamps joined by "~".
        assertEquals("2024-05-18 09:00:00~2024-05-18 12:00:00", text(detail, R.id.tv_time));
        assertEquals("滨江公园南门", text(detail, R.id.tv_address));
        assertEquals("线下", text(detail, R.id.tv_type_info));
        assertEquals("免费", text(detail, R.id.tv_free_info));
        assertEquals("30", text(detail, R.id.tv_people_count_info));
        assertEquals("江北小编", text(detail, R.id.tv_creator_name));

        RecyclerView paragraphs = detail.findViewById(R.id.rv_detail);
        paragraphs.measure(0, 0);
        // The list is laid out by hand so that its rows exist as children before getChildAt is
        // used.
        paragraphs.layout(0, 0, 1080, 1920);
        // Child 1 is the second paragraph, which in the seed data is the image paragraph with
        // pic_play_1.
        paragraphs.getChildAt(1).findViewById(R.id.civ_content).performClick();
        Intent photo = nextStarted(detail);
        assertEquals(PhotoviewActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(ObsUtil.Instance().getUrl("image/seed/pic_play_1.png"), photo.getStringExtra("intent_image_url"));

        detail.findViewById(R.id.iv_like).performClick();
        waitFor(() -> text(detail, R.id.tv_like_count).equals("1"));
        assertEquals(1, server.articleByTitle("周末亲子徒步活动").getAsJsonObject("info").get("agreeCount").getAsInt());

        // The module lets comments carry a score: four stars
        sendScoredComment(detail, R.id.iv_star4, R.id.iv_star5, "孩子很喜欢");
        waitFor(() -> text(detail, R.id.tv_comment_count).equals("1"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        JsonObject comment = heldComment("articleId=71");
        assertEquals("孩子很喜欢", comment.get("content").getAsString());
        // Choosing the fourth star sends a score of 4, which is stored alongside the comment text
        // for article 71.
        assertEquals(4, comment.get("score").getAsInt());

        detail.findViewById(R.id.iv_comment).performClick();
        // The comment-list intent is only recorded by Robolectric, so it is started explicitly.
        CommentActivity list = start(CommentActivity.class, nextStarted(detail));
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("孩子很喜欢"));

        // He follows her already: the tap unfollows
        detail.findViewById(R.id.iv_follow_status).performClick();
        ImageView follow = detail.findViewById(R.id.iv_follow_status);
        // After the unfollow, the icon switches to ic_follow_other and user 1 reports follow
        // status 0.
        waitFor(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.ic_follow_other);
        assertEquals(0, api().getUserById(1).blockingFirst().data.getFollowStatus());

        detail.findViewById(R.id.iv_share).performClick();
        Intent share = nextStarted(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the send intent, and its text is the public base address followed by
        // 71.
        assertEquals(BaseApi.getBasePublic() + 71, share.getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertFalse(menu.getMenu().findItem(R.id.it_delete).isVisible());
        // The feedback item is triggered through the listener the menu registered, not through a
        // view click.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.it_feedback));
        Intent feedback = nextStarted(detail);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(71, feedback.getIntExtra("intent_id", 0));
    }

    @Test
    public void tapsNeedingTheDetailWaitForIt() {
        login("13800000002");
        // failNext makes the next articleDetail request fail, so the screen never gets its detail
        // and shows the not-found toast.
        server.failNext("public/articleDetail");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayDetailActivity.class).putExtra("intent_id", 71);
        PlayDetailActivity detail = start(PlayDetailActivity.class, intent);
        waitFor(() -> "未查询到详情信息".equals(ShadowToast.getTextOfLatestToast()));
        // Every one of these taps needs the loaded detail: the creator avatar, follow, more, like
        // and the comment box.
        for (int id : new int[]{R.id.civ_creator, R.id.iv_follow_status, R.id.iv_more, R.id.iv_like, R.id.tv_comment}) {
            detail.findViewById(id).performClick();
        }
        // No intent was recorded, so neither the profile nor any other screen was started.
        assertNull(nextStarted(detail));
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
        // The latest dialog has no send button, which shows the comment dialog never opened.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_send));
    }
}
