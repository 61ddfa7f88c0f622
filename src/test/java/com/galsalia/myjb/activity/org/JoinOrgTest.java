/*
 * Walks an unverified user through identity verification and joining an organisation. Each screen,
 * from MainActivity to OrgApplyActivity, is started from the intent the previous one launched.
 * Controllers are kept for the screens the flow returns to. Each is paused and stopped before the
 * next screen starts, then restarted and resumed when the flow comes back, so the test sees what
 * it shows on return. Other tests cover the org list's retry after a failure, its side-bar jump,
 * and the toast for each empty field of the verify and apply forms, checking the server record
 * after each. Images go through the screen's own chooser dialog and album intent in pickImage,
 * which then waits for the upload's progress dialog to close.
 */
package com.galsalia.myjb.activity.org;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.activity.org.add.OrgAddActivity;
import com.galsalia.myjb.activity.org.apply.OrgApplyActivity;
import com.galsalia.myjb.activity.org.detail.OrgDetailActivity;
import com.galsalia.myjb.activity.org.list.OrgListActivity;
import com.galsalia.myjb.activity.org.verify.VerifyTipActivity;
import com.galsalia.myjb.activity.setting.verify.VerifyActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.widget.SideBar;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.data.model.org.CreateOrgInput;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Joining an organisation: verification, the org list, its detail and the application. */
public class JoinOrgTest extends AppTest {

    /**
     * This user starts unverified with verifyStatus 0, as verifyFormRefusesEachMissingItem checks,
     * and has no organisation.
     */
    private static final String PHONE = "13900000001";

