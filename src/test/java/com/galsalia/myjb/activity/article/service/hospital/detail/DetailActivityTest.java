/*
 * Checks the hospital-article detail screen. Seed article 61 is opened by a follower of its
 * author, and seed article 11 by its own author. The first test reads the title, author, view
 * count and follow icon, then opens a paragraph image. It toggles like and follow both ways, sends
 * a three-star comment, shares, opens the author profile and sends feedback, checking the icons
 * and the server after each step. The second test deletes the author's own article after the
 * confirmation dialog.
 */
package com.galsalia.myjb.activity.article.service.hospital.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.photoview.PhotoviewActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.activity.social.UserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailActivityTest extends AppTest {

    @Test
    public void showsArticleAndLikesFollowsCommentsSharesAndLeads() throws Exception {
        // User 2 follows user 1, the author of this hospital article (module 周边设施 allows scoring)
        login("13800000002");
        DetailActivity activity = start(DetailActivity.class, detailIntent(61));
        // texts ends each view's text with a newline, so single-field comparisons carry a trailing
        // "\n".
        waitFor(() -> texts(activity.findViewById(R.id.tv_title)).equals("江北新区人民医院\n"));
        assertEquals("江北小编\n", texts(activity.findViewById(R.id.tv_creator_name)));
        assertEquals("36人看过\n", texts(activity.findViewById(R.id.tv_see_count)));
        // ic_follow_already is shown because the signed-in account already follows the author.
        assertEquals(R.drawable.ic_follow_already, icon(activity, R.id.iv_follow_status));
        RecyclerView paragraphs = activity.findViewById(R.id.rv_capital_detail);
        WebView text = paragraphs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wb_content);
        // The first paragraph is HTML rendered in a WebView, so its content is read from the last
        // loadDataWithBaseURL call and not from a text view.
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("设有急诊、内科、外科、儿科"));
        paragraphs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.civ_content).performClick();
        Intent photo = nextStarted(activity);
        assertEquals(PhotoviewActivity.class.getName(), photo.getComponent().getClassName());
        // The image URL is signed, so only the storage key inside it is checked.
        assertTrue(photo.getStringExtra("intent_image_url").contains("image/seed/pic_hospital_1.png"));

        // Like and unlike
        activity.findViewById(R.id.iv_like).performClick();
        // Each like tap toggles: the count goes 0 to 1 and back, the icon switches between
        // ic_liked and ic_like_gray, and agreeCount on the server follows along.
        waitFor(() -> texts(activity.findViewById(R.id.tv_like_count)).equals("1\n"));
        assertEquals(R.drawable.ic_liked, icon(activity, R.id.iv_like));
        assertEquals(1, server.articleByTitle("江北新区人民医院").getAsJsonObject("info").get("agreeCount").getAsInt());
        activity.findViewById(R.id.iv_like).performClick();
        waitFor(() -> texts(activity.findViewById(R.id.tv_like_count)).equals("0\n"));
        assertEquals(R.drawable.ic_like_gray, icon(activity, R.id.iv_like));
        assertEquals(0, server.articleByTitle("江北新区人民医院").getAsJsonObject("info").get("agreeCount").getAsInt());

        // Unfollow and follow again
        activity.findViewById(R.id.iv_follow_status).performClick();
        // The follow tap also toggles: the first tap unfollows (status 0, ic_follow_other) and the
        // second restores status 1 and ic_follow_already.
        waitFor(() -> icon(activity, R.id.iv_follow_status) == R.drawable.ic_follow_other);
        assertEquals(0, api().getUserById(1).blockingFirst().data.getFollowStatus());
        activity.findViewById(R.id.iv_follow_status).performClick();
        waitFor(() -> icon(activity, R.id.iv_follow_status) == R.drawable.ic_follow_already);
        assertEquals(1, api().getUserById(1).blockingFirst().data.getFollowStatus());

        // A comment with three stars
        Dialog dialog = sendScoredComment(activity, R.id.iv_star3, R.id.iv_star4, "急诊很快，医生耐心");
        // The score row is visible in the dialog because this module allows scoring.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_score).getVisibility());
        waitFor(() -> texts(activity.findViewById(R.id.tv_comment_count)).equals("1\n"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // A successful send closes the dialog and raises the comment count to 1.
        assertFalse(dialog.isShowing());
        JsonObject comment = heldComment("articleId=61");
        assertEquals("急诊很快，医生耐心", comment.get("content").getAsString());
        // The third star gives a stored score of 3.
        assertEquals(3, comment.get("score").getAsInt());

        // Share carries the public address of the article
        activity.findViewById(R.id.iv_share).performClick();
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://www.portal.example/#/article/preview/61", share.getStringExtra(Intent.EXTRA_TEXT));

        // The author opens the profile; feedback from the menu, which has no delete for others' articles
        activity.findViewById(R.id.civ_creator).performClick();
        Intent profile = nextStarted(activity);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The author profile receives user id 1 as a long extra.
        assertEquals(1L, profile.getLongExtra("intent_id", 0));
        PopupMenu menu = menu(activity);
        assertFalse(menu.getMenu().findItem(R.id.it_delete).isVisible());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.it_feedback));
        Intent feedback = nextStarted(activity);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(61, feedback.getIntExtra("intent_id", -1));
    }

    @Test
    public void authorDeletesOwnArticleAfterConfirming() {
        login("13800000001");
        DetailActivity activity = start(DetailActivity.class, detailIntent(11));
        waitFor(() -> texts(activity.findViewById(R.id.tv_title)).equals("滨江社区四月停水通知\n"));
        // Seen by its own author, the follow icon is ic_author.
        assertEquals(R.drawable.ic_author, icon(activity, R.id.iv_follow_status));
        PopupMenu menu = menu(activity);
        assertTrue(menu.getMenu().findItem(R.id.it_delete).isVisible());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.it_delete));
        // Choosing delete first opens a confirmation dialog; the article is only removed once its
        // positive button is pressed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认要删除吗", shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        // This screen's success toast reads "删除成功", while the moment screens use a different text.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.articleByTitle("滨江社区四月停水通知"));
    }

    /** As the lists start it. */
    private static Intent detailIntent(int articleId) {
        // The detail screen only needs the article id as the int extra intent_id.
        return new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("intent_id", articleId);
    }

    private static PopupMenu menu(DetailActivity activity) {
        // The popup is created by the tap on the more icon, so the latest popup is this screen's
        // menu.
        activity.findViewById(R.id.iv_more).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static int icon(DetailActivity activity, int id) {
        // Returns the drawable resource id the view's icon was created from, so callers can
        // compare it to R.drawable constants.
        return icon(activity.findViewById(id));
    }
}
