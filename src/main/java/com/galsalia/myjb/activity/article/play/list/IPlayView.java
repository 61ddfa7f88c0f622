/*
 * Callbacks through which PlayPresenter returns one page of play articles, or a failure message,
 * to the screen.
 */
package com.galsalia.myjb.activity.article.play.list;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;

import java.util.List;

public interface IPlayView extends IBaseView {
    void onGetPlayListSuccess(List<ArticleInfo> result);

    void onGetPlayListFailed(String msg);
}
