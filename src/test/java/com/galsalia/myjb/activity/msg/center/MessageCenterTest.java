/*
 * Runs MessageCenterActivity for a logged-in user against the server, and in the second test
 * against a local port with nothing listening. The first test checks the three system messages and
 * their unread dots, and that refresh and load-more leave the same list. It then opens one
 * message, checks its detail and the server's unread count, and returns to find that row marked
 * read. The shown and unread helpers read only the attached rows, in child order, so every message
 * must be laid out on screen.
 */
package com.galsalia.myjb.activity.msg.center;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.msg.detail.MessageDetailActivity;
import com.galsalia.myjb.web.BaseApi;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The message center lists the system messages; a message opens and is read from then on. */
public class MessageCenterTest extends AppTest {

    /**
     * Expected titles in the order the list displays them.
     */
    private static final List<String> TITLES = List.of("实名认证说明", "便民服务中心办公时间调整", "欢迎使用我的江北");

    @Test
    public void messageOpensAndIsReadOnReturn() {
        login("13800000002");
        ActivityController<MessageCenterActivity> controller = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        MessageCenterActivity center = controller.get();
        RecyclerView rows = center.findViewById(R.id.rv_msg);
        SmartRefreshLayout srl = center.findViewById(R.id.srl_msg);
        waitFor(() -> tick() && shown(rows, R.id.tv_content).equals(TITLES));
        // All three messages start out unread for this account.
        assertEquals(List.of("true", "true", "true"), unread(rows));
        srl.autoRefresh();
        // The wait needs the refresh to have ended in state None with the same three titles back,
        // so a refresh that dropped or repeated rows would not match.
        waitFor(() -> tick() && srl.getState() == RefreshState.None && shown(rows, R.id.tv_content).equals(TITLES));
        srl.autoLoadMore();
        // Load-more adds nothing, as the next assertion shows: the list keeps the same three
        // titles.
        waitFor(() -> tick() && srl.getState() == RefreshState.None);
        assertEquals(TITLES, shown(rows, R.id.tv_content));

        // Child 1 is the second message, whose title, time and content the detail screen must
        // show.
        rows.getChildAt(1).performClick();
        Intent intent = nextStarted(center);
        assertEquals(MessageDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The list is stopped while the detail runs, as it would be when covered, so resuming it
        // later runs its return path.
        controller.pause().stop();
        MessageDetailActivity detail = start(MessageDetailActivity.class, intent);
        TextView title = detail.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().toString().equals("便民服务中心办公时间调整"));
        assertEquals("2024-03-28 10:00:00", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("自4月1日起，便民服务中心周六上午照常办公。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // Opening the detail lowers the server's unread count from three to two. The wait polls
        // the API because the detail's request may not have finished yet.
        waitFor(() -> api().getUnreadCnt().blockingFirst().data.unreadCount == 2);

        detail.findViewById(R.id.iv_back).performClick();
        controller.restart().resume();
        // After the return, only the opened row has lost its dot, and the other rows keep their
        // order.
        waitFor(() -> tick() && unread(rows).equals(List.of("true", "false", "true")));
        assertEquals(TITLES, shown(rows, R.id.tv_content));
    }

    @Test
    public void spinnersStopWhenTheListFails() throws IOException {
        // Binding port 0 takes a free port, and closing the socket straight away leaves nothing
        // listening there, so requests to that port fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            // Set before the activity starts so its requests go to the unreachable address. The
            // field is static, so the value stays for any later code in the same process.
            BaseApi.API_URL_RELEASE = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        MessageCenterActivity center = start(MessageCenterActivity.class);
        SmartRefreshLayout srl = center.findViewById(R.id.srl_msg);
        // A failed first load shows the network-failure toast and the tv_load_fail view.
        waitFor(() -> "网络不给力，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, center.findViewById(R.id.tv_load_fail).getVisibility());

        // Resetting the toasts makes getTextOfLatestToast return null until the refresh raises its
        // own toast, so the earlier toast cannot satisfy the wait.
        ShadowToast.reset();
        srl.autoRefresh();
        // The refresh also fails. The wait needs its toast and the layout back in state None, so
        // the spinner has stopped.
        waitFor(() -> tick() && ShadowToast.getTextOfLatestToast() != null && srl.getState() == RefreshState.None);
        ShadowToast.reset();
        srl.autoLoadMore();
        waitFor(() -> tick() && ShadowToast.getTextOfLatestToast() != null && srl.getState() == RefreshState.None);
        // The failure view is still shown after both failed retries.
        assertEquals(View.VISIBLE, center.findViewById(R.id.tv_load_fail).getVisibility());
    }

    private static List<String> shown(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Whether each row shows the unread dot. */
    private static List<String> unread(RecyclerView rows) {
        List<String> dots = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // true marks a row whose v_read view is visible, which the tests treat as the unread
            // dot.
            dots.add(String.valueOf(rows.getChildAt(i).findViewById(R.id.v_read).getVisibility() == View.VISIBLE));
        }
        return dots;
    }
}
