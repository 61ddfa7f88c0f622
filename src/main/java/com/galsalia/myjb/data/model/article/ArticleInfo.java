/*
 * Serializable holder grouping an article's Info, its Extra and a list of Detail entries, each
 * exposed through a getter and setter.
 */
package com.galsalia.myjb.data.model.article;

import java.io.Serializable;
import java.util.List;

public class ArticleInfo implements Serializable {
    private Info info;
    private Extra extra;
    /**
     * Null until setDetails is called; getDetails returns the stored list reference itself.
     */
    private List<Detail> details;

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }
}
