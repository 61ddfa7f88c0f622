/*
 * Robolectric tests for the user profile screen. The author test reaches a profile from an
 * article's creator avatar and checks the user, the follow label and 20-per-page article paging,
 * including reloads on refresh and on return. It also checks the avatar viewer URL and a round
 * trip of unfollow and follow, verified through followees(). Two shorter tests cover following
 * back a follower and the own profile, where the follow button is hidden and the introduction is
 * edited.
 */
package com.galsalia.myjb.activity.social;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.moment.detail.image.ImageMomentDetailActivity;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.activity.article.service.photoview.PhotoviewActivity;
import com.galsalia.myjb.activity.setting.introduction.ChangeIntroductionActivity;
import com.galsalia.myjb.data.model.follow.FollowUser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user profile. */
public class UserInfoActivityTest extends AppTest {

    @Test
    public void authorProfileShowsUserFollowStateAndPagedArticles() throws Exception {
        // User 2 follows user 1, the author of article 11
        login("13800000002");
        // Article 11's creator is user 1. The creator avatar passes that id as a long extra.
        DetailActivity detail = start(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("intent_id", 11));
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("滨江社区四月停水通知"));
        detail.findViewById(R.id.civ_creator).performClick();
        Intent intent = nextStarted(detail);
        assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1L, intent.getLongExtra("intent_id", 0L));

        // Built through a controller so the profile can later be stopped and restarted.
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class, intent).setup();
        UserInfoActivity profile = controller.get();
        RecyclerView rows = profile.findViewById(R.id.rv_articles);
        // The labels are checked after the first 20 rows arrive, so the profile has loaded by
        // then.
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals("江北小编", text(profile, R.id.tv_user_name));
        assertEquals("分享江北的新鲜事", text(profile, R.id.tv_introduction));
        assertEquals("已关注", text(profile, R.id.tv_follow));

        // More loads the rest of the user's 32 articles; a pull reloads page 1
        SmartRefreshLayout srl = profile.findViewById(R.id.srl_articles);
        // 32 articles are split as 20 on page 1 and the remaining 12 after load more. Refresh
        // drops back to 20, and a second load more reaches 32 again, so paging starts over after a
        // refresh.
        loadMore(srl);
        waitFor(() -> rows.getAdapter().getItemCount() == 32);
        refresh(srl);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        loadMore(srl);
        waitFor(() -> rows.getAdapter().getItemCount() == 32);

        // The newest row, an image moment, opens its detail screen; back on the profile, page 1 is shown again
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = nextStarted(profile);
        assertEquals(ImageMomentDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(32, open.getIntExtra("intent_id", 0));
        controller.pause().stop().restart().resume();
        // Returning to the screen reloads only the first page, dropping the 12 extra rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 20);

        // The avatar opens the photo viewer with the signed address of the stored image
        profile.findViewById(R.id.civ_avatar).performClick();
        Intent photo = nextStarted(profile);
        assertEquals(PhotoviewActivity.class.getName(), photo.getComponent().getClassName());
        // The URL is also the failure message. Only the part up to the query is checked, since the
        // signing parameters follow it.
        assertTrue(photo.getStringExtra("intent_image_url"),
                photo.getStringExtra("intent_image_url").startsWith(server.url() + "myjb-bucket/image/seed/avatar_editor.png?"));

        // Unfollow, then follow again
        profile.findViewById(R.id.tv_follow).performClick();
        // followees() asks the API, so each check sees the server state after the click.
        waitFor(() -> text(profile, R.id.tv_follow).equals("关注"));
        assertEquals(List.of(), followees());
        profile.findViewById(R.id.tv_follow).performClick();
        waitFor(() -> text(profile, R.id.tv_follow).equals("已关注"));
        assertEquals(List.of(1L), followees());
    }

    @Test
    public void followingAFollowerMakesItMutual() {
        // User 2 follows user 1; user 1 looks at user 2
        login("13800000001");
        UserInfoActivity profile = start(UserInfoActivity.class, profileOf(2L));
        // Waits for the name so that the follow label is checked on a loaded profile.
        waitFor(() -> text(profile, R.id.tv_user_name).equals("热心邻居老张"));
        assertEquals("关注", text(profile, R.id.tv_follow));
        profile.findViewById(R.id.tv_follow).performClick();
        // User 1 already has user 2 as a follower, so following back shows the mutual label.
        waitFor(() -> text(profile, R.id.tv_follow).equals("互相关注"));
        assertEquals(List.of(2L), followees());
    }

    @Test
    public void ownProfileHidesFollowAndEditsIntroduction() {
        login("13800000001");
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class, profileOf(1L)).setup();
        UserInfoActivity profile = controller.get();
        waitFor(() -> text(profile, R.id.tv_user_name).equals("江北小编"));
        assertEquals(View.GONE, profile.findViewById(R.id.tv_follow).getVisibility());

        profile.findViewById(R.id.tv_introduction).performClick();
        Intent intent = nextStarted(profile);
        assertEquals(ChangeIntroductionActivity.class.getName(), intent.getComponent().getClassName());
        // The profile is paused and stopped before the edit screen starts, as when a new screen
        // covers it. Restart and resume below then reload the introduction.
        controller.pause().stop();
        ChangeIntroductionActivity edit = start(ChangeIntroductionActivity.class, intent);
        ((EditText) edit.findViewById(R.id.et_input)).setText("爱江北，爱生活");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("爱江北，爱生活", server.userByPhone("13800000001").get("introduction").getAsString());

        controller.restart().resume();
        waitFor(() -> text(profile, R.id.tv_introduction).equals("爱江北，爱生活"));
    }

    private static Intent profileOf(long userId) {
        // The user id goes in as a long extra, the type the author test reads back with
        // getLongExtra.
        return new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("intent_id", userId);
    }

    /** Ids of the users the logged-in user follows, as the stand-in holds them. */
    private List<Long> followees() {
        // Only the ids are kept, so the results compare directly against lists of Long.
        return api().getFolloweeList(1, 20).blockingFirst().data.dataList.stream()
                .map(FollowUser::getId).collect(Collectors.toList());
    }
}
