package com.galsalia.myjb.activity.main.social;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.moment.create.CreateMomentActivity;
import com.galsalia.myjb.activity.article.moment.detail.image.ImageMomentDetailActivity;
import com.galsalia.myjb.activity.article.moment.detail.video.VideoMomentDetailActivity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Info;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/** The social tab lists the moment module's articles and opens their screens and moment creation. */
public class SocialFragmentTest extends AppTest {

    @Test
    public void tabListsMomentsAndOpensThem() {
        login("13800000002");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The tab needs the module list cached under "mmkv_module_info";
        // tabWithoutTheModuleListSaysSo shows that, without it, the click only brings up the toast
        // "频道信息有误".
        waitFor(() -> !TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_module_info")));
        main.findViewById(R.id.cl_followee).performClick();
        idle();
        RecyclerView rows = main.findViewById(R.id.rv_detail);
        SmartRefreshLayout srl = main.findViewById(R.id.srl_articles);
        // The expected order comes straight from the API, newest first, so the test never
        // hard-codes the seed data; each row is identified by its creation-time string.
        List<String> seeded = times(held());
        waitFor(() -> tick() && shownTimes(rows).equals(seeded));

        // A moment posted meanwhile shows after a refresh; more adds nothing when the stand-in has no more
        long video = postVideoMoment();
        List<Info> moments = held();
        srl.autoRefresh();
        // A state of None means the refresh has finished; the rows must then equal every moment,
        // the 2 seeded ones plus the new video.
        waitFor(() -> tick() && srl.getState() == RefreshState.None && shownTimes(rows).equals(times(moments)));
        srl.autoLoadMore();
        waitFor(() -> tick() && srl.getState() == RefreshState.None);
        // Three moments fit in one page of 20, so load more must leave the list as it was.
        assertEquals(times(moments), shownTimes(rows));

        // Rows open the video or image moment screen; the publish button opens moment creation
        row(rows, 0).performClick();
        Intent intent = nextStarted(main);
        assertEquals(VideoMomentDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The id arrives as an int extra and is widened here to compare with the long that
        // postVideoMoment returns.
        assertEquals(video, intent.getIntExtra("intent_id", 0));
        row(rows, 1).performClick();
        intent = nextStarted(main);
        assertEquals(ImageMomentDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(moments.get(1).getid(), intent.getIntExtra("intent_id", 0));
        main.findViewById(R.id.iv_public).performClick();
        assertEquals(CreateMomentActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Past a page, more adds the second page; coming back to the tab shows page 1 again
        for (int i = 0; i < 19; i++) {
            postVideoMoment();
        }
        List<String> all = times(held());
        refresh(srl);
        loadMore(srl);
        assertEquals(all, shownTimes(rows));
        controller.pause().stop().restart().resume();
        // Coming back through restart reloads the tab from page 1, so only the first 20 of the 22
        // rows remain.
        waitFor(() -> tick() && shownTimes(rows).equals(all.subList(0, 20)));

        // A failed load-more asks for the same page again
        server.failNext("public/articleListByClassification");
        // The first load more is refused. If the next one asked for page 3 instead of page 2, it
        // would get nothing and the list would stay at 20 rows, so seeing all 22 shows that page 2
        // was asked for again.
        loadMore(srl);
        loadMore(srl);
        assertEquals(all, shownTimes(rows));
    }

    @Test
    public void refreshAfterEveryMomentIsDeletedShowsNone() {
        login("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_module_info")));
        main.findViewById(R.id.cl_followee).performClick();
        idle();
        RecyclerView rows = main.findViewById(R.id.rv_detail);
        waitFor(() -> tick() && rows.getChildCount() == 2);
        deleteArticle(31);
        login("13800000001");
        deleteArticle(32);
        refresh(main.findViewById(R.id.srl_articles));
        assertEquals("", texts(rows));
    }

    @Test
    public void tabWithoutTheModuleListSaysSo() {
        login("13800000002");
        server.failNext("module/list");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "服务器繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        main.findViewById(R.id.cl_followee).performClick();
        idle();
        assertEquals("频道信息有误", ShadowToast.getTextOfLatestToast());
    }

    /** A video moment of the logged-in user, posted through the app's API. */
    private long postVideoMoment() {
        Info info = new Info();
        info.setModuleId(2);
        info.setType(2);
        info.setIntroduction("江边晚霞");
        Detail detail = new Detail();
        detail.setIndex(0);
        detail.setVideoUrl("video/test/sunset.mp4");
        ArticleInfo article = new ArticleInfo();
        article.setInfo(info);
        article.setDetails(Collections.singletonList(detail));
        assertEquals(20000, api().createArticle(article).blockingFirst().code);
        // held() lists newest first, so the moment just created is at index 0.
        return held().get(0).getid();
    }

    /** The stand-in's articles of the moment module, newest first. */
    private List<Info> held() {
        // Page 1 with a size of 100 returns every moment of module 2 in one call, well beyond the
        // 22 that the first test creates.
        return api().articleListByClassification(2, null, null, 1, 100).blockingFirst().data.dataList.stream()
                .map(ArticleInfo::getInfo).collect(Collectors.toList());
    }

    private static List<String> times(List<Info> infos) {
        return infos.stream().map(Info::getCreateTime).collect(Collectors.toList());
    }

    /** The creation times of all rows, scrolling to each. */
    private static List<String> shownTimes(RecyclerView rows) {
        List<String> times = new ArrayList<>();
        // The adapter count includes rows that are not laid out yet, which is why each row is
        // fetched through row().
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            times.add(((TextView) row(rows, i).findViewById(R.id.tv_time)).getText().toString());
        }
        return times;
    }

    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        tick();
        // findViewHolderForAdapterPosition gives null for a position with no laid-out view, so the
        // scroll and the tick must come first.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