    @Test
    public void unverifiedUserVerifiesThenJoinsAnOrg() throws Exception {
        login(PHONE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // openOrgRow opens the me tab and asserts that the org row leads to OrgAddActivity, which
        // holds because this user has no organisation yet.
        Intent addIntent = openOrgRow(main);
        main.pause().stop();

        // The join screen sends an unverified user to the tip, which opens the form
        ActivityController<OrgAddActivity> add = Robolectric.buildActivity(OrgAddActivity.class, addIntent).setup();
        // An unverified user is sent to VerifyTipActivity instead of the org list.
        add.get().findViewById(R.id.tv_next).performClick();
        Intent tipIntent = nextStarted(add.get());
        assertEquals(VerifyTipActivity.class.getName(), tipIntent.getComponent().getClassName());
        add.pause().stop();
        ActivityController<VerifyTipActivity> tip = Robolectric.buildActivity(VerifyTipActivity.class, tipIntent).setup();
        assertEquals("您还没有进行实名认证", text(tip.get(), R.id.tv_verify_tip));
        tip.get().findViewById(R.id.tv_next).performClick();
        Intent verifyIntent = nextStarted(tip.get());
        assertEquals(VerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());
        tip.pause().stop();

        VerifyActivity verify = start(VerifyActivity.class, verifyIntent);
        type(verify, R.id.et_name, "王小明");
        // Name and id number are filled before the two images, the order in which the form checks
        // its items.
        type(verify, R.id.et_code, "320111199001011234");
        pickImage(verify, R.id.civ_idcard_front, "front.png");
        pickImage(verify, R.id.civ_idcard_back, "back.png");
        verify.findViewById(R.id.tv_verify).performClick();
        // The verify screen finishes once the submission succeeds, which ends the wait.
        waitFor(verify::isFinishing);
        assertEquals("实名信息已提交审核", ShadowToast.getTextOfLatestToast());
        JsonObject held = server.userByPhone(PHONE);
        // After submitting, the server record holds verifyStatus 3 and the real name that was
        // typed.
        assertEquals(3, held.get("verifyStatus").getAsInt());
        assertEquals("王小明", held.get("realName").getAsString());

        // Back on the tip: in review, and no second submission
        tip.restart().resume();
        // The text is asserted straight after resume with no idle, so the in-review text must
        // already be set by restart or resume.
        assertEquals("您的实名认证审核中", text(tip.get(), R.id.tv_verify_tip));
        tip.get().findViewById(R.id.tv_next).performClick();
        assertEquals("实名认证已提交,请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(tip.get().isFinishing());
        tip.pause().stop().destroy();
        // Back on the join screen: in review, it asks to wait
        add.restart().resume();
        add.get().findViewById(R.id.tv_next).performClick();
        assertEquals("请等待实名认证审核通过后再申请加入企业", ShadowToast.getTextOfLatestToast());
        // Both controllers are destroyed because the flow does not come back to them; addAgain
        // below is a new OrgAddActivity.
        add.pause().stop().destroy();

        // The me tab reloads the user, now verified; the join screen then opens the org list
        main.restart().resume();
        // storedUser reads the copy kept in MMKV under mmkv_user_info, so the wait ends once the
        // reloaded user with verifyStatus 3 has been written there.
        waitFor(() -> storedUser().getVerifyStatus() == 3);
        OrgAddActivity addAgain = start(OrgAddActivity.class, openOrgRow(main));
        addAgain.findViewById(R.id.tv_next).performClick();
        Intent listIntent = nextStarted(addAgain);
        assertEquals(OrgListActivity.class.getName(), listIntent.getComponent().getClassName());

        OrgListActivity list = start(OrgListActivity.class, listIntent);
        RecyclerView orgs = list.findViewById(R.id.rv_org);
        // Orgs are grouped under a letter header, so texts alternates between letters and names.
        waitFor(() -> texts(orgs).equals("B\n滨江物业管理有限公司\nJ\n江北便民服务中心\n"));
        // A header shares an item with the org below it, so position 0 is 滨江物业管理有限公司. Its id 2
        // arrives as a long intent_id.
        orgs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = nextStarted(list);
        assertEquals(2L, detailIntent.getLongExtra("intent_id", 0L));

        OrgDetailActivity detail = start(OrgDetailActivity.class, detailIntent);
        waitFor(() -> text(detail, R.id.tv_name).equals("滨江物业管理有限公司"));
        assertEquals("025-58000002", text(detail, R.id.tv_phone));
        assertEquals("沿江街道滨江花园物业中心", text(detail, R.id.tv_address));
        detail.findViewById(R.id.tv_apply).performClick();
        Intent applyIntent = nextStarted(detail);
        assertEquals(OrgApplyActivity.class.getName(), applyIntent.getComponent().getClassName());

        OrgApplyActivity apply = start(OrgApplyActivity.class, applyIntent);
        waitFor(() -> text(apply, R.id.tv_company).equals("滨江物业管理有限公司"));
        type(apply, R.id.et_department, "客服部");
        type(apply, R.id.et_position, "客服专员");
        type(apply, R.id.et_remark, "已在物业中心工作两年");
        // The counter shows the remark's length against a limit of 500; the remark typed above is
        // 10 characters long.
        assertEquals("10/500", text(apply, R.id.tv_remark_count));
        RecyclerView images = apply.findViewById(R.id.rv_image);
        // The first cell of the image grid is the slot that adds an image, and its item view is
        // clicked to pick one.
        pickImage(apply, images.findViewHolderForAdapterPosition(0).itemView, "proof.png");
        // The upload label counts the uploaded images out of three.
        waitFor(() -> text(apply, R.id.tv_upload).equals("上传图片（1/3）"));
        apply.findViewById(R.id.tv_submit).performClick();
        waitFor(apply::isFinishing);
        assertEquals("您的申请已提交管理员审核", ShadowToast.getTextOfLatestToast());

        held = server.userByPhone(PHONE);
        // The application leaves the record with orgStatus 3, the chosen org's id 2, and the
        // department and position that were typed.
        assertEquals(3, held.get("orgStatus").getAsInt());
        assertEquals(2, held.get("orgId").getAsInt());
        assertEquals("客服部", held.get("department").getAsString());
        assertEquals("客服专员", held.get("position").getAsString());
    }

    @Test
    public void orgListRetriesAfterFailureAndJumpsByLetter() {
        login("13800000001");
        // These ten orgs are created through the API so the list spans A to X and #; 8号公寓 starts
        // with a digit and is listed under #.
        for (String name : new String[]{"安心家政服务社", "北门社区服务站", "晨光文具店", "东方超市", "福寿养老院",
                "光明眼科诊所", "华润万家超市", "明德培训学校", "新华书店江北店", "8号公寓"}) {
            createOrg(name);
        }
        // The next org/list request is made to fail, so the list opens with its retry view.
        server.failNext("org/list");
        OrgListActivity list = start(OrgListActivity.class);
        View retry = list.findViewById(R.id.tv_load_fail);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("服务器繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        // While the failure view shows, the content is GONE.
        assertEquals(View.GONE, list.findViewById(R.id.cl_content).getVisibility());

        retry.performClick();
        RecyclerView orgs = list.findViewById(R.id.rv_org);
        // The wait needs both the content shown and rows bound; idle then lets the retry view hide
        // before it is checked.
        waitFor(() -> list.findViewById(R.id.cl_content).getVisibility() == View.VISIBLE && orgs.getChildCount() > 0);
        idle();
        assertEquals(View.GONE, retry.getVisibility());
        // The list text is passed as the message, so a failing check prints what was on screen.
        assertTrue(texts(orgs), texts(orgs).startsWith("A\n安心家政服务社\nB\n滨江物业管理有限公司\n北门社区服务站\nC\n晨光文具店\n"));
        // The first rows fill the screen, so the J group is not among the attached rows yet.
        assertFalse(texts(orgs).contains("江北便民服务中心"));

        // Touching a letter of the side bar shows it and scrolls its first org into view
        SideBar bar = list.findViewById(R.id.sb_org);
        TextView letter = list.findViewById(R.id.tv_dialog);
        // Index 9 is J when A is 0. touch aims at y = height × 9.5 / 27, the middle of the tenth
        // of 27 equal rows.
        touch(bar, MotionEvent.ACTION_DOWN, 9);
        idle();
        // tv_dialog shows the touched letter while the finger is down.
        assertEquals("J", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());
        // The jump brings J's first org into view with the following groups after it, and the A
        // group scrolls out of view.
        assertTrue(texts(orgs), texts(orgs).contains("J\n江北便民服务中心\nM\n明德培训学校\nX\n新华书店江北店\n#\n8号公寓\n"));
        assertFalse(texts(orgs).contains("安心家政服务社"));
        // Lifting the finger hides the letter again.
        touch(bar, MotionEvent.ACTION_UP, 9);
        assertEquals(View.GONE, letter.getVisibility());
    }

    @Test
    public void verifyFormRefusesEachMissingItem() throws Exception {
        login(PHONE);
        VerifyActivity verify = start(VerifyActivity.class);
        // Each tap, with one more item filled in, moves the toast to the next missing item, in the
        // order name, id number, front image, back image.
        verify.findViewById(R.id.tv_verify).performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.et_name, "王小明");
        verify.findViewById(R.id.tv_verify).performClick();
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.et_code, "320111199001011234");
        verify.findViewById(R.id.tv_verify).performClick();
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast());
        pickImage(verify, R.id.civ_idcard_front, "front.png");
        verify.findViewById(R.id.tv_verify).performClick();
        assertEquals("请上传身份证国徽面", ShadowToast.getTextOfLatestToast());
        // idle runs any posted work before the checks that nothing was submitted: the screen stays
        // open and the server's verifyStatus stays 0.
        idle();
        assertFalse(verify.isFinishing());
        assertEquals(0, server.userByPhone(PHONE).get("verifyStatus").getAsInt());
    }

