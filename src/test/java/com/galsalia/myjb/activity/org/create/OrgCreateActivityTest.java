/*
 * Robolectric tests for creating an organisation from the organisation list. The first test fills
 * the whole form, picks a licence image through the screen's own dialog, and submits. It then
 * reads the new organisation back through api(), checks that its image key exists on server, and
 * checks that the list shows it once resumed. The second test submits an incomplete form again and
 * again and checks the message and order of each refusal.
 */
package com.galsalia.myjb.activity.org.create;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.org.list.OrgListActivity;
import com.galsalia.myjb.data.model.org.OrgInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrgCreateActivityTest extends AppTest {

    /**
     * Typed into the form, then used to find the new entry in the API list and on the list screen.
     */
    private static final String NAME = "长江科技有限公司";

    @Test
    public void createdOrgIsStoredAndListed() throws Exception {
        login("13800000002");
        ActivityController<OrgListActivity> list = Robolectric.buildActivity(OrgListActivity.class).setup();
        // The test waits for a seed entry so that the list has finished its first load before the
        // add button is pressed.
        waitFor(() -> texts(list.get().findViewById(R.id.rv_org)).contains("滨江物业管理有限公司"));
        list.get().findViewById(R.id.tv_func).performClick();
        Intent next = nextStarted(list.get());
        assertEquals(OrgCreateActivity.class.getName(), next.getComponent().getClassName());

        OrgCreateActivity create = start(OrgCreateActivity.class, next);
        type(create, R.id.et_org_name, NAME);
        type(create, R.id.et_org_tel, "025-58000003");
        type(create, R.id.et_org_address, "长江街道长江路20号");
        type(create, R.id.et_org_code, "91320100MA00000003");
        pickLicence(create);
        create.findViewById(R.id.tv_submit).performClick();
        // The toast is read only once the screen is finishing, so it is the one shown for the
        // submit.
        waitFor(create::isFinishing);
        assertEquals("企业信息已提交人工审核", ShadowToast.getTextOfLatestToast());

        // The new organisation is looked up by name. orElse(null) lets assertNotNull report a
        // missing entry instead of throwing.
        OrgInfo org = api().getOrgList().blockingFirst().data.dataList.stream()
                .filter(o -> NAME.equals(o.getOrgName())).findFirst().orElse(null);
        assertNotNull(org);
        assertEquals("025-58000003", org.getOrgCall());
        assertEquals("长江街道长江路20号", org.getOrgRegisterAddress());
        assertEquals("91320100MA00000003", org.getOrgLincense());
        // The licence URL field holds the key of the object that the upload stored on server.
        assertTrue(server.hasObject(org.getOrgLinceseUrl()));

        // Back on the list: it reloads on resume.
        list.pause().stop().restart().resume();
        waitFor(() -> texts(list.get().findViewById(R.id.rv_org)).contains(NAME));
    }

    @Test
    public void eachMissingItemIsRefusedWithItsMessage() throws Exception {
        login("13800000002");
        OrgCreateActivity create = start(OrgCreateActivity.class);
        int[] fields = {R.id.et_org_name, R.id.et_org_tel, R.id.et_org_address, R.id.et_org_code};
        String[] messages = {"请输入企业名称", "请输入联系电话", "请输入企业注册地点", "请输入营业执照号码"};
        // Each pass submits with field i and all later fields still empty, expects message i, then
        // fills field i so the next pass gets one check further. On pass 0 nothing is filled, so
        // the name message shows. This fixes the order of the checks: name, phone, address,
        // licence number.
        for (int i = 0; i < fields.length; i++) {
            create.findViewById(R.id.tv_submit).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            type(create, fields[i], "滨江" + i);
        }
        // With all four text fields filled, only the licence image is missing, so its message
        // comes last.
        create.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        // The checks follow idle(), so any work queued by the click has had its turn. A list size
        // that still matches the seed shows that nothing was created.
        idle();
        assertFalse(create.isFinishing());
        assertEquals(2, api().getOrgList().blockingFirst().data.dataList.size());
    }

    /** The licence image through the screen's own dialog and album picker; waits for the upload. */
    private static void pickLicence(OrgCreateActivity activity) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.civ_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
        pick(activity, 101, imageUri("licence.png"));
        // The latest dialog right after the pick is kept in a local, because later dialogs would
        // change what getLatestDialog returns. Waiting for it to close waits for the upload.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }
}
