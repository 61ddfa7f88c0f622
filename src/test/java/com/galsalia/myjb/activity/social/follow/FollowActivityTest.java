/*
 * Builds a follow graph through the API with many logins, then drives the follow screen. The
 * followee tab shows one row, and the follower tab pages 20 rows at a time through load-more and
 * refresh. Tapping a followee row starts the profile screen with that user's id.
 */
package com.galsalia.myjb.activity.social.follow;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.social.UserInfoActivity;
import com.galsalia.myjb.data.model.follow.FollowInput;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Followees and followers. */
public class FollowActivityTest extends AppTest {

    @Test
    public void tabsPageAndRowOpensProfile() throws Exception {
        // 21 new users follow user 1, so that user 1 has 22 followers; user 1 follows user 2 back
        for (int i = 10; i <= 30; i++) {
            // Numbers run from 13900000010 to 13900000030, eleven digits each; starting the loop
            // at 10 keeps every number that long without zero padding.
            login("139000000" + i);
            follow(1L);
        }
        login("13800000001");
        follow(2L);

        FollowActivity screen = start(FollowActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rv_users);
        SmartRefreshLayout srl = screen.findViewById(R.id.srl_users);
        waitFor(() -> texts(rows).equals("热心邻居老张\n"));

        screen.findViewById(R.id.cl_follower).performClick();
        // Twenty rows is the first page; the load-more below brings the remaining two, and refresh
        // drops back to the first page only.
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_follower).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.v_followee).getVisibility());
        loadMore(srl);
        waitFor(() -> rows.getAdapter().getItemCount() == 22);
        refresh(srl);
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        loadMore(srl);
        waitFor(() -> rows.getAdapter().getItemCount() == 22);

        // Back on the followees tab only its own row shows
        screen.findViewById(R.id.cl_followee).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        idle();
        assertEquals("热心邻居老张\n", texts(rows));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row tap must start the profile screen for user 2, whose id is passed under the
        // intent_id extra.
        Intent intent = nextStarted(screen);
        assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2L, intent.getLongExtra("intent_id", 0L));
    }

    /** The logged-in user follows the user, through the app's API. */
    private void follow(long userId) {
        FollowInput input = new FollowInput();
        input.setId(userId);
        // Follow status 1 asks to follow, and 20000 is the success code in the reply.
        input.setFollowStatus(1);
        assertEquals(20000, api().follow(input).blockingFirst().code);
    }
}
