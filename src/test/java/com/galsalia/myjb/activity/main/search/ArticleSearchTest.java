/*
 * Exercises ArticleSearchActivity: a keyword search fills the result list, each result opens its
 * detail screen, and each keyword joins a history stored in MMKV under mmkv_search_history. The
 * expected results come from calling the app's search API directly in held. The list on screen is
 * compared with them by creation time, collected by scrolling each position into view through row.
 * Most waits put tick() first, so the looper is pumped on every poll before the condition is
 * checked.
 */
package com.galsalia.myjb.activity.main.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.friend.detail.DateFriendDetailActivity;
import com.galsalia.myjb.activity.article.moment.detail.image.ImageMomentDetailActivity;
import com.galsalia.myjb.activity.article.recruit.detail.RecruitDetailActivity;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Info;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/** Search by keyword, rows to their detail screens, and the search history. */
public class ArticleSearchTest extends AppTest {

    @Test
    public void keywordListsArticlesAndGoesIntoHistory() {
        ArticleSearchActivity search = start(ArticleSearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        View history = search.findViewById(R.id.ll_history_content);
        RecyclerView entries = search.findViewById(R.id.rv_history);
        RecyclerView rows = search.findViewById(R.id.rv_articles);
        // Expected results for both keywords are fetched before any search on screen, as page 1
        // with a size of 20.
        List<Info> weekend = held("周末"), park = held("公园");

        field.setText("周末");
        search.findViewById(R.id.tv_search).performClick();
        // Rows are matched by creation time, which tells the articles apart and keeps their order.
        // tick runs before each comparison so pending layout can bind the rows.
        waitFor(() -> tick() && shownTimes(rows).equals(times(weekend)));
        // After one search the stored history holds exactly that keyword.
        assertEquals(Set.of("周末"), MMKVUtil.Instance().getStringSet("mmkv_search_history"));

        // Rows open the detail screen of their kind (play has none of its own: the common one)
        Class<?>[] screens = {ImageMomentDetailActivity.class, DetailActivity.class, RecruitDetailActivity.class,
                DateFriendDetailActivity.class};
        // screens is indexed by result position, so this loop expects the keyword to return
        // exactly these four kinds of article in this order.
        for (int i = 0; i < weekend.size(); i++) {
            row(rows, i).performClick();
            Intent intent = nextStarted(search);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each detail screen receives the article's id as an int intent_id extra.
            assertEquals(weekend.get(i).getid(), intent.getIntExtra("intent_id", 0));
        }

        // The history shows under the field while it has focus; an entry searches again
        field.setText("公园");
        search.findViewById(R.id.tv_search).performClick();
        waitFor(() -> tick() && shownTimes(rows).equals(times(park)));
        // The history panel shows only while the field has focus, so focus is requested and the
        // looper ticked before the check.
        field.requestFocus();
        tick();
        assertEquals(View.VISIBLE, history.getVisibility());
        // Entries are listed in the order the keywords were searched.
        assertEquals(List.of("周末", "公园"), shownTexts(entries));
        // Tapping the first entry runs its keyword again. The results return to the weekend list
        // and the history panel turns INVISIBLE, not GONE.
        entries.getChildAt(0).findViewById(R.id.tv_content).performClick();
        waitFor(() -> tick() && shownTimes(rows).equals(times(weekend)));
        assertEquals(View.INVISIBLE, history.getVisibility());

        // Clear empties the history, also where it is kept
        field.requestFocus();
        // Clear is tapped while the field has focus, so the history panel and its clear button are
        // showing.
        search.findViewById(R.id.iv_clear).performClick();
        tick();
        assertEquals(0, entries.getChildCount());
        // Clearing empties the stored set in MMKV as well as the list on screen.
        assertEquals(Set.of(), MMKVUtil.Instance().getStringSet("mmkv_search_history"));
    }

    /** The stand-in's answer to the keyword, newest first. */
    private List<Info> held(String keyword) {
        // blockingFirst waits for the Observable's first emission, so the request completes on the
        // test thread before the UI search begins.
        return api().searchArticles(keyword, 1, 20).blockingFirst().data.dataList.stream().map(ArticleInfo::getInfo)
                .collect(Collectors.toList());
    }

    private static List<String> times(List<Info> infos) {
        return infos.stream().map(Info::getCreateTime).collect(Collectors.toList());
    }

    /** The creation times of all rows, scrolling to each. */
    private static List<String> shownTimes(RecyclerView rows) {
        List<String> times = new ArrayList<>();
        // The count comes from the adapter rather than the attached children, so rows not yet laid
        // out are reached by scrolling to them.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            times.add(((TextView) row(rows, i).findViewById(R.id.tv_time)).getText().toString());
        }
        return times;
    }

    private static View row(RecyclerView rows, int position) {
        // scrollToPosition only requests a layout. tick lets that layout run so that
        // findViewHolderForAdapterPosition has a holder to return.
        rows.scrollToPosition(position);
        tick();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> shownTexts(RecyclerView entries) {
        List<String> texts = new ArrayList<>();
        // Unlike shownTimes, this reads only the attached children and does no scrolling.
        for (int i = 0; i < entries.getChildCount(); i++) {
            texts.add(((TextView) entries.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return texts;
    }
}