    @Test
    public void applyFormRefusesEachMissingItem() {
        login("13800000002");
        // intent_id is passed as a long, the same type the org list hands to the detail screen.
        OrgApplyActivity apply = start(OrgApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrgApplyActivity.class).putExtra("intent_id", 2L));
        apply.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入部门", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.et_department, "客服部");
        apply.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入职位", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.et_position, "客服专员");
        apply.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传证明图片", ShadowToast.getTextOfLatestToast());
        idle();
        // The refused form leaves the screen open and the server's orgStatus at 0.
        assertFalse(apply.isFinishing());
        assertEquals(0, server.userByPhone("13800000002").get("orgStatus").getAsInt());
    }

    /** On the me tab, taps the organisation row; returns the screen it opens. */
    private static Intent openOrgRow(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.cl_me).performClick();
        idle();
        main.get().findViewById(R.id.cl_company_extra).performClick();
        Intent intent = nextStarted(main.get());
        assertEquals(OrgAddActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static UserInfo storedUser() {
        // Gson returns null when no string is stored under the key, and callers then fail on
        // getVerifyStatus.
        return new Gson().fromJson(MMKVUtil.Instance().getString("mmkv_user_info"), UserInfo.class);
    }

    /** A new organisation of the logged-in user, through the app's API, with the seed's licence image. */
    private void createOrg(String name) {
        CreateOrgInput input = new CreateOrgInput();
        input.setOrgName(name);
        input.setOrgCall("025-58000000");
        input.setOrgRegisterAddress("江北新区");
        input.setOrgLincense("91320100MA0000000X");
        input.setOrgLinceseUrl("image/seed/license_1.png");
        // blockingFirst runs the request on the test thread, so each org exists before the list is
        // opened.
        assertEquals(20000, api().createOrg(input).blockingFirst().code);
    }

    /** Touches the side bar on the row of the letter at index (A is 0, # is 26). */
    private static void touch(SideBar bar, int action, int index) {
        // The bar's height is split into 27 equal rows and the touch aims at the middle of one:
        // for index 9 on a 540 px bar, y = 540 × 9.5 / 27 = 190.
        float y = bar.getHeight() * (index + 0.5f) / 27;
        long now = SystemClock.uptimeMillis();
        // x is the bar's horizontal centre, and meta state 0 means no modifier keys are held.
        MotionEvent event = MotionEvent.obtain(now, now, action, bar.getWidth() / 2f, y, 0);
        bar.dispatchTouchEvent(event);
        // recycle returns the obtained event to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }

    private static void pickImage(Activity activity, int viewId, String name) throws Exception {
        pickImage(activity, activity.findViewById(viewId), name);
    }

    /** An image through the screen's own dialog and album picker; waits for the upload. */
    private static void pickImage(Activity activity, View view, String name) throws Exception {
        // Storage read permission is granted before the tap, so no permission request stands
        // between the dialog and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        view.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
        // The dialog's album option must start the system photo-picker action.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, nextStarted(activity).getAction());
        // pick hands the image's uri back to the activity with request code 101.
        pick(activity, 101, imageUri(name));
        // The latest dialog after the pick is the upload's progress dialog, and its closing marks
        // the end of the upload.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }
}
