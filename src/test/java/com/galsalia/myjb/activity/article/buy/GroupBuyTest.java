/*
 * Drives the group-buy screens under Robolectric against the test server, signed in as 13800000001
 * through the base class. The first test checks the village panel's letter-grouped order, the side
 * bar's letter popup and filtering the list by a chosen village. The second creates a village,
 * publishes a group buy in it and checks what the server stored. The list screen is kept in an
 * ActivityController: it is paused and stopped while a later screen runs, then restarted and
 * resumed. Lists are awaited with waitFor because their rows arrive from requests answered off the
 * main thread.
 */
package com.galsalia.myjb.activity.article.buy;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.buy.create.CreateGroupBuyActivity;
import com.galsalia.myjb.activity.article.buy.list.GroupBuyActivity;
import com.galsalia.myjb.activity.article.buy.village.CreateVillageActivity;
import com.galsalia.myjb.data.model.village.VillageInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group buying: the village panel, filtering by village, creating a village and publishing a group buy. */
public class GroupBuyTest extends AppTest {

    @Test
    public void villagePanelSortsByPinyinAndFilters() {
        login("13800000001");
        GroupBuyActivity screen = start(GroupBuyActivity.class, home());
        RecyclerView buys = screen.findViewById(R.id.rv_group_buy_list);
        // Two group buys are listed before any village is chosen.
        waitFor(() -> buys.getAdapter().getItemCount() == 2);

        // Publishing needs a chosen village first
        screen.findViewById(R.id.iv_public_buy).performClick();
        assertEquals("请先选择小区", ShadowToast.getTextOfLatestToast());
        // The refusal queues no activity for the screen.
        assertNull(nextStarted(screen));

        View panel = screen.findViewById(R.id.cl_village_select);
        RecyclerView villages = screen.findViewById(R.id.rv_village);
        // Tapping the title shows the panel and starts loading its villages, awaited below.
        screen.findViewById(R.id.cl_village_title).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        waitFor(() -> villages.getAdapter().getItemCount() == 3);
        // pinyin4j reads 长 first as "zhang"
        assertEquals("B\n滨江花园\n沿江街道滨江路88号\n北门小区\n北门街道北门大街5号\nZ\n长江新村\n长江街道长江路16号\n", texts(villages));

        // The side bar shows the touched letter while the finger is down
        View bar = screen.findViewById(R.id.sb_org);
        TextView letter = screen.findViewById(R.id.tv_dialog);
        // The touch lands at 25.5/27 of the bar's height, which the test expects to read as Z.
        touch(bar, MotionEvent.ACTION_DOWN, 25.5f / 27);
        assertEquals("Z", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());
        touch(bar, MotionEvent.ACTION_UP, 25.5f / 27);
        assertEquals(View.GONE, letter.getVisibility());

        // Row 2 is 长江新村, the third village in the order checked above; choosing it hides the panel
        // with INVISIBLE, not GONE, and reloads the list for that village.
        row(villages, 2).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals("长江新村", ((TextView) screen.findViewById(R.id.tv_village)).getText().toString());
        waitFor(() -> buys.getAdapter().getItemCount() == 1);
        assertTrue(texts(buys).contains("东北大米10斤装"));

        // Its only group buy deleted, a pull-to-refresh empties the list
        deleteArticle(82);
        // refresh returns only after the spinner has ended, so the reload's reply is already
        // applied when the list is read.
        refresh(screen.findViewById(R.id.srl_group_buy));
        assertEquals("", texts(buys));
    }

