/*
 * Callbacks HospitalPresenter uses to hand the fetched article list, or a failure message, to its
 * view.
 */
package com.galsalia.myjb.activity.article.service.hospital;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;

import java.util.List;

public interface IHospitalView extends IBaseView {
    void onHospitalInfoSuccess(List<ArticleInfo> data);

    void onHospitalInfoFail(String msg);
}
