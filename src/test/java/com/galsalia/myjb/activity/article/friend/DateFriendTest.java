/*
 * Drives the date-friend screens under Robolectric against the test server: the list, the publish
 * form, and the detail with its follow, like, comment, share, creator and menu actions. Before
 * each test the module list is fetched through the app's API and stored, after the base class has
 * reset the server and pointed the app at it. A publish is checked both in the server's stored
 * article and on the screens. The list is kept in an ActivityController so it can be paused while
 * later screens run and resumed to reload. A table of bad inputs checks that each refused form
 * shows its message and sends nothing.
 */
package com.galsalia.myjb.activity.article.friend;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.friend.create.CreateDateFriendActivity;
import com.galsalia.myjb.activity.article.friend.detail.DateFriendDetailActivity;
import com.galsalia.myjb.activity.article.friend.list.DateFriendActivity;
import com.galsalia.myjb.activity.comment.list.CommentActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.web.BaseApi;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Date friends: the list, publishing, and the detail with its actions. */
public class DateFriendTest extends AppTest {

    /**
     * Used both as the list's intent id and as the moduleId expected on a published article.
     */
    private static final int MODULE_ID = 1;

    @Before
    public void storeModules() {
        // HomeFragment stores the module list before it opens the date-friend list, which reads its title from it
        MMKVUtil.Instance().put("mmkv_module_info", new Gson().toJson(api().getModuleInfo().blockingFirst().data));
    }

    @Test
    public void refreshAfterTheLastPostIsDeletedShowsNone() {
        // The seed gives this module two posts, 21 and 22, and the test deletes both.
        login("13800000001");
        DateFriendActivity screen = start(DateFriendActivity.class, home());
        RecyclerView rows = screen.findViewById(R.id.rv_date_friend);
        // getChildCount counts laid-out rows only, so each poll also ticks the clock to let layout
        // run.
        waitFor(() -> tick() && rows.getChildCount() == 2);
        deleteArticle(21);
        deleteArticle(22);
        refresh(screen.findViewById(R.id.srl_date_friend));
        // No row text is left after the refresh, so the old rows were cleared rather than kept.
        assertEquals("", texts(rows));
    }

