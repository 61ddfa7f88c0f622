/*
 * Drives the video-moment detail screen through the same flow as the image variant. Before each
 * moment is posted, a dummy clip is uploaded through ObsUtil to get a storage key. postVideo then
 * creates the article with that key and a cover image, and the launch intent carries the new id.
 * Beyond liking, commenting, following, sharing, feedback and deleting, the tests check the
 * player's data source and poster, and the tap that opens the author's profile. Each action is
 * checked against the screen and the test server's stored data.
 */
package com.galsalia.myjb.activity.article.moment.detail.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.comment.list.CommentActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.activity.social.UserInfoActivity;
import com.galsalia.myjb.common.util.HttpProxyCacheUtil;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoMomentDetailActivityTest extends AppTest {

    @Test
    public void playsVideoAndActsOnIt() throws Exception {
        // 热心邻居老张 posts a video moment; 江北小编, whom he follows, opens it
        login("13800000002");
        // The upload's first emission is the storage key, and postVideo puts that key in the
        // detail's video field; the cast is needed because the value comes back untyped.
        String videoKey = (String) ObsUtil.Instance().uploadVideo(videoFile()).blockingFirst();
        int id = postVideo("散步视频", "<p>江边的傍晚</p>", videoKey);
        login("13800000001");
        VideoMomentDetailActivity detail = start(VideoMomentDetailActivity.class, intent(id));
        waitFor(() -> texts(root(detail)).contains("江边的傍晚"));
        // A fresh moment opened once by this screen is expected to show a view count of one.
        assertTrue(texts(root(detail)).contains("1人看过"));

        JzvdStd player = detail.findViewById(R.id.jz_video);
        String signed = ObsUtil.Instance().getUrl(videoKey);
        // The signed URL is built from the test server's address, the bucket path and the key,
        // with its query parameters after the "?".
        assertTrue(signed, signed.startsWith(server.url() + "myjb-bucket/" + videoKey + "?"));
        // The player does not receive the signed URL directly; it gets the local caching proxy's
        // URL for it, so both sides must be produced from the same signed string.
        assertEquals(HttpProxyCacheUtil.Instance().getProxy().getProxyUrl(signed), player.jzDataSource.getCurrentUrl());
        // The screen sets the data source to loop.
        assertTrue(player.jzDataSource.looping);
        // The poster comes from the cover image key that postVideo stores beside the video key,
        // and it loads asynchronously, hence the wait.
        waitFor(() -> player.posterImageView.getDrawable() != null);

        detail.findViewById(R.id.iv_like).performClick();
        waitFor(() -> text(detail, R.id.tv_like_count).equals("1"));
        assertEquals(1, server.articleByTitle("散步视频").getAsJsonObject("info").get("agreeCount").getAsInt());

        detail.findViewById(R.id.tv_comment).performClick();
        idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("风景不错");
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_send).performClick();
        waitFor(() -> text(detail, R.id.tv_comment_count).equals("1"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.articleByTitle("散步视频").getAsJsonObject("info").get("commentCount").getAsInt());

        detail.findViewById(R.id.iv_comment).performClick();
        // The recorded comment-list intent is launched by hand, because Robolectric does not start
        // activities on its own.
        CommentActivity list = start(CommentActivity.class, nextStarted(detail));
        waitFor(() -> texts(root(list)).contains("风景不错"));

        detail.findViewById(R.id.iv_follow_status).performClick();
        ImageView follow = detail.findViewById(R.id.iv_follow_status);
        waitFor(() -> shadowOf(follow.getDrawable()).getCreatedFromResId() == R.drawable.ic_follow_both);
        // Following back from the viewer's account makes user 2 report follow status 2, which
        // matches the ic_follow_both icon.
        assertEquals(2, api().getUserById(2).blockingFirst().data.getFollowStatus());

        detail.findViewById(R.id.civ_image).performClick();
        Intent author = nextStarted(detail);
        assertEquals(UserInfoActivity.class.getName(), author.getComponent().getClassName());
        // The avatar opens the author's profile with the author id as a long extra; it is not an
        // int extra like the article id.
        assertEquals(2L, author.getLongExtra("intent_id", 0L));

        detail.findViewById(R.id.iv_share).performClick();
        Intent share = nextStarted(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        // The send intent is wrapped in a chooser; its text is the public base address plus the
        // moment id.
        assertEquals(BaseApi.getBasePublic() + id, share.getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.iv_more).performClick();
        // The viewer is not the author, so the delete item stays hidden.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.it_delete).isVisible());
        clickMenu(R.id.it_feedback);
        Intent feedback = nextStarted(detail);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(id, feedback.getIntExtra("intent_id", 0));
    }

    @Test
    public void authorDeletesFromTheMenu() throws Exception {
        login("13800000002");
        // The author posts and opens the moment without switching accounts, so delete is visible
        // in the menu.
        int id = postVideo("旧视频", "<p>去年的江边</p>", (String) ObsUtil.Instance().uploadVideo(videoFile()).blockingFirst());
        VideoMomentDetailActivity detail = start(VideoMomentDetailActivity.class, intent(id));
        waitFor(() -> texts(root(detail)).contains("去年的江边"));

        detail.findViewById(R.id.iv_more).performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.it_delete).isVisible());
        clickMenu(R.id.it_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes once the server confirms the delete, and the toast text is checked
        // only after that.
        waitFor(detail::isFinishing);
        assertEquals("文章删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.articleByTitle("旧视频"));
    }

    @Test
    public void scoreChosenInTheCommentBoxIsSent() throws Exception {
        // allowScores gets the same 2 that postVideo uses as the module id, and it is called
        // before the moment is created.
        server.allowScores(2);
        login("13800000002");
        int id = postVideo("夜跑视频", "<p>江边夜跑</p>", (String) ObsUtil.Instance().uploadVideo(videoFile()).blockingFirst());
        VideoMomentDetailActivity detail = start(VideoMomentDetailActivity.class, intent(id));
        waitFor(() -> texts(root(detail)).contains("江边夜跑"));
        // The first star id is the expected score: star3 must be stored as 3.
        sendScoredComment(detail, R.id.iv_star3, R.id.iv_star4, "跑得不错");
        waitFor(() -> text(detail, R.id.tv_comment_count).equals("1"));
        assertEquals(3, heldComment("articleId=" + id).get("score").getAsInt());
    }

    private static File videoFile() throws IOException {
        // The clip is written into the app cache directory under a fixed name, so each call
        // overwrites the previous file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds 2048 zero bytes; the tests upload it but never decode it as video.
            out.write(new byte[2048]);
        }
        return file;
    }

    /** Posts a video moment, as CreateMomentActivity sends it, through the app's API; returns its id. */
    private int postVideo(String title, String introduction, String videoKey) {
        Info info = new Info();
        info.setModuleId(2);
        // Type 2 is set here, where the image-moment test uses 1; everything else in Info matches
        // that test.
        info.setType(2);
        info.setTitle(title);
        info.setIntroduction(introduction);
        Detail detail = new Detail();
        detail.setIndex(0);
        detail.setVideoUrl(videoKey);
        // A single Detail carries both the video key and a cover image key, and the poster is
        // drawn from the cover.
        detail.setImgUrl("image/seed/pic_moment_3.png");
        ArticleInfo article = new ArticleInfo();
        article.setInfo(info);
        article.setDetails(Collections.singletonList(detail));
        // createArticle must answer with code 20000 before the id is looked up by title.
        assertEquals(20000, api().createArticle(article).blockingFirst().code);
        return server.articleByTitle(title).getAsJsonObject("info").get("id").getAsInt();
    }

    /** What SocialFragment.jump2MomentDetail gives the screen. */
    private static Intent intent(int id) {
        // The launch intent holds only the int extra intent_id.
        return new Intent(RuntimeEnvironment.getApplication(), VideoMomentDetailActivity.class).putExtra("intent_id", id);
    }

    private static void clickMenu(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's registered listener is invoked with the item, as a tap on it would be, and
        // idle then lets any posted dialog or start take effect.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    private static android.view.View root(Activity activity) {
        // The decor view covers the whole window, so text searches see every string on screen.
        return activity.getWindow().getDecorView();
    }
}
