/*
 * Checks the home feed against the server's own article list. After logging in and posting one
 * video moment through the API, it reads every article newest first with held(null). It compares
 * the createTime texts on screen: 20 on the first page, all of them after load more, and 20 again
 * after refresh. It then taps rows of five known ids and checks that each opens the detail screen
 * for its kind with that id. Finally it filters by two module chips, checking the row times and
 * whether the publish button shows and where it leads.
 */
package com.galsalia.myjb.activity.main.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.friend.detail.DateFriendDetailActivity;
import com.galsalia.myjb.activity.article.friend.list.DateFriendActivity;
import com.galsalia.myjb.activity.article.moment.detail.image.ImageMomentDetailActivity;
import com.galsalia.myjb.activity.article.moment.detail.video.VideoMomentDetailActivity;
import com.galsalia.myjb.activity.article.recruit.detail.RecruitDetailActivity;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Info;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/** The home feed of all modules, its paging, the module chips and the rows' detail screens. */
public class HomeFeedTest extends AppTest {

    @Test
    public void feedPagesFiltersByChipAndOpensDetailByKind() {
        login("13800000002");
        long video = postVideoMoment();
        MainActivity main = start(MainActivity.class);
        RecyclerView rows = main.findViewById(R.id.rv_articles);
        SmartRefreshLayout srl = main.findViewById(R.id.srl_articles);
        List<Info> all = held(null);
        // Rows are matched by their creation time text, so the on-screen order must equal the
        // server's order exactly.
        List<String> times = all.stream().map(Info::getCreateTime).collect(Collectors.toList());

        // Page 1: the newest 20 of every module, as the stand-in orders them; more loads the rest
        waitFor(() -> tick() && shownTimes(rows).equals(times.subList(0, 20)));
        srl.autoLoadMore();
        // The state must be back to None, so the load has finished and not merely started.
        waitFor(() -> tick() && srl.getState() == RefreshState.None && shownTimes(rows).equals(times));
        srl.autoRefresh();
        waitFor(() -> tick() && srl.getState() == RefreshState.None && shownTimes(rows).equals(times.subList(0, 20)));

        // A row opens the detail screen of its kind with the article id
        long[] ids = {video, 32, 22, 92, 14};
        List<Class<? extends Activity>> screens = List.of(VideoMomentDetailActivity.class, ImageMomentDetailActivity.class,
                DateFriendDetailActivity.class, RecruitDetailActivity.class, DetailActivity.class);
        for (int i = 0; i < ids.length; i++) {
            // Finds the row position by searching the held list, relying on the screen showing
            // that same order; an absent id runs past the end and throws, and the row must be
            // bound or its view holder is null.
            int pos = 0;
            while (all.get(pos).getid() != ids[i]) pos++;
            rows.findViewHolderForAdapterPosition(pos).itemView.performClick();
            Intent intent = nextStarted(main);
            assertEquals(screens.get(i).getName(), intent.getComponent().getClassName());
            // The int extra, with a default of 0, is widened and compared to the long id, so a
            // missing extra fails.
            assertEquals(ids[i], intent.getIntExtra("intent_id", 0));
        }

        // A chip shows only its module; the publish button shows where the module lets the app publish
        View publish = main.findViewById(R.id.iv_public);
        // Expected times are read per module before filtering: module 1 for the dating chip and
        // module 10 for the news chip.
        List<String> dates = heldTimes(1), news = heldTimes(10);
        chip(main, "相亲交友").performClick();
        waitFor(() -> tick() && shownTimes(rows).equals(dates));
        assertEquals(View.VISIBLE, publish.getVisibility());
        publish.performClick();
        Intent intent = nextStarted(main);
        assertEquals(DateFriendActivity.class.getName(), intent.getComponent().getClassName());
        // Publishing from this module opens its list screen with module id 1.
        assertEquals(1, intent.getIntExtra("intent_id", 0));
        chip(main, "社区资讯").performClick();
        waitFor(() -> tick() && shownTimes(rows).equals(news));
        // The news module hides the publish button.
        assertEquals(View.GONE, publish.getVisibility());
    }

    /** A video moment of user 2, posted through the app's API; the seed holds none. */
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
        // Takes the newest article of module 2 (page 1, size 1) as the one just posted; this holds
        // only if nothing newer lands in that module in between.
        return api().articleListByClassification(2, null, null, 1, 1).blockingFirst().data.dataList.get(0).getInfo().getid();
    }

    /** The stand-in's articles of a module (all when null), newest first. */
    private List<Info> held(Integer module) {
        // Page 1 of size 100 is taken as the whole list, so any article beyond the first 100 would
        // be left out.
        return api().articleListByClassification(module, null, null, 1, 100).blockingFirst().data.dataList
                .stream().map(ArticleInfo::getInfo).collect(Collectors.toList());
    }

    private List<String> heldTimes(Integer module) {
        return held(module).stream().map(Info::getCreateTime).collect(Collectors.toList());
    }

    /**
     * Matches a chip by its full text plus the trailing newline that texts adds, and searches only
     * the chips currently laid out as children.
     */
    private static View chip(Activity main, String name) {
        RecyclerView chips = main.findViewById(R.id.rv_fixed_horizontal_module);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (texts(chips.getChildAt(i)).equals(name + "\n")) return chips.getChildAt(i);
        }
        throw new AssertionError("no chip " + name);
    }

    /**
     * Reads tv_time from attached children only, in layout order, so the result reflects what is
     * on screen and not the adapter's full data.
     */
    private static List<String> shownTimes(RecyclerView rows) {
        List<String> times = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            times.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_time)).getText().toString());
        }
        return times;
    }
}
