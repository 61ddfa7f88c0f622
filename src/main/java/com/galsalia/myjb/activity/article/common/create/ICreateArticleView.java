/*
 * Callbacks a create-article screen receives for the result of an image upload and of submitting a
 * new article, with a message on failure.
 */
package com.galsalia.myjb.activity.article.common.create;

import com.galsalia.myjb.activity.base.IBaseView;

public interface ICreateArticleView extends IBaseView {
    void uploadSuccess(String imgUrl);

    void uploadFailed(String msg);

    void onCreateArticleSuccess();

    void onCreateArticleFail(String msg);
}
