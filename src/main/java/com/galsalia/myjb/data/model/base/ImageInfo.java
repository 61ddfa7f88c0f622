/*
 * One entry of an image list: its position and object URL. Code walking the list tells the add
 * cell apart by index -1, not by the URL.
 */
package com.galsalia.myjb.data.model.base;

/**
 * An uploaded image; index -1 marks the "add" cell.
 */
public class ImageInfo {
    private int index;
    private String imageUrl;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
