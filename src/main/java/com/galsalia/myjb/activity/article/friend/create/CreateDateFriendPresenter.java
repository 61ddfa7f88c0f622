/*
 * Runs the two network calls behind the date-friend screen, publishing an article and uploading an
 * image, and reports each result to the attached view. Both calls show progress first and dismiss
 * it on success and on failure before calling the view back.
 */
package com.galsalia.myjb.activity.article.friend.create;

import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

public class CreateDateFriendPresenter extends BasePresenter<ICreateDateFriendView> {

    public CreateDateFriendPresenter(ICreateDateFriendView view) {
        attachView(view);
    }

    /**
     * Success needs a non-null response with code 20000. Any other code passes on the server's
     * message, and a null response passes a default failure text.
     */
    void createDateFriend(ArticleInfo articleInfo) {
        iView.showProgress();
        addSubscription(iApi.createArticle(articleInfo), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
                iView.dismissProgress();
                if (data != null && data.code == 20000) {
                    iView.onCreateDateFriendSuccess();
                } else {
                    iView.onCreateDateFriendFail(data != null ? data.message : "发布失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onCreateDateFriendFail(msg);
            }
        });
    }

    void uploadImage(File file) {
        iView.showProgress();
        // An empty or null URL is treated as a failure, so uploadSuccess is only called with a
        // non-empty URL.
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String url) {
                iView.dismissProgress();
                if (!TextUtils.isEmpty(url)) {
                    iView.uploadSuccess(url);

                } else {
                    iView.uploadFailed("图片上传失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.uploadFailed(msg);
            }
        });
    }
}