    @Test
    public void publishShowsInListAndDetail() throws Exception {
        login("13800000002");
        ActivityController<DateFriendActivity> list = Robolectric.buildActivity(DateFriendActivity.class, home());
        DateFriendActivity listScreen = list.setup().get();
        RecyclerView rows = listScreen.findViewById(R.id.rv_date_friend);
        // The module starts with two seeded posts; the new post will make three.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("相亲交友", ((TextView) listScreen.findViewById(R.id.tv_title)).getText().toString());

        listScreen.findViewById(R.id.iv_public_date_friend).performClick();
        Intent intent = nextStarted(listScreen);
        // The publish button hands on the module id the list was opened with.
        assertEquals(MODULE_ID, intent.getIntExtra("intent_id", 0));
        list.pause().stop();
        CreateDateFriendActivity create = start(CreateDateFriendActivity.class, intent);
        // Age and height are typed as text; the server stores them as numbers, as the assertions
        // below check.
        fill(create, "周末爬山找搭子", "28", "170", "大专", "真诚相待");
        RecyclerView paragraphs = create.findViewById(R.id.rv_date_detail);
        View paragraph = row(paragraphs, 0);
        ((EditText) paragraph.findViewById(R.id.et_detail)).setText("喜欢户外运动");
        paragraph.findViewById(R.id.civ_detail).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
        // The chooser's pick comes back under request code 101.
        pick(create, 101, imageUri("friend.png"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        create.findViewById(R.id.tv_publish).performClick();
        waitFor(create::isFinishing);
        // This form's toast after a publish differs from the group-buy form's.
        assertEquals("内容审核中", ShadowToast.getTextOfLatestToast());

        JsonObject article = server.articleByTitle("周末爬山找搭子");
        // The server keeps the post as info, extra and details, and the assertions below read them
        // field by field.
        JsonObject info = article.getAsJsonObject("info"), extra = article.getAsJsonObject("extra"),
                detail = article.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals(MODULE_ID, info.get("moduleId").getAsInt());
        assertEquals(28, extra.get("age").getAsInt());
        assertEquals(170, extra.get("height").getAsInt());
        assertEquals("大专", extra.get("education").getAsString());
        assertEquals("真诚相待", extra.get("declaration").getAsString());
        assertEquals("喜欢户外运动", detail.get("content").getAsString());
        assertTrue(server.hasObject(detail.get("imgUrl").getAsString()));

        // Back on the list, which reloads on resume: the new post is the first row
        list.restart().resume();
        // The list reloads on resume, and the newest post comes first at row 0.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        row(rows, 0).performClick();
        Intent open = nextStarted(listScreen);
        // The row passes the article's id as intent_id.
        assertEquals(info.get("id").getAsInt(), open.getIntExtra("intent_id", 0));
        DateFriendDetailActivity detailScreen = start(DateFriendDetailActivity.class, open);
        // The detail fills in from a request, so the test waits until the title appears anywhere
        // under the window.
        waitFor(() -> texts(detailScreen.getWindow().getDecorView()).contains("周末爬山找搭子"));
        String shown = texts(detailScreen.getWindow().getDecorView());
        // The author name belongs to the signed-in user. The height is shown with a cm suffix and
        // the declaration with a label.
        for (String text : new String[]{"热心邻居老张", "28", "170cm", "大专", "交友宣言: 真诚相待"}) {
            assertTrue(text + " in\n" + shown, shown.contains(text));
        }
        View shownParagraph = row(detailScreen.findViewById(R.id.rv_detail), 0);
        // Paragraph text goes into a WebView through loadDataWithBaseURL, which the shadow
        // records.
        assertEquals("喜欢户外运动", shadowOf((WebView) shownParagraph.findViewById(R.id.wb_content)).getLastLoadDataWithBaseURL().data);
        // The picture view is visible because this paragraph has an image.
        assertEquals(View.VISIBLE, shownParagraph.findViewById(R.id.civ_content).getVisibility());

        // The author deletes the post from the menu after confirming
        detailScreen.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().findItem(R.id.it_delete).isVisible());
        // The popup's listener is called directly through its shadow, as a tap on the item would
        // call it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.it_delete));
        // Deleting asks for confirmation first; the positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(detailScreen::isFinishing);
        assertEquals("文章删除成功", ShadowToast.getTextOfLatestToast());
        // articleByTitle returns null once the article is gone from the server.
        assertNull(server.articleByTitle("周末爬山找搭子"));
    }

    @Test
    public void detailActionsForAnotherReader() {
        login("13800000002");
        String title = "90后教师，寻找志同道合的另一半";
        DateFriendDetailActivity screen = start(DateFriendDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DateFriendDetailActivity.class).putExtra("intent_id", (Integer) 21));
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains(title));
        TextView likes = screen.findViewById(R.id.tv_like_count), comments = screen.findViewById(R.id.tv_comment_count);
        ImageView follow = screen.findViewById(R.id.iv_follow_status), like = screen.findViewById(R.id.iv_like);

        // User 2 follows the author in the seed: the tap unfollows
        assertEquals(R.drawable.ic_follow_already, icon(follow));
        follow.performClick();
        waitFor(() -> icon(follow) == R.drawable.ic_follow_other);
        // Read back through the API as user 2, the author now has follow status 0.
        assertEquals(0, api().getUserById(1).blockingFirst().data.getFollowStatus());

        like.performClick();
        // Each tap toggles the like: the count, the icon and the server's agreeCount go from 0 to
        // 1 and back to 0.
        waitFor(() -> likes.getText().toString().equals("1"));
        assertEquals(R.drawable.ic_liked, icon(like));
        assertEquals(1, server.articleByTitle(title).getAsJsonObject("info").get("agreeCount").getAsInt());
        like.performClick();
        waitFor(() -> likes.getText().toString().equals("0"));
        assertEquals(R.drawable.ic_like_gray, icon(like));
        assertEquals(0, server.articleByTitle(title).getAsJsonObject("info").get("agreeCount").getAsInt());

