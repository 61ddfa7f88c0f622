/*
 * Opens the famous-people screen for module 13 against the stub server and checks its rows, their
 * pictures, the name sort tab, and a row opening that person's article. The module data is put
 * into MMKV before the screen starts. Pictures are compared by one pixel of the image the screen
 * shows against the object fetched from the server directly.
 */
package com.galsalia.myjb.activity.article.famous.list;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FamousActivityTest extends AppTest {

    @Test
    public void tabsSortTheListAndARowOpensThePersonsArticle() throws Exception {
        // HomeFragment stores the modules before its famous module starts the screen with the module id.
        MMKVUtil.Instance().put("mmkv_module_info", new Gson().toJson(api().getModuleInfo().blockingFirst().data));
        FamousActivity activity = start(FamousActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamousActivity.class).putExtra("intent_id", 13));
        assertTrue(texts(activity.findViewById(R.id.cl_header)).contains("江北名人"));

        // Before any tab is tapped, the rows come in birth-date order: 1898, 1921, 1935.
        waitFor(() -> rows(activity).getChildCount() == 3);
        assertEquals("林远山\n1898-03-05\n教育家\n陈墨\n1921-11-20\n书画家\n赵江\n1935-07-08\n水利专家\n", texts(rows(activity)));
        // The picture is the stand-in's object for the person.
        int stored = cornerPixel(stored("image/seed/famous_1.png"));
        // The picture loads asynchronously, so the wait repeats until row 0 shows the stored
        // image's colour.
        waitFor(() -> cornerPixel(picture(activity, 0)) == stored);

        // The name tab moves the underline to itself and reorders the rows, putting 陈墨 first.
        activity.findViewById(R.id.cl_name).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_name_line).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.v_birth_line).getVisibility());
        waitFor(() -> rows(activity).getChildCount() == 3 && texts(rows(activity)).startsWith("陈墨"));
        assertEquals("陈墨\n1921-11-20\n书画家\n林远山\n1898-03-05\n教育家\n赵江\n1935-07-08\n水利专家\n", texts(rows(activity)));

        // After the name sort the first row is 陈墨, so the detail screen must show that person's
        // article.
        rows(activity).getChildAt(0).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        DetailActivity article = start(DetailActivity.class, detail);
        waitFor(() -> texts(article.findViewById(R.id.tv_title)).equals("陈墨：笔墨江北\n"));
        // The server's read count for that article, after the detail screen has loaded it.
        assertEquals("49", server.articleByTitle("陈墨：笔墨江北").getAsJsonObject("info").get("readCount").getAsString());
    }

    private static RecyclerView rows(FamousActivity activity) {
        return activity.findViewById(R.id.rv_famous);
    }

    /**
     * Expects the row's image to hold a BitmapDrawable once it has loaded.
     */
    private static Bitmap picture(FamousActivity activity, int row) {
        ImageView view = rows(activity).getChildAt(row).findViewById(R.id.civ_img);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap stored(String key) throws Exception {
        // Reads the object through the same URL builder the app uses, which AppTest points at the
        // server.
        try (InputStream in = new URL(ObsUtil.Instance().getUrl(key)).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    // The seed images are one colour; under Robolectric a scaled copy is reliable at its corner.
    private static int cornerPixel(Bitmap bitmap) {
        return bitmap.getPixel(0, 0);
    }
}
