/*
 * Callbacks the recruit-creation presenter uses to report article submission and image upload
 * outcomes to its screen.
 */
package com.galsalia.myjb.activity.article.recruit.create;

import com.galsalia.myjb.activity.base.IBaseView;

public interface ICreateRecruitView extends IBaseView {

    void onCreateRecruitSuccess();

    void onCreateRecruitFail(String error);

    void uploadSuccess(String path);

    void uploadFailed(String error);
}
