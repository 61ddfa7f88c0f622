/*
 * Drives the article-writing screen against the stub server. A logged-in user reaches it from the
 * article list's publish button or through its own extras, fills the title and paragraphs, picks
 * images through the picker-result path, and publishes. Each test then reads back what the server
 * stored for that title. The helpers fill a paragraph row, rebuild the list's start intent from
 * the module API, and tap a RecyclerView row, and each needs the row at that position to be bound
 * already.
 */
package com.galsalia.myjb.activity.article.common.create;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.common.list.ArticleListActivity;
import com.galsalia.myjb.data.model.module.ModuleInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateArticleActivityTest extends AppTest {

    private static final int DICM_REQUEST_CODE = 101;

    @Test
    public void publishesParagraphsWithImagesUnderModuleAndClassify() throws Exception {
        login("13800000002");
        // The list's publish button, once 便民信息 > 家政保洁 (which allows publishing) is chosen
        ArticleListActivity list = start(ArticleListActivity.class, moduleIntent(10));
        RecyclerView level1 = list.findViewById(R.id.rv_classify_level1);
        RecyclerView level2 = list.findViewById(R.id.rv_classify_level2);
        RecyclerView rows = list.findViewById(R.id.rv_detail);
        // Waits for the module's first load: three first-level classifies and at least one article
        // row, so that the taps below hit bound rows.
        waitFor(() -> level1.getAdapter().getItemCount() == 3 && rows.getAdapter().getItemCount() > 0);
        click(level1, 1);
        // The empty notice follows the first-level choice, and waiting for it before tapping the
        // second level keeps that tap on the refreshed level-two rows.
        waitFor(() -> list.findViewById(R.id.tv_load_fail).getVisibility() == View.VISIBLE);
        click(level2, 0);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        list.findViewById(R.id.iv_public).performClick();
        Intent intent = nextStarted(list);
        assertEquals(CreateArticleActivity.class.getName(), intent.getComponent().getClassName());

        // Started with the very intent the list built, so the module and classify that the server
        // records below come from the list's selection.
        CreateArticleActivity activity = start(CreateArticleActivity.class, intent);
        ((EditText) activity.findViewById(R.id.et_title)).setText("空调清洗预约");
        // The counter is the number of characters typed over a limit of 20, so the six-character
        // title gives 6/20.
        assertEquals("6/20\n", texts(activity.findViewById(R.id.tv_text_count)));
        RecyclerView details = activity.findViewById(R.id.rv_article_detail);
        paragraph(activity, details, 0, "上门清洗挂机空调，80元一台。", "ac.png");
        activity.findViewById(R.id.cl_add_item).performClick();
        idle();
        // Adding a paragraph appends a second row labelled 段落2; the first row exists from the
        // start.
        assertTrue(texts(details).contains("段落2"));
        paragraph(activity, details, 1, "柜机120元。", "ac2.png");

        activity.findViewById(R.id.tv_publish).performClick();
        waitFor(activity::isFinishing);
        assertEquals("内容审核中", ShadowToast.getTextOfLatestToast());
        JsonObject article = server.articleByTitle("空调清洗预约");
        JsonObject info = article.getAsJsonObject("info");
        assertEquals(10, info.get("moduleId").getAsInt());
        assertEquals(1021, info.get("classifyId").getAsInt());
        JsonArray paragraphs = article.getAsJsonArray("details");
        assertEquals(2, paragraphs.size());
        assertEquals("上门清洗挂机空调，80元一台。", paragraphs.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("柜机120元。", paragraphs.get(1).getAsJsonObject().get("content").getAsString());
        assertTrue(server.hasObject(paragraphs.get(0).getAsJsonObject().get("imgUrl").getAsString()));
        assertTrue(server.hasObject(paragraphs.get(1).getAsJsonObject().get("imgUrl").getAsString()));

        // Back on the list, which keeps its classify: a pull shows the new article above the old one
        refresh(list.findViewById(R.id.srl_articles));
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(texts(rows), texts(rows).startsWith("上门清洗挂机空调"));
    }

    /**
     * Each of twelve paragraphs is scrolled into view before typing, so holders of rows scrolled
     * away may be reused for later positions. The per-paragraph check after publishing fails if
     * text typed into a reused holder lands in another paragraph.
     */
    @Test
    public void eachParagraphKeepsItsOwnTextWhenRowsAreReused() {
        login("13800000002");
        // Supplies the screen's extras directly instead of going through the list, using the same
        // module 10 and classify 1021 as the first test.
        CreateArticleActivity activity = start(CreateArticleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CreateArticleActivity.class).putExtra("intent_id", 10).putExtra("intent_classify_id", 1021));
        ((EditText) activity.findViewById(R.id.et_title)).setText("小区停车须知");
        RecyclerView details = activity.findViewById(R.id.rv_article_detail);
        for (int i = 0; i < 12; i++) {
            if (i > 0) {
                activity.findViewById(R.id.cl_add_item).performClick();
            }
            details.scrollToPosition(i);
            // Runs a layout pass so that the holder at position i exists, because
            // findViewHolderForAdapterPosition returns null until then.
            tick();
            ((EditText) details.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_detail)).setText("第" + i + "段");
        }
        activity.findViewById(R.id.tv_publish).performClick();
        waitFor(activity::isFinishing);
        JsonArray paragraphs = server.articleByTitle("小区停车须知").getAsJsonArray("details");
        for (int i = 0; i < 12; i++) {
            assertEquals("第" + i + "段", paragraphs.get(i).getAsJsonObject().get("content").getAsString());
        }
    }

    @Test
    public void withoutModuleAndClassifyClosesWithItsMessage() {
        // Neither extra is given, so the screen must finish during setup and say why in a toast.
        CreateArticleActivity activity = start(CreateArticleActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals("未指定频道和分类信息", ShadowToast.getTextOfLatestToast());
    }

    /** Fills a paragraph's text and picks its image through the screen's dialog, then waits for the upload. */
    private void paragraph(CreateArticleActivity activity, RecyclerView details, int position, String text, String image)
            throws Exception {
        View row = details.findViewHolderForAdapterPosition(position).itemView;
        ((EditText) row.findViewById(R.id.et_detail)).setText(text);
        // Each paragraph's counter also counts against 20: the first text has 15 characters and
        // shows 15/20.
        assertEquals(text.length() + "/20\n", texts(row.findViewById(R.id.tv_text_count)));
        row.findViewById(R.id.civ_detail).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_choose_img).performClick();
        // Tapping choose-image must start an activity for result with the picker request code, not
        // a plain start.
        assertEquals(DICM_REQUEST_CODE, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        pick(activity, DICM_REQUEST_CODE, imageUri(image));
        // The latest dialog after the pick is the one shown during the upload, and its closing
        // marks the upload as done.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }

    /** As HomeFragment.jump2CommonModule starts the list. */
    private Intent moduleIntent(long moduleId) {
        // Fetches the module list through the app's API and keeps the module with the given id;
        // get() throws if the server has no such module.
        ModuleInfo module = api().getModuleInfo().blockingFirst().data.dataList.stream()
                .filter(m -> m.getid() == moduleId).findFirst().get();
        return new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("intent_module_data", new Gson().toJson(module));
    }

    private static void click(RecyclerView row, int position) {
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
