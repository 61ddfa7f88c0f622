package com.galsalia.myjb.data.model.banner;

/**
 * Home banner; imgUrl is an object key, linkUrl the page it opens.
 */
public class BannerInfo {
    /**
     * There are no setters, so every field stays null unless it is filled from the response.
     */
    private String imgUrl;
    private String title;
    private String linkUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
