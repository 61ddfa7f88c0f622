package com.galsalia.myjb.data.model.article;

import java.util.List;

/**
 * One page of a user's articles.
 */
public class ArticlePageInfo {
    /**
     * There is no setter, so this stays null unless it is filled from the response. Callers check
     * for null.
     */
    private List<ArticleInfo> dataList;

    public List<ArticleInfo> getDataList() {
        return dataList;
    }
}
