/*
 * Request body for a new group buy. Its items reuse the article Detail type, so each item carries
 * text plus an image or video key.
 */
package com.galsalia.myjb.data.model.groupbuy;

import com.galsalia.myjb.data.model.article.Detail;

import java.util.List;

/**
 * Request body for creating a group buy in a village.
 */
public class GroupBuyCreateInfo {
    private String title;
    private List<Detail> itemList;
    /**
     * Boxed; null until setVillageId is called.
     */
    private Integer villageId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItemList(List<Detail> itemList) {
        this.itemList = itemList;
    }

    public void setVillageId(Integer villageId) {
        this.villageId = villageId;
    }
}
