/*
 * Robolectric tests cover recruitment in module 11: RecruitActivity's tabbed job list, publishing
 * a part-time job in CreateRecruitActivity, OrgJobActivity's list for org 1, and
 * RecruitDetailActivity's more menu. The list activity is kept in an ActivityController and
 * stopped while another screen runs, then restarted and resumed to check that it loads again.
 * Results are checked through the rows' texts, the server field's stored articles, and jobs, which
 * reads the job lists by status through the API. The first account can publish, while the third
 * test's account is sent to OrgAddActivity instead.
 */
package com.galsalia.myjb.activity.article.recruit;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.recruit.create.CreateRecruitActivity;
import com.galsalia.myjb.activity.article.recruit.detail.RecruitDetailActivity;
import com.galsalia.myjb.activity.article.recruit.list.RecruitActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.activity.org.add.OrgAddActivity;
import com.galsalia.myjb.activity.setting.org.job.OrgJobActivity;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.job.JobInfo;
import com.galsalia.myjb.web.BaseApi;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recruitment: the job list by type, publishing for a verified org, the org's job list and the job detail. */
public class RecruitTest extends AppTest {

    /**
     * Passed as intent_id and stored as the article's moduleId.
     */
    private static final int MODULE_ID = 11;

    @Test
    public void partTimeJobShowsInItsListAndTheOrgList() throws Exception {
        login("13800000001");
        ActivityController<RecruitActivity> list = Robolectric.buildActivity(RecruitActivity.class, home());
        RecruitActivity listScreen = list.setup().get();
        RecyclerView rows = listScreen.findViewById(R.id.rv_job);
        waitFor(() -> texts(rows).contains("社区网格员"));
        // Only the one full-time job shows at first; texts ends each text with a newline.
        assertEquals("社区网格员\n江北便民服务中心 | 2024-04-11 09:00:00\n", texts(rows));
        listScreen.findViewById(R.id.cl_part_time).performClick();
        waitFor(() -> texts(rows).contains("周末活动助理"));

        listScreen.findViewById(R.id.iv_public_job).performClick();
        Intent intent = nextStarted(listScreen);
        assertEquals(CreateRecruitActivity.class.getName(), intent.getComponent().getClassName());
        // The publish button passes the selected tab's job type: 6 for part-time here, while the
        // full-time job posted in the second test uses type 5.
        assertEquals(6, intent.getIntExtra("intent_job_type", 0));
        // Stopping the list as leaving it would lets restart and resume below run its reload.
        list.pause().stop();
        CreateRecruitActivity create = start(CreateRecruitActivity.class, intent);
        ((EditText) create.findViewById(R.id.et_job_name)).setText("社区食堂帮厨");
        View paragraph = row(create.findViewById(R.id.rv_job_detail), 0);
        ((EditText) paragraph.findViewById(R.id.et_detail)).setText("每天中午三小时");
        paragraph.findViewById(R.id.civ_detail).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
        // 101 is the image picker request code; the wait then watches the latest dialog, the
        // upload's progress dialog.
        pick(create, 101, imageUri("job.png"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        create.findViewById(R.id.tv_publish).performClick();
        waitFor(create::isFinishing);
        assertEquals("内容审核中", ShadowToast.getTextOfLatestToast());
        JsonObject article = server.articleByTitle("社区食堂帮厨");
        JsonObject detail = article.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals(MODULE_ID, article.getAsJsonObject("info").get("moduleId").getAsInt());
        assertEquals("每天中午三小时", detail.get("content").getAsString());
        assertTrue(server.hasObject(detail.get("imgUrl").getAsString()));

        // Back on the list (full-time again after resume): the job is under part-time only
        list.restart().resume();
        waitFor(() -> texts(rows).contains("社区网格员"));
        // After resume the full-time tab is selected again, so the part-time job is absent until
        // part-time is tapped.
        assertFalse(texts(rows).contains("社区食堂帮厨"));
        listScreen.findViewById(R.id.cl_part_time).performClick();
        waitFor(() -> texts(rows).contains("社区食堂帮厨"));
        assertTrue(texts(rows).contains("周末活动助理"));
        // A refused refresh ends its spinner and says so, here and on the org's job list below
        server.failNext("org/jobList");
        refresh(listScreen.findViewById(R.id.srl_jobs));
        // The job list's failure toast; the org list below shows a different one.
        assertEquals("获取招聘信息失败", ShadowToast.getTextOfLatestToast());

        // The org's job list (MyOrgInfoActivity passes the org id), open jobs first
        OrgJobActivity orgJobs = start(OrgJobActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrgJobActivity.class).putExtra("intent_id", (Integer) 1));
        RecyclerView orgRows = orgJobs.findViewById(R.id.rv_job);
        waitFor(() -> texts(orgRows).contains("社区食堂帮厨"));
        server.failNext("org/jobList");
        refresh(orgJobs.findViewById(R.id.srl_jobs));
        assertEquals("未查询到职位信息", ShadowToast.getTextOfLatestToast());
        // A second refresh, with no failure armed, fills the list again before its first row is
        // tapped.
        refresh(orgJobs.findViewById(R.id.srl_jobs));
        row(orgRows, 0).performClick();
        // The first row is the new job, so its article id is what the detail intent carries.
        assertEquals(article.getAsJsonObject("info").get("id").getAsInt(), nextStarted(orgJobs).getIntExtra("intent_id", 0));
    }

    @Test
    public void detailMenuEndsSharesReportsAndDeletes() {
        login("13800000001");
        ActivityController<RecruitActivity> list = Robolectric.buildActivity(RecruitActivity.class, home()).setup();
        RecruitActivity listScreen = list.get();
        RecyclerView rows = listScreen.findViewById(R.id.rv_job);
        waitFor(() -> texts(rows).contains("社区网格员"));
        row(rows, 0).performClick();
        Intent open = nextStarted(listScreen);
        list.pause().stop();
        // 91 is the seeded full-time job, checked in the job lists below.
        assertEquals(91, open.getIntExtra("intent_id", 0));
        RecruitDetailActivity screen = start(RecruitDetailActivity.class, open);
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("社区网格员"));
        String shown = texts(screen.getWindow().getDecorView());
        // The shown text doubles as the failure message.
        assertTrue(shown, shown.contains("江北小编"));
        assertTrue(shown, shown.contains("江北便民服务中心 | 2024-04-11 09:00:00"));

        // The author of a job sees every item
        PopupMenu menu = menu(screen);
        assertTrue(menu.getMenu().findItem(R.id.it_finish).isVisible());
        click(menu, R.id.it_finish);
        waitFor(() -> "职位已结束".equals(ShadowToast.getTextOfLatestToast()));
        // Ending the job moves it from the status 1 list to the status 2 list.
        assertTrue(jobs(2).stream().anyMatch(j -> j.getId() == 91));
        assertTrue(jobs(1).stream().noneMatch(j -> j.getId() == 91));

        click(menu(screen), R.id.it_share);
        Intent share = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        // The share chooser wraps the text intent, whose text is the public base URL with the id
        // appended.
        assertEquals(BaseApi.getBasePublic() + 91, share.getStringExtra(Intent.EXTRA_TEXT));
        click(menu(screen), R.id.it_feedback);
        Intent feedback = nextStarted(screen);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(91, feedback.getIntExtra("intent_id", 0));

        click(menu(screen), R.id.it_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(screen::isFinishing);
        assertEquals("职位删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.articleByTitle("社区网格员"));
        // Deletion also removes the job from the status 2 list.
        assertTrue(jobs(2).stream().noneMatch(j -> j.getId() == 91));

        // Back on the list, with full-time already selected, it loads again: a full-time job posted meanwhile shows
        Info info = new Info();
        info.setModuleId(MODULE_ID);
        info.setType(5);
        info.setTitle("社区夜班保安");
        ArticleInfo fullTime = new ArticleInfo();
        fullTime.setInfo(info);
        fullTime.setDetails(Collections.emptyList());
        // Posted straight through the API as type 5 with no details.
        assertEquals(20000, api().createArticle(fullTime).blockingFirst().code);
        list.restart().resume();
        waitFor(() -> texts(rows).contains("社区夜班保安"));
        // The deleted job stays absent after the reload.
        assertFalse(texts(rows).contains("社区网格员"));
    }

    @Test
    public void publishingWithoutAnOrgLeadsToJoiningOne() {
        login("13800000002");
        RecruitActivity listScreen = start(RecruitActivity.class, home());
        listScreen.findViewById(R.id.iv_public_job).performClick();
        // This account has no org, so publishing opens OrgAddActivity instead of the create
        // screen.
        assertEquals(OrgAddActivity.class.getName(), nextStarted(listScreen).getComponent().getClassName());
    }

    /** As HomeFragment opens the recruitment module. */
    private Intent home() {
        return new Intent(RuntimeEnvironment.getApplication(), RecruitActivity.class).putExtra("intent_id", MODULE_ID);
    }

    private List<JobInfo> jobs(int status) {
        // Fetches through the API with status as the second argument and returns the response's
        // data.dataList.
        return api().getJobList(1, status, null, 1, 20).blockingFirst().data.dataList;
    }

    private static PopupMenu menu(RecruitDetailActivity screen) {
        screen.findViewById(R.id.iv_more).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void click(PopupMenu menu, int item) {
        // Calls the popup's listener through the shadow with the item, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets pending adapter updates lay out; the assertion names the position when
        // no holder is bound.
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }
}
