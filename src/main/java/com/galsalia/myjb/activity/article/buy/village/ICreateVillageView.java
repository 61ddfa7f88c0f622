/*
 * Callbacks the village presenter uses to report creation and upload outcomes to its screen.
 */
package com.galsalia.myjb.activity.article.buy.village;

import com.galsalia.myjb.activity.base.IBaseView;

public interface ICreateVillageView extends IBaseView {

    void onCreateVillageSuccess();

    void onCreateVillageFail(String msg);

    void uploadSuccess(String data);

    void uploadFailed(String msg);
}
