package com.galsalia.myjb;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.login.AuthCodeInput;
import com.galsalia.myjb.data.model.login.LoginInput;
import com.galsalia.myjb.data.model.login.LoginOutput;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.web.BaseApi;
import com.galsalia.myjb.web.IApi;
import com.galsalia.myjb.web.WebRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one server stand-in for the JVM, reset to its seed data before each test, with the app
 * pointed at it as a run of the app is.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String AUTHORITY = "com.galsalia.myjb.fileProvider";

    protected static StubServer server;

    @Before
    public void pointAtServer() throws ReflectiveOperationException {
        // FileProvider keeps each authority's folders in a static cache, which would still hold an earlier test's.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        if (server == null) {
            server = StubServer.start();
        }
        server.reset();
        BaseApi.API_URL_RELEASE = server.url();
        ObsUtil.ENDPOINT = server.url().substring(0, server.url().length() - 1);
    }

    protected IApi api() {
        return WebRequest.Instance().createService(IApi.class);
    }

    /** Signs in by SMS code through the app's own API and stores the token and user, as LoginActivity does. */
    protected UserInfo login(String phone) {
        AuthCodeInput codeInput = new AuthCodeInput();
        codeInput.setPhone(phone);
        codeInput.setAuthType(1);
        api().getAuhCode(codeInput).blockingFirst();
        LoginInput input = new LoginInput();
        input.setPhone(phone);
        input.setAuthType(1);
        input.setAuthCode(server.lastAuthCode(phone));
        BaseResponse<LoginOutput> out = api().login(input).blockingFirst();
        MMKVUtil.Instance().put("mmkv_token", out.data.getToken());
        UserInfo user = api().getUserInfo().blockingFirst().data;
        MMKVUtil.Instance().put("mmkv_user_info", new Gson().toJson(user));
        return user;
    }

    /** The newest comment the stand-in lists for the query (articleId= or commentId=), as an anonymous caller sees it. */
    protected static JsonObject heldComment(String query) throws IOException {
        try (InputStream in = new URL(server.url() + "app/comment/list?" + query).openStream()) {
            return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("dataList").get(0).getAsJsonObject();
        }
    }

    /**
     * Opens the comment box from the screen's comment field, taps the star (the one after it turns grey), writes the
     * text and sends it; returns the box.
     */
    protected static Dialog sendScoredComment(Activity screen, int star, int nextStar, String text) {
        screen.findViewById(R.id.tv_comment).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(star).performClick();
        assertEquals(R.drawable.ic_star_gray, icon(dialog.findViewById(nextStar)));
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.iv_send).performClick();
        return dialog;
    }

    /** Deletes an article through the app's API, as its logged-in author. */
    protected void deleteArticle(long id) {
        Info info = new Info();
        info.setid(id);
        assertEquals(20000, api().deleteArticle(info).blockingFirst().code);
    }

    /** A content Uri, through the app's FileProvider, of a small PNG image that the test makes: what a picker hands back. */
    protected static Uri imageUri(String name) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "dicm");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildContentProvider(FileProvider.class).create(
                app.getPackageManager().resolveContentProvider(AUTHORITY, PackageManager.GET_META_DATA));
        return FileProvider.getUriForFile(app, AUTHORITY, file);
    }

    /** The result a picker gives the screen for its request code. */
    protected static void pick(Activity activity, int requestCode, Uri uri) {
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(uri));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the main looper until the condition holds, while the requests on io threads answer. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    /** A pull released past the trigger, through the layout's own autoRefresh; returns when the spinner has ended. */
    protected static void refresh(SmartRefreshLayout layout) {
        assertTrue(layout.autoRefresh());
        settle(layout);
    }

    /** A pull-up released past the trigger, through the layout's own autoLoadMore; returns when the spinner has ended. */
    protected static void loadMore(SmartRefreshLayout layout) {
        assertTrue(layout.autoLoadMore());
        settle(layout);
    }

    /** The spinner's animations run on the clock, which moves while the reply is awaited. */
    private static void settle(SmartRefreshLayout layout) {
        waitFor(() -> tick() && layout.getState() == RefreshState.None);
    }

    /** Moves the clock a little, so that layout passes, spinner animations and delayed posts run; always true. */
    protected static boolean tick() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return true;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The drawable resource an image view shows. */
    protected static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The next activity that the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Every visible text under the view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
