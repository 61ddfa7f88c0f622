/*
 * Robolectric tests for the own-organisation screen, reached from the main screen's me tab. Setup
 * publishes jobs through publishJob and ends job 91 through the API. The test then pages the open
 * jobs tab, opens the one finished job's detail and the publish screen, and lists the members with
 * their loaded avatar. count gives row totals from the adapter, and centreColour tells a loaded
 * avatar from a placeholder.
 */
package com.galsalia.myjb.activity.setting.org;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.recruit.create.CreateRecruitActivity;
import com.galsalia.myjb.activity.article.recruit.detail.RecruitDetailActivity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.activity.org.user.OrgUserActivity;
import com.galsalia.myjb.activity.setting.org.job.OrgJobActivity;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.job.OrgJobStatusVo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyOrgInfoActivityTest extends AppTest {

    @Test
    public void myOrgShowsItsJobsAndMembers() throws Exception {
        login("13800000001");
        // 20 more open jobs of org 1, so the open tab has two pages; seed job 91 is ended
        for (int i = 1; i <= 20; i++) {
            publishJob("新岗位" + i);
        }
        // Job 91 leaves the open tab through changeJobStatus, so the finished tab later lists
        // exactly that job.
        OrgJobStatusVo end = new OrgJobStatusVo();
        end.setId(91);
        end.setStatus(2);
        assertEquals(20000, api().changeJobStatus(end).blockingFirst().code);

        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.cl_me).performClick();
        waitFor(() -> main.findViewById(R.id.cl_company_extra) != null);
        main.findViewById(R.id.cl_company_extra).performClick();
        Intent orgIntent = nextStarted(main);
        assertEquals(MyOrgInfoActivity.class.getName(), orgIntent.getComponent().getClassName());

        MyOrgInfoActivity orgInfo = start(MyOrgInfoActivity.class, orgIntent);
        waitFor(() -> "江北便民服务中心".equals(text(orgInfo, R.id.tv_name)));
        assertEquals("025-58000001", text(orgInfo, R.id.tv_phone));
        assertEquals("沿江街道滨江路1号", text(orgInfo, R.id.tv_address));

        // Jobs: the open tab, load more keeps page 1, refresh goes back to page 1
        orgInfo.findViewById(R.id.cl_company_job).performClick();
        OrgJobActivity jobs = start(OrgJobActivity.class, nextStarted(orgInfo));
        RecyclerView rv = jobs.findViewById(R.id.rv_job);
        // count reads the adapter's item count, not the laid-out children, so rows off screen are
        // counted too.
        waitFor(() -> count(rv) == 20);
        SmartRefreshLayout srl = jobs.findViewById(R.id.srl_jobs);
        loadMore(srl);
        waitFor(() -> count(rv) == 21);
        assertTrue(texts(rv).contains("新岗位20"));
        refresh(srl);
        // Refresh drops the second page: the tab goes back to 20 rows rather than staying at 21.
        waitFor(() -> count(rv) == 20);

        jobs.findViewById(R.id.cl_finish).performClick();
        waitFor(() -> count(rv) == 1);
        waitFor(() -> texts(rv).contains("社区网格员"));
        // Tapping the row passes its job id as an int extra to the recruit detail screen.
        rv.getChildAt(0).findViewById(R.id.cl_item).performClick();
        Intent detail = nextStarted(jobs);
        assertEquals(RecruitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(91, detail.getIntExtra("intent_id", 0));
        RecruitDetailActivity job = start(RecruitDetailActivity.class, detail);
        // The detail screen's joined text holds the title and, on the next line, the organisation
        // and the date.
        waitFor(() -> texts(job.getWindow().getDecorView()).contains("社区网格员\n江北便民服务中心 | 2024-04-11"));

        jobs.findViewById(R.id.iv_public_job).performClick();
        Intent publish = nextStarted(jobs);
        assertEquals(CreateRecruitActivity.class.getName(), publish.getComponent().getClassName());
        // The publish screen receives the organisation id. The next line asserts that it does not
        // finish when started with it.
        assertEquals(1, publish.getIntExtra("intent_org_id", -1));
        assertFalse(start(CreateRecruitActivity.class, publish).isFinishing());

        // Members: name, position and avatar
        orgInfo.findViewById(R.id.cl_company_user).performClick();
        OrgUserActivity users = start(OrgUserActivity.class, nextStarted(orgInfo));
        RecyclerView rvUser = users.findViewById(R.id.rv_user);
        // Both counts are required because the adapter can hold the row before a view is laid out,
        // and getChildAt(0) below needs that view.
        waitFor(() -> count(rvUser) == 1 && rvUser.getChildCount() == 1);
        assertTrue(texts(rvUser).contains("江北小编\n内容编辑"));
        ImageView avatar = rvUser.getChildAt(0).findViewById(R.id.civ_user);
        // The member's own avatar (seed: plain #E57272) replaces the placeholder
        waitFor(() -> centreColour(avatar) == 0xFFE57272);
    }

    /**
     * Creates a job through the API as an article with a single HTML detail at index 0. Module and
     * type values are used as given. The code assertion stops the test here if a create fails,
     * instead of later at a wrong row count.
     */
    private void publishJob(String title) {
        Info info = new Info();
        info.setModuleId(11);
        info.setType(5);
        info.setTitle(title);
        Detail detail = new Detail();
        detail.setIndex(0);
        detail.setContent("<p>" + title + "</p>");
        ArticleInfo article = new ArticleInfo();
        article.setInfo(info);
        article.setDetails(Collections.singletonList(detail));
        assertEquals(20000, api().createArticle(article).blockingFirst().code);
    }

    /** Centre pixel of the loaded image, or 0; the seed avatars are plain colours. */
    private static int centreColour(ImageView view) {
        // An image that is not a BitmapDrawable, such as a placeholder or one not yet loaded,
        // gives 0. That never equals the expected colour, so the wait goes on.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return 0;
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int count(RecyclerView rv) {
        // Assumes the adapter is already set. Inside a wait it returns whatever the adapter holds
        // at that moment.
        return rv.getAdapter().getItemCount();
    }
}