        // The module allows scoring, so the comment dialog shows the stars
        screen.findViewById(R.id.tv_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_score).getVisibility());
        // The fourth star gives a score of 4, because each star's score is its index plus one.
        dialog.findViewById(R.id.iv_star4).performClick();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("很有诚意");
        dialog.findViewById(R.id.iv_send).performClick();
        // The count changes only after the server answers.
        waitFor(() -> comments.getText().toString().equals("1"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.articleByTitle(title).getAsJsonObject("info").get("commentCount").getAsInt());

        screen.findViewById(R.id.iv_comment).performClick();
        Intent commentList = nextStarted(screen);
        assertEquals(CommentActivity.class.getName(), commentList.getComponent().getClassName());
        // The comment list receives the article as a string that contains its title.
        assertTrue(commentList.getStringExtra("intent_article_data").contains(title));

        screen.findViewById(R.id.iv_share).performClick();
        // Sharing starts a chooser, so the real share Intent sits inside EXTRA_INTENT. Its text is
        // the public base URL followed by the article id, 21.
        Intent share = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(BaseApi.getBasePublic() + 21, share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.civ_creator).performClick();
        // The creator's avatar opens user 1, passing the id as a long.
        assertEquals(1L, nextStarted(screen).getLongExtra("intent_id", 0L));

        // Not the author: the menu offers feedback and share, not delete or finish
        screen.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertFalse(menu.getMenu().findItem(R.id.it_delete).isVisible());
        assertFalse(menu.getMenu().findItem(R.id.it_finish).isVisible());
        // Feedback opens for article 21, passed as intent_id.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.it_feedback));
        Intent feedback = nextStarted(screen);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(21, feedback.getIntExtra("intent_id", 0));
    }

    @Test
    public void publishRefusesBadFields() {
        login("13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateDateFriendActivity.class).putExtra("intent_id", (Integer) MODULE_ID);
        CreateDateFriendActivity screen = start(CreateDateFriendActivity.class, intent);
        // Each case breaks one field, in the order age, height, education, declaration, and ends
        // with the message expected for that field.
        String[][] cases = {
                {"0", "170", "本科", "真诚", "填写正确的年龄信息"},
                {"28", "", "本科", "真诚", "填写正确的身高信息"},
                {"28", "170", "", "真诚", "填写学历信息"},
                {"28", "170", "本科", "", "请填写交友宣言信息"},
        };
        for (String[] c : cases) {
            fill(screen, "不该发出的交友", c[0], c[1], c[2], c[3]);
            screen.findViewById(R.id.tv_publish).performClick();
            // A condition that is true at once idles the main looper one time and returns, which
            // lets the toast post.
            waitFor(() -> true);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // After every refusal the form stays open and the server has no article with that title.
        assertFalse(screen.isFinishing());
        assertNull(server.articleByTitle("不该发出的交友"));
    }

    private Intent home() {
        return new Intent(RuntimeEnvironment.getApplication(), DateFriendActivity.class).putExtra("intent_id", MODULE_ID);
    }

    /**
     * Fills the five text fields that the form checks, starting with the title.
     */
    private static void fill(Activity screen, String title, String age, String height, String education, String declaration) {
        ((EditText) screen.findViewById(R.id.et_title)).setText(title);
        ((EditText) screen.findViewById(R.id.et_age)).setText(age);
        ((EditText) screen.findViewById(R.id.et_height)).setText(height);
        ((EditText) screen.findViewById(R.id.et_education)).setText(education);
        ((EditText) screen.findViewById(R.id.et_declaration)).setText(declaration);
    }

    /**
     * Same lookup as in the group-buy test: idle so layout binds the row, then fail with the
     * position if no holder is bound.
     */
    private static View row(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }
}
