/*
 * Robolectric tests drive PublicServiceActivity for module 3 across its area, hospital, metro and
 * bus tabs and its more menu. The area tab shows a district's article and opens a three-level
 * picker whose choice replaces it; hospital rows open DetailActivity; metro and bus list line
 * names with the chosen line's article below. Expected HTML and ids come from the server field's
 * stored articles and are compared with what the WebViews last loaded. The second test recreates
 * the activity after each of three tabs and checks that it returns to the area article.
 */
package com.galsalia.myjb.activity.article.service;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.web.BaseApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PublicServiceActivityTest extends AppTest {

    @Test
    public void tabsShowTheStandInsPlacesAndLinesAndTheMenuCarriesTheShownArticle() {
        PublicServiceActivity activity = start(PublicServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicServiceActivity.class).putExtra("intent_id", 3));

        // Area: the first district's article, then a community picked through district, street and community.
        waitFor(() -> shown(activity, R.id.rv_area_detail).equals(content("江北新区概况")));
        // Before any pick, the address shows the first district.
        assertEquals("江北新区\n", texts(activity.findViewById(R.id.tv_address)));
        activity.findViewById(R.id.cl_area_title).performClick();
        // A tap on the title opens the selection panel; the second tap below closes it and loads
        // the chosen community's article.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_area_select).getVisibility());
        assertEquals("江北新区\n江北老城区\n", texts(activity.findViewById(R.id.rv_district)));
        click(activity, R.id.rv_district, 0);
        // Each level lists the children of the row picked above: district 0 gives its streets,
        // street 1 its communities.
        assertEquals("沿江街道\n长江街道\n", texts(activity.findViewById(R.id.rv_street)));
        click(activity, R.id.rv_street, 1);
        assertEquals("长江社区\n新河社区\n", texts(activity.findViewById(R.id.rv_community)));
        click(activity, R.id.rv_community, 1);
        assertEquals("新河社区\n", texts(activity.findViewById(R.id.tv_address)));
        activity.findViewById(R.id.cl_area_title).performClick();
        waitFor(() -> shown(activity, R.id.rv_area_detail).equals(content("新河社区概况")));

        Intent share = menu(activity, R.id.it_share).getParcelableExtra(Intent.EXTRA_INTENT);
        // The menu acts on the article on screen: sharing carries the community article's id, not
        // the district's.
        assertEquals(BaseApi.getBasePublic() + id("新河社区概况"), share.getStringExtra(Intent.EXTRA_TEXT));

        // Hospital: the list; a row opens the detail screen.
        activity.findViewById(R.id.cl_hospital).performClick();
        waitFor(() -> list(activity, R.id.rv_capital).getChildCount() == 1);
        assertTrue(texts(list(activity, R.id.rv_capital)).startsWith("提供全科门诊、预防接种和慢病随访，地址：滨江路66号。"));
        click(activity, R.id.rv_capital, 0);
        DetailActivity detail = start(DetailActivity.class, nextStarted(activity));
        waitFor(() -> texts(detail.findViewById(R.id.tv_title)).equals("滨江社区卫生服务中心\n"));

        // Metro and bus: the line names in a row, the chosen line's article below.
        activity.findViewById(R.id.cl_metro).performClick();
        waitFor(() -> texts(list(activity, R.id.rv_traffic_no)).equals("地铁11号线\n地铁3号线\n"));
        // The first line's article shows before any line is picked.
        waitFor(() -> shown(activity, R.id.rv_detail).equals(content("地铁11号线")));
        click(activity, R.id.rv_traffic_no, 1);
        waitFor(() -> shown(activity, R.id.rv_detail).equals(content("地铁3号线")));

        Intent feedback = menu(activity, R.id.it_feedback);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // Feedback also carries the article on screen, here the second metro line's.
        assertEquals(id("地铁3号线"), feedback.getIntExtra("intent_id", -1));

        activity.findViewById(R.id.cl_bus).performClick();
        waitFor(() -> texts(list(activity, R.id.rv_traffic_no)).equals("128路\n101路\n"));
        waitFor(() -> shown(activity, R.id.rv_detail).equals(content("128路")));
    }

    @Test
    public void screenRecreatedOnAnyTabStartsAgainOnTheArea() {
        ActivityController<PublicServiceActivity> controller = Robolectric.buildActivity(PublicServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicServiceActivity.class).putExtra("intent_id", 3)).setup();
        for (int tab : new int[]{R.id.cl_area, R.id.cl_hospital, R.id.cl_metro}) {
            // Each pass taps a tab, lets it settle and recreates; controller.get() returns the new
            // instance afterwards.
            controller.get().findViewById(tab).performClick();
            idle();
            controller.recreate();
        }
        // Whichever tab was active, the recreated screen shows the first district's article.
        waitFor(() -> shown(controller.get(), R.id.rv_area_detail).equals(content("江北新区概况")));
    }

    private static RecyclerView list(PublicServiceActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static void click(PublicServiceActivity activity, int list, int row) {
        // getChildAt uses the child index, which equals the row position only while no row is
        // scrolled off.
        list(activity, list).getChildAt(row).performClick();
        idle();
    }

    /** The HTML of the article rows under the list. */
    private static String shown(PublicServiceActivity activity, int list) {
        StringBuilder out = new StringBuilder();
        RecyclerView rows = list(activity, list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            WebView web = rows.getChildAt(i).findViewById(R.id.wb_content);
            if (web.getVisibility() == View.VISIBLE) {
                // Only visible WebViews count, each with the data of its last loadDataWithBaseURL
                // call, so a single visible row yields exactly its HTML.
                out.append(shadowOf(web).getLastLoadDataWithBaseURL().data);
            }
        }
        return out.toString();
    }

    /** The HTML of the stand-in's article with this title. */
    private static String content(String title) {
        // The first detail's content, the HTML the screen is expected to load.
        return server.articleByTitle(title).getAsJsonArray("details").get(0).getAsJsonObject().get("content").getAsString();
    }

    private static int id(String title) {
        return server.articleByTitle(title).getAsJsonObject("info").get("id").getAsInt();
    }

    /** Picks the item from the screen's more menu and returns the screen it started. */
    private static Intent menu(PublicServiceActivity activity, int item) {
        activity.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        // Returns the intent the chosen item started.
        return nextStarted(activity);
    }
}
