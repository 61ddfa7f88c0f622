/*
 * A Robolectric test posts twenty plays through the API, opens module 7 from the home grid and
 * checks the PlayActivity list's paging, refresh and row click. postPlay builds an ArticleInfo for
 * module 7 with one HTML paragraph and a location and asserts the success code. moduleTile
 * searches the home pager's view tree for a tile by its label, and rowText scrolls a row into
 * existence before reading its text.
 */
package com.galsalia.myjb.activity.article.play.list;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.play.detail.PlayDetailActivity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Extra;
import com.galsalia.myjb.data.model.article.Info;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class PlayActivityTest extends AppTest {

    @Test
    public void listsPlaysFromTheHomeModuleWithRefreshAndLoadMore() throws Exception {
        login("13800000001");
        // 20 more beside the seed's two, so the list has a second page
        for (int i = 1; i <= 20; i++) {
            postPlay("活动" + i);
        }
        MainActivity main = start(MainActivity.class);
        View[] tile = new View[1];
        // A one-element array lets the lambda keep the tile it found; the wait repeats until the
        // module page holds that tile.
        waitFor(() -> (tile[0] = moduleTile(main.findViewById(R.id.vp2_module), "约玩")) != null);
        tile[0].performClick();
        Intent intent = nextStarted(main);
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        // The tile passes the module id 7 as intent_id.
        assertEquals(7, intent.getIntExtra("intent_id", 0));

        PlayActivity play = start(PlayActivity.class, intent);
        assertEquals("约玩", ((TextView) play.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = play.findViewById(R.id.rv_play);
        SmartRefreshLayout srl = play.findViewById(R.id.srl_play);
        // With 22 plays the first page holds 20.
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        // Newest first: the last posted, 活动20, is on top, and its row shows the paragraph with the
        // <p> tags gone.
        assertEquals("活动20的介绍", rowText(rows, 0).trim());

        loadMore(srl);
        waitFor(() -> rows.getAdapter().getItemCount() == 22);
        // Loading more appends the other 2, giving 22, and the last row is a seeded play.
        assertEquals("沿滨江步道徒步5公里，适合6岁以上的孩子和家长。", rowText(rows, 21).trim());
        refresh(srl);
        // Refresh drops the second page and reloads the first 20.
        waitFor(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals("活动20的介绍", rowText(rows, 0).trim());

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(play);
        assertEquals(PlayDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the id the server gave 活动20.
        assertEquals(server.articleByTitle("活动20").getAsJsonObject("info").get("id").getAsInt(), detail.getIntExtra("intent_id", 0));
    }

    private void postPlay(String title) {
        Info info = new Info();
        info.setModuleId(7);
        info.setTitle(title);
        Detail detail = new Detail();
        detail.setIndex(0);
        detail.setContent("<p>" + title + "的介绍</p>");
        Extra extra = new Extra();
        extra.setLocation("江北体育馆");
        ArticleInfo article = new ArticleInfo();
        article.setInfo(info);
        article.setDetails(Collections.singletonList(detail));
        article.setExtra(extra);
        // 20000 is the code the API returns for a successful create.
        assertEquals(20000, api().createArticle(article).blockingFirst().code);
    }

    /** The grid tile (a child of the module page's list) whose name is the given text. */
    private static View moduleTile(View view, String name) {
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            View tile = view;
            // Climbs from the matching label to the view whose parent is the RecyclerView, the
            // whole tile item view.
            while (!(tile.getParent() instanceof RecyclerView)) {
                tile = (View) tile.getParent();
            }
            return tile;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = moduleTile(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing matches, so waitFor polls again.
        return null;
    }

    private static String rowText(RecyclerView rows, int position) {
        // scrollToPosition alone binds nothing; the measure and layout that follow create the
        // holder, and findViewHolderForAdapterPosition returns null for a position that is not
        // laid out.
        rows.scrollToPosition(position);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }
}
