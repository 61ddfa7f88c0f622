/*
 * Checks the article list screen against the stub server: the two classify levels, the empty
 * notice, the publish button's visibility for each classify, and paging by pull-up and pull-down.
 * The test first adds 20 articles through the API, so that one classify spans exactly one page of
 * 20 plus one more row. The start intent is rebuilt from the module API in the same way as in the
 * article-writing test.
 */
package com.galsalia.myjb.activity.article.common.list;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.module.ModuleInfo;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ArticleListActivityTest extends AppTest {

    @Test
    public void classifiesArticlesPagingAndPublishButton() throws Exception {
        // 20 more articles under 邻里互助 > 求助, so that it holds 21: one page and one more
        login("13800000002");
        for (int i = 1; i <= 20; i++) {
            // Each create blocks until the server answers, so all twenty exist before the screen
            // loads.
            api().createArticle(article("求助第" + i + "条")).blockingFirst();
        }
        ArticleListActivity activity = start(ArticleListActivity.class, moduleIntent(10));
        RecyclerView level1 = activity.findViewById(R.id.rv_classify_level1);
        RecyclerView level2 = activity.findViewById(R.id.rv_classify_level2);
        RecyclerView list = activity.findViewById(R.id.rv_detail);
        View publish = activity.findViewById(R.id.iv_public);
        View empty = activity.findViewById(R.id.tv_load_fail);

        // The first load, before any classify is chosen, fills one full page of 20 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(texts(activity.findViewById(R.id.tv_title)).contains("社区资讯"));
        assertEquals("通知公告\n便民信息\n邻里互助\n", texts(level1));
        // The second level stays hidden and publishing stays unavailable until a classify is
        // chosen.
        assertEquals(View.GONE, level2.getVisibility());
        assertEquals(View.INVISIBLE, publish.getVisibility());

        // 通知公告 has children and no articles of its own, and allows no publishing
        click(level1, 0);
        // A first-level classify with children shows the empty notice rather than its children's
        // articles.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据\n", texts(empty));
        assertEquals("社区通知\n物业通知\n", texts(level2));
        assertEquals(View.INVISIBLE, publish.getVisibility());
        click(level2, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        assertTrue(texts(list), texts(list).contains("电梯将于4月20日起分批年检"));

        // 邻里互助 > 求助 allows publishing and holds one page and one more
        click(level1, 2);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("求助\n闲置转让\n", texts(level2));
        // The button is visible as soon as 邻里互助 is chosen, before its second level is picked.
        assertEquals(View.VISIBLE, publish.getVisibility());
        click(level2, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_articles);
        // The pull-up fetches the second page, which holds the single remaining article.
        loadMore(refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        // The last row is bound only once it has been scrolled to, and the seeded article comes
        // there, after the twenty added ones.
        list.scrollToPosition(20);
        waitFor(() -> texts(list).contains("走失一只橘猫"));
        // A pull-down reloads from the first page and drops the second page's row.
        refresh(refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }

    /**
     * Builds an article under module 10 and classify 1031 with one paragraph that repeats the
     * title.
     */
    private static ArticleInfo article(String title) {
        Info info = new Info();
        info.setModuleId(10);
        info.setClassifyId(1031);
        info.setTitle(title);
        Detail detail = new Detail();
        detail.setContent(title);
        ArticleInfo article = new ArticleInfo();
        article.setInfo(info);
        article.setDetails(Collections.singletonList(detail));
        return article;
    }

    /** As HomeFragment.jump2CommonModule starts it. */
    private Intent moduleIntent(long moduleId) {
        ModuleInfo module = api().getModuleInfo().blockingFirst().data.dataList.stream()
                .filter(m -> m.getid() == moduleId).findFirst().get();
        return new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("intent_module_data", new Gson().toJson(module));
    }

    private static void click(RecyclerView row, int position) {
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
