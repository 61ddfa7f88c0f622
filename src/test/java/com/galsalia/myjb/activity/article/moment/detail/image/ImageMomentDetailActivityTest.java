/*
 * Drives the image-moment detail screen end to end under Robolectric against the test server from
 * AppTest. A moment is posted through the app's API with postMoment and its id goes into the
 * launch intent. The screen then loads that article by itself, so each test waits for its text
 * before tapping. Each action is checked on screen and again in the server's stored article or
 * user data. clickMenu and root are small helpers for the popup menu and the window-wide text
 * search.
 */
package com.galsalia.myjb.activity.article.moment.detail.image;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.photoview.PhotoviewActivity;
import com.galsalia.myjb.activity.comment.list.CommentActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.web.BaseApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImageMomentDetailActivityTest extends AppTest {

    @Test
    public void showsMomentAndActsOnIt() {
        // 热心邻居老张 posts a moment with two pictures; 江北小编, whom he follows, opens it
        login("13800000002");
        // The moment is posted while signed in as its author, and only then does the test switch
        // accounts, so the viewer is not the author; the delete test below skips the switch to get
        // the opposite case.
        int id = postMoment("樱花季", "<p>滨江公园的樱花开了</p>", "image/seed/pic_moment_1.png", "image/seed/pic_moment_2.png");
        login("13800000001");
        // The intent carries only the article id, so the screen must fetch everything itself; this
        // is why waitFor comes before any assertion.
        ImageMomentDetailActivity detail = start(ImageMomentDetailActivity.class, intent(id));
        waitFor(() -> texts(root(detail)).contains("樱花季"));
        String shown = texts(root(detail));
        // The asserted view count is one for a moment that has been opened only by this screen.
        assertTrue(shown, shown.contains("滨江公园的樱花开了") && shown.contains("热心邻居老张") && shown.contains("1人看过"));

        RecyclerView images = detail.findViewById(R.id.rv_detail);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would return null.
        images.measure(0, 0);
        images.layout(0, 0, 1080, 1920);
        assertEquals(2, images.getAdapter().getItemCount());
        images.getChildAt(0).findViewById(R.id.civ_image).performClick();
        Intent photo = nextStarted(detail);
        assertEquals(PhotoviewActivity.class.getName(), photo.getComponent().getClassName());
        // The photo viewer gets the URL that ObsUtil builds for the first image key, so the first
        // child maps to imageKeys[0] as indexed in postMoment.
        assertEquals(ObsUtil.Instance().getUrl("image/seed/pic_moment_1.png"), photo.getStringExtra("intent_image_url"));

        detail.findViewById(R.id.iv_like).performClick();
        waitFor(() -> text(detail, R.id.tv_like_count).equals("1"));
        // The like is checked twice: once in the on-screen count and once in the server's stored
        // agreeCount.
        assertEquals(1, server.articleByTitle("樱花季").getAsJsonObject("info").get("agreeCount").getAsInt());

        detail.findViewById(R.id.tv_comment).performClick();
        // idle lets the comment dialog finish showing before ShadowDialog.getLatestDialog is asked
        // for it.
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("真好看");
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_send).performClick();
        waitFor(() -> text(detail, R.id.tv_comment_count).equals("1"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.articleByTitle("樱花季").getAsJsonObject("info").get("commentCount").getAsInt());

        detail.findViewById(R.id.iv_comment).performClick();
        Intent comments = nextStarted(detail);
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        // Robolectric records started intents without launching them, so the recorded comment-list
        // intent is started here by hand to check that the new comment is listed.
        CommentActivity list = start(CommentActivity.class, comments);
        waitFor(() -> texts(root(list)).contains("真好看"));

        // He already follows her, so following back makes it mutual
        detail.findViewById(R.id.iv_follow_status).performClick();
        ImageView follow = detail.findViewById(R.id.iv_follow_status);
        // The icon is compared by the resource it was created from; ic_follow_both is the expected
        // mutual-follow state.
        waitFor(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.ic_follow_both);
        // Seen from the viewer's account, user 2 reports follow status 2 after following back.
        assertEquals(2, api().getUserById(2).blockingFirst().data.getFollowStatus());

        detail.findViewById(R.id.iv_share).performClick();
        // The share tap starts a chooser, and the real send intent sits inside it under
        // EXTRA_INTENT; its text is the public base address followed by the article id.
        Intent share = nextStarted(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(BaseApi.getBasePublic() + id, share.getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.iv_more).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // The delete item is hidden because the viewer is not the author.
        assertFalse(menu.findItem(R.id.it_delete).isVisible());
        clickMenu(R.id.it_feedback);
        Intent feedback = nextStarted(detail);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // Feedback is started for this article: it receives the moment id under intent_id.
        assertEquals(id, feedback.getIntExtra("intent_id", 0));
    }

    @Test
    public void authorDeletesFromTheMenu() {
        login("13800000002");
        int id = postMoment("旧照片", "<p>去年的樱花</p>", "image/seed/pic_moment_1.png");
        // No account switch happens here, so the author opens their own moment and the menu must
        // offer delete.
        ImageMomentDetailActivity detail = start(ImageMomentDetailActivity.class, intent(id));
        waitFor(() -> texts(root(detail)).contains("旧照片"));

        detail.findViewById(R.id.iv_more).performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.it_delete).isVisible());
        clickMenu(R.id.it_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Deletion only proceeds after the positive button of the confirmation dialog is pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        assertEquals("文章删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete, the server no longer returns an article with this title.
        assertNull(server.articleByTitle("旧照片"));
    }

    @Test
    public void scoreChosenInTheCommentBoxIsSent() throws Exception {
        // allowScores is given 2, the same number postMoment sets as the module id, before
        // anything is posted.
        server.allowScores(2);
        login("13800000002");
        int id = postMoment("晚霞", "<p>江边的晚霞</p>", "image/seed/pic_moment_1.png");
        ImageMomentDetailActivity detail = start(ImageMomentDetailActivity.class, intent(id));
        waitFor(() -> texts(root(detail)).contains("江边的晚霞"));
        // The first star id passed in is the one expected to be sent: star2 here becomes a stored
        // score of 2.
        sendScoredComment(detail, R.id.iv_star2, R.id.iv_star3, "颜色真美");
        waitFor(() -> text(detail, R.id.tv_comment_count).equals("1"));
        // heldComment finds the stored comment by its article query, and its score field carries
        // the chosen stars.
        assertEquals(2, heldComment("articleId=" + id).get("score").getAsInt());
    }

    /** Posts an image moment through the app's API as the signed-in user; returns its id. */
    private int postMoment(String title, String introduction, String... imageKeys) {
        Info info = new Info();
        info.setModuleId(2);
        info.setType(1);
        info.setTitle(title);
        info.setIntroduction(introduction);
        // One Detail is made per image key, and its index is the key's position, so the screen's
        // order follows the argument order.
        Detail[] details = new Detail[imageKeys.length];
        for (int i = 0; i < imageKeys.length; i++) {
            details[i] = new Detail();
            details[i].setIndex(i);
            details[i].setImgUrl(imageKeys[i]);
        }
        ArticleInfo article = new ArticleInfo();
        article.setInfo(info);
        article.setDetails(Arrays.asList(details));
        // The test fails at this point unless createArticle answers with code 20000; only after
        // that is the new article looked up.
        assertEquals(20000, api().createArticle(article).blockingFirst().code);
        // The id is recovered by title, which is why every test posts under a title of its own.
        return server.articleByTitle(title).getAsJsonObject("info").get("id").getAsInt();
    }

    /** What SocialFragment.jump2MomentDetail gives the screen. */
    private static Intent intent(int id) {
        // Only an int extra intent_id is set; the screen has to derive everything else from it.
        return new Intent(RuntimeEnvironment.getApplication(), ImageMomentDetailActivity.class).putExtra("intent_id", id);
    }

    private static void clickMenu(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Popup menu items cannot be clicked as views here, so the listener the screen registered
        // is called directly with the chosen item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        // idle runs the work that the menu handler posts, such as showing a dialog or starting an
        // activity, before the caller checks for it.
        idle();
    }

    private static android.view.View root(Activity activity) {
        // The decor view spans the whole window, so texts on it collects every string the screen
        // shows.
        return activity.getWindow().getDecorView();
    }
}
