/*
 * A classify tree node nested to any depth through childList. That list is null until the data
 * sets it, so check it before walking into a leaf.
 */
package com.galsalia.myjb.data.model.classify;

import java.util.List;

/**
 * Classify tree node; children sit in childList.
 */
public class Classify {
    private Integer id;
    private String classifyName;
    private List<Classify> childList;
    /**
     * Primitive, so an absent flag reads as 0.
     */
    private int appCanPublish;

    public Integer getId() {
        return id;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public List<Classify> getChildList() {
        return childList;
    }

    public int getAppCanPublish() {
        return appCanPublish;
    }
}
