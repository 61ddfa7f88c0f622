/*
 * A Robolectric test walks the play-creation screen, opened from the PlayActivity list of module
 * 7, through its validation toasts, date and time pickers, people counter, option toggles and
 * paragraph list, then publishes. It checks the stored article's info, extra and details through
 * the server field, then returns to the reloaded list, opens the new play's detail screen and
 * deletes the play from the more menu. The helpers open each picker dialog from its arrow, set the
 * value and confirm, idling between steps so each dialog exists before it is searched; paragraph
 * lays out the paragraph list before returning a row.
 */
package com.galsalia.myjb.activity.article.play.create;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.play.detail.PlayDetailActivity;
import com.galsalia.myjb.activity.article.play.list.PlayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreatePlayActivityTest extends AppTest {

    /**
     * Request code the screen uses for the paragraph image picker.
     */
    private static final int DICM_REQUEST_CODE = 101;

    @Test
    public void publishesPlayThatTheListAndDetailShow() throws Exception {
        login("13800000002");
        // intent_id carries the module id; the published article must come back with moduleId 7.
        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("intent_id", 7);
        ActivityController<PlayActivity> listController = Robolectric.buildActivity(PlayActivity.class, listIntent).setup();
        PlayActivity list = listController.get();
        RecyclerView rows = list.findViewById(R.id.rv_play);
        // The list starts with two plays, so the later count of 3 shows exactly one new row.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        list.findViewById(R.id.iv_public_date_friend).performClick();
        CreatePlayActivity create = start(CreatePlayActivity.class, nextStarted(list));

        ((EditText) create.findViewById(R.id.et_title)).setText("周末羽毛球");
        // The title has 5 characters of a 20 limit.
        assertEquals("5/20", text(create, R.id.tv_text_count));
        create.findViewById(R.id.tv_publish).performClick();
        // Time is checked before place: with neither set, the time message comes first.
        assertEquals("请设置时间", ShadowToast.getTextOfLatestToast());

        // Start and end fall on the same day, 9:30 to 11:00; the date shows zero-padded and the
        // time with seconds.
        pickDate(create, R.id.iv_start_date_arrow, 2030, 6, 1);
        pickTime(create, R.id.iv_start_time_arrow, 9, 30);
        pickDate(create, R.id.iv_end_date_arrow, 2030, 6, 1);
        pickTime(create, R.id.iv_end_time_arrow, 11, 0);
        assertEquals("2030-06-01", text(create, R.id.tv_start_date));
        assertEquals("09:30:00", text(create, R.id.tv_start_time));
        create.findViewById(R.id.tv_publish).performClick();
        assertEquals("请设置地点信息", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.et_address)).setText("江北体育馆");
        assertEquals("5/100", text(create, R.id.tv_address_count));
        // At least one person: minus at 1 keeps 1
        create.findViewById(R.id.iv_sub).performClick();
        assertEquals("1", text(create, R.id.et_people_count));
        create.findViewById(R.id.iv_add).performClick();
        create.findViewById(R.id.iv_add).performClick();
        create.findViewById(R.id.iv_sub).performClick();
        // Two adds take 1 to 3 and one minus brings it back to 2, sent as peopleAmount 2.
        assertEquals("2", text(create, R.id.et_people_count));
        // cl_off_line selects offline and clears online, and cl_cost marks iv_unfree; these reach
        // extra as type 1 and free 1 and show in the detail as 线下 and 收费.
        create.findViewById(R.id.cl_off_line).performClick();
        create.findViewById(R.id.cl_cost).performClick();
        assertEquals(R.drawable.ic_select, icon(create.findViewById(R.id.iv_offline)));
        assertEquals(R.drawable.ic_unselect, icon(create.findViewById(R.id.iv_online)));
        assertEquals(R.drawable.ic_select, icon(create.findViewById(R.id.iv_unfree)));

        RecyclerView paragraphs = create.findViewById(R.id.rv_date_detail);
        paragraph(paragraphs, 0).<EditText>findViewById(R.id.et_detail).setText("带好球拍");
        // The paragraph's image view opens a chooser sheet with tv_choose_img; the picked image
        // uploads under a progress dialog, which is waited out before a paragraph is added.
        paragraph(paragraphs, 0).findViewById(R.id.civ_detail).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
        assertEquals(DICM_REQUEST_CODE, shadowOf(create).getNextStartedActivityForResult().requestCode);
        pick(create, DICM_REQUEST_CODE, imageUri("court.png"));
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        create.findViewById(R.id.cl_add_item).performClick();
        idle();
        // New paragraphs are numbered from 1, so the second row is labelled 段落2.
        assertEquals("段落2", paragraph(paragraphs, 1).<TextView>findViewById(R.id.tv_paragraph).getText().toString());
        paragraph(paragraphs, 1).<EditText>findViewById(R.id.et_detail).setText("欢迎新手");

        create.findViewById(R.id.tv_publish).performClick();
        waitFor(create::isFinishing);
        // The toast differs from a moment's, yet the article is already stored and comes back in
        // the list.
        assertEquals("内容审核中", ShadowToast.getTextOfLatestToast());
        JsonObject held = server.articleByTitle("周末羽毛球");
        assertEquals(7, held.getAsJsonObject("info").get("moduleId").getAsInt());
        JsonObject extra = held.getAsJsonObject("extra");
        // Date and time are joined with a space into one value for start and one for end.
        assertEquals("2030-06-01 09:30:00", extra.get("startTime").getAsString());
        assertEquals("2030-06-01 11:00:00", extra.get("endTime").getAsString());
        assertEquals("江北体育馆", extra.get("location").getAsString());
        assertEquals(2, extra.get("peopleAmount").getAsInt());
        assertEquals(1, extra.get("type").getAsInt());
        assertEquals(1, extra.get("free").getAsInt());
        JsonArray details = held.getAsJsonArray("details");
        assertEquals("带好球拍", details.get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(server.hasObject(details.get(0).getAsJsonObject().get("imgUrl").getAsString()));
        assertEquals("欢迎新手", details.get(1).getAsJsonObject().get("content").getAsString());

        // Back on the list, which reloads: the new one is on top, its first paragraph as the row's text
        listController.pause().resume();
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The row shows the first paragraph's content, trimmed, not the title.
        assertEquals("带好球拍", rows.getChildAt(0).<TextView>findViewById(R.id.tv_title).getText().toString().trim());
        rows.getChildAt(0).performClick();
        PlayDetailActivity detail = start(PlayDetailActivity.class, nextStarted(list));
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("周末羽毛球"));
        // The detail joins start and end with a tilde.
        assertEquals("2030-06-01 09:30:00~2030-06-01 11:00:00", text(detail, R.id.tv_time));
        assertEquals("江北体育馆", text(detail, R.id.tv_address));
        assertEquals("线下", text(detail, R.id.tv_type_info));
        assertEquals("收费", text(detail, R.id.tv_free_info));
        assertEquals("2", text(detail, R.id.tv_people_count_info));
        assertEquals("热心邻居老张", text(detail, R.id.tv_creator_name));

        // The author deletes it from the menu
        detail.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // it_finish is hidden on a play even for its author.
        assertFalse(menu.getMenu().findItem(R.id.it_finish).isVisible());
        // Calls the popup's listener through the shadow with the item, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.it_delete));
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        assertEquals("文章删除成功", ShadowToast.getTextOfLatestToast());
        // After the positive button the article is gone, so articleByTitle returns null.
        assertNull(server.articleByTitle("周末羽毛球"));
    }

    private static void pickDate(Activity activity, int arrow, int year, int month, int day) {
        activity.findViewById(arrow).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so callers pass the calendar month and the helper
        // subtracts 1: June is passed as 6 and set as 5.
        dialog.<DatePicker>findViewById(R.id.dp_date).updateDate(year, month - 1, day);
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    private static void pickTime(Activity activity, int arrow, int hour, int minute) {
        activity.findViewById(arrow).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.dp_time);
        // setHour and setMinute need API 23 or later; tv_confirm applies the picker values to the
        // screen's time text.
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    private static android.view.View paragraph(RecyclerView paragraphs, int index) {
        // The fixed-frame layout binds every row that fits, so getChildAt(index) equals the
        // paragraph's position while all paragraphs fit.
        paragraphs.measure(0, 0);
        paragraphs.layout(0, 0, 1080, 1920);
        return paragraphs.getChildAt(index);
    }
}
