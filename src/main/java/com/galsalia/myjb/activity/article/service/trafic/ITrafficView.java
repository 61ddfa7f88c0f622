/*
 * Receives the traffic article list result: either a non-empty list of articles or a failure
 * message.
 */
package com.galsalia.myjb.activity.article.service.trafic;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;

import java.util.List;

public interface ITrafficView extends IBaseView {

    void onTrafficInfoSuccess(List<ArticleInfo> data);

    void onTrafficInfoFail(String msg);
}
