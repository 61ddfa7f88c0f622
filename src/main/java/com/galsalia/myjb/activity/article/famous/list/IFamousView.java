package com.galsalia.myjb.activity.article.famous.list;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.famous.FamousInfo;

import java.util.List;

/**
 * The famous-people list reports back through exactly one of these two callbacks per request.
 */
public interface IFamousView extends IBaseView {
    void onFamousListSuccess(List<FamousInfo> data);

    /**
     * msg may be null or empty; the view then shows its own default text.
     */
    void onFamousListFail(String msg);
}
