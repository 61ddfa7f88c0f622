/*
 * Drives the home screen of MainActivity under Robolectric against the test server set up by
 * AppTest. It covers the banner carousel, the paged module grid with its dot indicator, the module
 * chip row and the unread-message badge. Each test starts the activity and uses waitFor until
 * loaded data appears on screen, then taps views and reads what changed. The private find walks
 * the view tree depth-first. Both the tests and selected click the parent of the text view that
 * find returns, so they rely on each item's text sitting directly inside its clickable row.
 */
package com.galsalia.myjb.activity.main.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.h5.H5Activity;
import com.galsalia.myjb.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's banners, module grid, module chips and unread-message badge. */
public class HomeTest extends AppTest {

    @Test
    public void bannerWithLinkOpensH5() {
        MainActivity main = start(MainActivity.class);
        View banner = main.findViewById(R.id.banner);
        // The pager starts on the loop's copy of the last banner, which has no link and opens nothing; the loop then
        // moves on to the first, linked one
        waitFor(() -> texts(banner).contains("邻里文化节即将开幕"));
        ((View) find(banner, "邻里文化节即将开幕").getParent()).performClick();
        // Tapping the banner that has no link must start nothing, so no intent is reported here.
        assertNull(nextStarted(main));
        // Advancing the main looper by four seconds lets the carousel's timed step run. The
        // following waitFor then checks that the linked banner has come into view.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        waitFor(() -> texts(banner).contains("江北社区服务指南"));
        ((View) find(banner, "江北社区服务指南").getParent()).performClick();

        Intent intent = nextStarted(main);
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        // The intent captured from the banner tap is fed to a fresh H5Activity, so its title and
        // the URL its WebView loaded can be checked directly.
        H5Activity h5 = start(H5Activity.class, intent);
        assertEquals("江北社区服务指南", ((TextView) h5.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://www.portal.example/guide", shadowOf((WebView) h5.findViewById(R.id.wv_content)).getLastLoadedUrl());
    }

    @Test
    public void moduleGridPagesOfTenWithDots() {
        // With these three modules added, the grid holds more than one page of ten. 失物招领 closes
        // the first page and 二手市场 opens the second, so the adapter reports 2 pages.
        server.addModule(21, "物业服务");
        server.addModule(22, "失物招领");
        server.addModule(23, "二手市场");
        MainActivity main = start(MainActivity.class);
        ViewPager2 grid = main.findViewById(R.id.vp2_module);
        // The wait ends once either added module is laid out, which shows that the module data has
        // arrived before the pages are read.
        waitFor(() -> texts(grid).contains("二手市场") || texts(grid).contains("失物招领"));
        View dots = main.findViewById(R.id.cl_dot);
        assertEquals(View.VISIBLE, dots.getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Each expected name carries a trailing newline because texts ends every shown text with
        // one, as the chip check's "全部\n社区资讯\n" prefix also shows.
        assertTrue(texts(grid).contains("社区资讯\n"));
        assertTrue(texts(grid).contains("失物招领\n"));
        assertFalse(texts(grid).contains("二手市场"));
        // There is one dot per page, and only the dot of the current page is visible; the other is
        // GONE.
        assertEquals(View.VISIBLE, main.findViewById(R.id.v_dot_1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.v_dot_2).getVisibility());

        // Jumping without smooth scrolling lets a single idle settle the pager on page two and
        // update the dots.
        grid.setCurrentItem(1, false);
        idle();
        assertTrue(texts(grid).contains("二手市场"));
        assertEquals(View.GONE, main.findViewById(R.id.v_dot_1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.v_dot_2).getVisibility());
    }

    @Test
    public void moduleChipsSelectOnTap() {
        MainActivity main = start(MainActivity.class);
        RecyclerView chips = main.findViewById(R.id.rv_fixed_horizontal_module);
        // More than one child means the loaded modules are bound, not only the leading chip.
        waitFor(() -> chips.getChildCount() > 1);
        // The all chip leads the row and starts selected, and the loaded modules follow it.
        assertTrue(texts(chips).startsWith("全部\n社区资讯\n相亲交友\n"));
        assertTrue(selected(chips, "全部"));

        ((View) find(chips, "相亲交友").getParent()).performClick();
        idle();
        assertTrue(selected(chips, "相亲交友"));
        assertFalse(selected(chips, "全部"));
    }

    @Test
    public void unreadBadgeShowsTheServerCount() {
        // For this account the server holds three unread messages, and the badge must show that
        // count verbatim.
        login("13800000002");
        MainActivity main = start(MainActivity.class);
        TextView badge = main.findViewById(R.id.tv_msg_cnt);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
    }

    /**
     * A chip counts as selected when its row's v_select view is visible. If the name is not shown,
     * find returns null and getParent throws a NullPointerException.
     */
    private static boolean selected(RecyclerView chips, String name) {
        View row = (View) find(chips, name).getParent();
        return row.findViewById(R.id.v_select).getVisibility() == View.VISIBLE;
    }

    /** The first visible view under root showing the text, or null. */
    private static View find(View root, String text) {
        // A hidden or gone view is skipped together with all its children, so text inside it is
        // never returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters with the CharSequence, so styled or spanned text
        // matches on its characters alone.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched in index order, so when a text repeats, the match under the
            // lowest child index wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
