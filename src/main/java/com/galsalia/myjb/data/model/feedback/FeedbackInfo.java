/*
 * Request body for feedback, filled through setters. Content and phone also have getters, so they
 * can be read back from the same object.
 */
package com.galsalia.myjb.data.model.feedback;

import com.galsalia.myjb.data.model.base.ImageInfo;

import java.util.List;

/**
 * Request body for feedback. articleId stays null for general feedback.
 */
public class FeedbackInfo {
    /**
     * 0 to 3; 0 is the preselected type.
     */
    private long type;
    /**
     * Boxed so general feedback leaves it null. setArticleid takes an int and autoboxes it, so
     * once that setter is called the value is never null.
     */
    private Integer articleId;
    private String content;
    private String phone;
    /**
     * Attached images; the field stays null until setDataList is called.
     */
    private List<ImageInfo> dataList;

    /**
     * If this is never called, type stays 0, the preselected type.
     */
    public void setType(long type) {
        this.type = type;
    }

    /**
     * Spelled with a lower-case i in Articleid.
     */
    public void setArticleid(int articleId) {
        this.articleId = articleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDataList(List<ImageInfo> dataList) {
        this.dataList = dataList;
    }
}
