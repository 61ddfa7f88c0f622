/*
 * Checks that each module in the home grid opens the screen for its type. It waits for eight cells
 * and maps module names to ids from the API's module list. It then taps seven named modules in
 * turn. The managed common module must pass its whole ModuleInfo as JSON with canManage 1, while
 * the others pass only their id as "intent_id". The moment module starts nothing and instead
 * switches the main screen to the social tab.
 */
package com.galsalia.myjb.activity.main.home;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.buy.list.GroupBuyActivity;
import com.galsalia.myjb.activity.article.common.list.ArticleListActivity;
import com.galsalia.myjb.activity.article.famous.list.FamousActivity;
import com.galsalia.myjb.activity.article.friend.list.DateFriendActivity;
import com.galsalia.myjb.activity.article.play.list.PlayActivity;
import com.galsalia.myjb.activity.article.recruit.list.RecruitActivity;
import com.galsalia.myjb.activity.article.service.PublicServiceActivity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.activity.main.social.SocialFragment;
import com.galsalia.myjb.data.model.module.ModuleInfo;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A tap on the home module grid opens that module's screen by its type. */
public class HomeModuleGridTest extends AppTest {

    @Test
    public void moduleOpensItsScreenByType() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rv_module);
        // Eight cells: the seven modules mapped below plus the moment module.
        waitFor(() -> grid.getChildCount() == 8);
        // Keyed by name, so if two modules shared a name only the last id would be kept.
        Map<String, Long> ids = new LinkedHashMap<>();
        for (ModuleInfo module : api().getModuleInfo().blockingFirst().data.dataList) {
            ids.put(module.getModuleName(), module.getid());
        }

        // The stand-in's modules by name, with the screen of their type (社区资讯 is a managed common module)
        Map<String, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put("社区资讯", ArticleListActivity.class);
        screens.put("相亲交友", DateFriendActivity.class);
        screens.put("周边设施", PublicServiceActivity.class);
        screens.put("约玩", PlayActivity.class);
        screens.put("社区团购", GroupBuyActivity.class);
        screens.put("招聘求职", RecruitActivity.class);
        screens.put("江北名人", FamousActivity.class);
        // Taps follow insertion order, and each tap's intent is checked before the next tap.
        for (Map.Entry<String, Class<? extends Activity>> entry : screens.entrySet()) {
            tap(grid, entry.getKey());
            Intent intent = nextStarted(main);
            assertEquals(entry.getValue().getName(), intent.getComponent().getClassName());
            if (entry.getValue() == ArticleListActivity.class) {
                // Decodes the JSON extra to compare its id and manage flag with the API's module.
                ModuleInfo module = new Gson().fromJson(intent.getStringExtra("intent_module_data"), ModuleInfo.class);
                assertEquals((long) ids.get("社区资讯"), module.getid());
                assertEquals(1, module.getCanManage());
            } else {
                // The int extra is widened and compared to the long id; a missing extra reads 0
                // and fails.
                assertEquals((long) ids.get(entry.getKey()), intent.getIntExtra("intent_id", 0));
            }
        }

        // The moment module opens no screen: the main screen switches to the social tab
        tap(grid, "邻里圈");
        idle();
        // No screen was started, so the moment module is handled within the main screen.
        assertEquals(null, nextStarted(main));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof SocialFragment);
    }

    /**
     * Matches a cell's full text with its trailing newline, so a name that is only a prefix of
     * another does not match; throws when no attached cell has the name.
     */
    private static void tap(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).equals(name + "\n")) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no module " + name);
    }
}
