/*
 * Follows the comment flow from an article's comment icon into the comment list and then the reply
 * screen. The list is built through an ActivityController so it can be paused and stopped while
 * the reply screen is in front, then restarted to reload its totals. Each send goes through send,
 * which waits for the screen's own loading dialog before opening the comment box. Comments,
 * replies and likes are checked on screen and in the server's stored comments.
 */
package com.galsalia.myjb.activity.comment.list;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.activity.comment.second.SecondCommentActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommentActivityTest extends AppTest {

    @Test
    public void commentsRepliesAndLikes() throws Exception {
        // From the detail screen's comment icon, logged out
        DetailActivity detail = start(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("intent_id", 61));
        waitFor(() -> texts(detail.findViewById(R.id.tv_title)).equals("江北新区人民医院\n"));
        detail.findViewById(R.id.iv_comment).performClick();
        Intent intent = nextStarted(detail);
        // buildActivity with setup keeps the controller, which is later used to stop the list and
        // bring it back.
        ActivityController<CommentActivity> controller = Robolectric.buildActivity(CommentActivity.class, intent).setup();
        CommentActivity comments = controller.get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is captured right after setup, and the test waits until it hides,
        // meaning the first list load has answered.
        waitFor(() -> !loading.isShowing());
        comments.findViewById(R.id.tv_comment).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(comments).getComponent().getClassName());

        // Logged in, a comment
        login("13800000002");
        send(comments.findViewById(R.id.tv_comment), "挂号很方便", R.id.iv_star3);
        RecyclerView rows = comments.findViewById(R.id.rv_comment);
        waitFor(() -> texts(comments.findViewById(R.id.tv_title)).equals("全部评论·1\n"));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // A row starts with the author's name, then the like label, then the comment text.
        assertTrue(texts(row), texts(row).startsWith("热心邻居老张\n赞\n挂号很方便\n"));
        JsonObject held = heldComment("articleId=61");
        assertEquals("挂号很方便", held.get("content").getAsString());
        assertEquals(3, held.get("score").getAsInt());

        // Like the comment
        row.findViewById(R.id.iv_like).performClick();
        waitFor(() -> likeIcon(rows.findViewHolderForAdapterPosition(0).itemView) == R.drawable.ic_liked);
        assertEquals(1, heldComment("articleId=61").get("agreeCount").getAsInt());

        // Its replies: reply there and like the reply
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment_count).performClick();
        Intent second = nextStarted(comments);
        assertEquals(SecondCommentActivity.class.getName(), second.getComponent().getClassName());
        // The list is paused and stopped before the reply screen starts, as it would be when
        // covered by another activity.
        controller.pause().stop();
        SecondCommentActivity replies = start(SecondCommentActivity.class, second);
        assertEquals("挂号很方便\n", texts(replies.findViewById(R.id.tv_comment)));
        send(replies.findViewById(R.id.tv_comment_show), "同感", R.id.iv_star2);
        waitFor(() -> texts(replies.findViewById(R.id.tv_comment_count)).equals("评论数量·1\n"));
        RecyclerView replyRows = replies.findViewById(R.id.rv_comment);
        assertTrue(texts(replyRows).contains("同感"));
        // The stored comment's id is the key for finding its replies by commentId.
        String commentId = held.get("id").getAsString();
        JsonObject reply = heldComment("commentId=" + commentId);
        assertEquals("同感", reply.get("content").getAsString());
        assertEquals(2, reply.get("score").getAsInt());
        replyRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like).performClick();
        waitFor(() -> likeIcon(replyRows.findViewHolderForAdapterPosition(0).itemView) == R.drawable.ic_liked);
        assertEquals(1, heldComment("commentId=" + commentId).get("agreeCount").getAsInt());

        // Back on the list, the total counts the reply
        controller.restart().resume();
        waitFor(() -> texts(comments.findViewById(R.id.tv_title)).equals("全部评论·2\n"));
        // The row shows the reply count for its comment.
        assertTrue(texts(rows), texts(rows).contains("回复数量·1"));
    }

    /**
     * Waits for the screen's own load to answer (an empty reply list toasts too), then opens the comment dialog from
     * the given view, taps the star (the article takes scores), writes the text and sends it.
     */
    private static void send(View opener, String text, int star) {
        // The screen's own loading dialog must close first, because even an empty reply list
        // toasts and would otherwise hide the success toast.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        opener.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(star).performClick();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.iv_send).performClick();
        // A successful send closes the dialog, and only then is the latest toast checked.
        waitFor(() -> !dialog.isShowing());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    private static int likeIcon(View row) {
        // Reads the like icon of a row as the drawable resource id it was created from.
        return icon(row.findViewById(R.id.iv_like));
    }
}