    @Test
    public void newVillageAndItsGroupBuy() throws Exception {
        login("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The test builds the list itself rather than calling start, so that it holds the
        // controller for later pause, stop, restart and resume.
        ActivityController<GroupBuyActivity> list = Robolectric.buildActivity(GroupBuyActivity.class, home());
        GroupBuyActivity screen = list.setup().get();
        RecyclerView villages = screen.findViewById(R.id.rv_village), buys = screen.findViewById(R.id.rv_group_buy_list);
        screen.findViewById(R.id.cl_village_title).performClick();
        waitFor(() -> villages.getAdapter().getItemCount() == 3);
        // The create button on the open panel queues CreateVillageActivity; the test starts that
        // screen itself from the queued Intent.
        screen.findViewById(R.id.tv_create_village).performClick();
        Intent intent = nextStarted(screen);
        assertEquals(CreateVillageActivity.class.getName(), intent.getComponent().getClassName());
        // The list goes to the back while the create screen runs, as it would on a device.
        list.pause().stop();

        CreateVillageActivity create = start(CreateVillageActivity.class, intent);
        ImageView picture = create.findViewById(R.id.civ_village);
        fillVillage(create, picture);
        // Reset empties both fields, sets the counter back to 0/20 and restores the add icon, so
        // the form must be filled again before publishing.
        create.findViewById(R.id.tv_reset).performClick();
        assertEquals("", ((EditText) create.findViewById(R.id.et_title)).getText().toString());
        assertEquals("", ((EditText) create.findViewById(R.id.et_address)).getText().toString());
        assertEquals("0/20", ((TextView) create.findViewById(R.id.tv_text_count)).getText().toString());
        assertEquals(R.drawable.ic_add, shadowOf(picture.getDrawable()).getCreatedFromResId());
        fillVillage(create, picture);
        create.findViewById(R.id.tv_publish).performClick();
        // The screen finishes only after the server has answered the publish.
        waitFor(create::isFinishing);
        VillageInfo village = api().getVillageList().blockingFirst().data.dataList.stream()
                .filter(v -> "阳光家园".equals(v.getVillageName())).findFirst().orElse(null);
        assertNotNull(village);
        assertEquals("江北大道100号", village.getVillageAddress());
        // The village's picture URL names an object that the upload stored on the server.
        assertTrue(server.hasObject(village.getVillageUrl()));

        // Back on the list, the panel is reopened to reload: the new village sorts under Y
        list.restart().resume();
        // Waiting for rows makes sure the load started by resume has answered before the panel is
        // touched.
        waitFor(() -> buys.getAdapter().getItemCount() > 0);
        screen.findViewById(R.id.cl_village_title).performClick();
        screen.findViewById(R.id.cl_village_title).performClick();
        waitFor(() -> villages.getAdapter().getItemCount() == 4);
        // The letter header is part of the row's own text, so the new village's row begins with Y.
        assertTrue(texts(row(villages, 2)).startsWith("Y\n阳光家园\n"));
        row(villages, 2).performClick();
        // A new village has no group buys yet, so choosing it empties the list.
        waitFor(() -> buys.getAdapter().getItemCount() == 0);

        screen.findViewById(R.id.iv_public_buy).performClick();
        Intent publish = nextStarted(screen);
        // With a village chosen, the publish button passes that village's id rather than the
        // module id 8 from home().
        assertEquals(village.getId().intValue(), publish.getIntExtra("intent_id", -1));
        list.pause().stop();
        CreateGroupBuyActivity createBuy = start(CreateGroupBuyActivity.class, publish);
        ((EditText) createBuy.findViewById(R.id.et_name)).setText("阳光家园：土鸡蛋团购");
        // The detail list starts with one empty paragraph row.
        View paragraph = row(createBuy.findViewById(R.id.rv_group_buy_detail), 0);
        ((EditText) paragraph.findViewById(R.id.et_detail)).setText("农家散养，30枚一箱");
        paragraph.findViewById(R.id.civ_detail).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
        // 0x65 equals the 101 used for the village picture; the pick returns a FileProvider Uri of
        // a PNG that the test creates.
        pick(createBuy, 0x65, imageUri("eggs.png"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        createBuy.findViewById(R.id.tv_publish).performClick();
        waitFor(createBuy::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject article = server.articleByTitle("阳光家园：土鸡蛋团购");
        JsonObject detail = article.getAsJsonArray("details").get(0).getAsJsonObject();
        // The stored article carries the chosen village's id under info.villageId.
        assertEquals(village.getId().intValue(), article.getAsJsonObject("info").get("villageId").getAsInt());
        assertEquals("农家散养，30枚一箱", detail.get("content").getAsString());
        assertTrue(server.hasObject(detail.get("imgUrl").getAsString()));

        // The list keeps the chosen village's rows on resume; choosing the village again shows the new group buy
        list.restart().resume();
        screen.findViewById(R.id.cl_village_title).performClick();
        waitFor(() -> villages.getAdapter().getItemCount() == 4);
        // Row 2 is still 阳光家园 among the four villages.
        row(villages, 2).performClick();
        waitFor(() -> buys.getAdapter().getItemCount() == 1);
        assertTrue(texts(buys).contains("农家散养，30枚一箱"));
    }

    /** As HomeFragment opens the group-buy module. */
    private Intent home() {
        return new Intent(RuntimeEnvironment.getApplication(), GroupBuyActivity.class).putExtra("intent_id", 8);
    }

    /**
     * Types the name and address, then picks the picture through the chooser dialog with request
     * code 101. The test calls it twice because reset clears all three.
     */
    private void fillVillage(CreateVillageActivity create, ImageView picture) throws Exception {
        ((EditText) create.findViewById(R.id.et_title)).setText("阳光家园");
        ((EditText) create.findViewById(R.id.et_address)).setText("江北大道100号");
        picture.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
        pick(create, 101, imageUri("village.png"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Sends one touch at the bar's horizontal centre, at the given fraction of its height,
     * timestamped now. The height check fails early: on a bar that has not been laid out, every
     * fraction would land at the top.
     */
    private static void touch(View bar, int action, float share) {
        long now = SystemClock.uptimeMillis();
        assertTrue("side bar laid out", bar.getHeight() > 0);
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.getWidth() / 2f, bar.getHeight() * share, 0));
    }

    /**
     * The looper is idled first so that pending layout passes bind the row.
     * findViewHolderForAdapterPosition returns null for a position with no bound holder, and the
     * assertion then reports that position.
     */
    private static View row(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }
}
