package com.galsalia.myjb.data.model.article;

import android.net.Uri;

import java.io.Serializable;

/**
 * One paragraph of an article: text plus an image or video object key.
 */
public class Detail implements Serializable {
    private long index;
    private String content;
    private String imgUrl;
    private String videoUrl;
    /**
     * Local preview of a picked image. Uri is not Serializable and must stay out of the JSON.
     */
    private transient Uri imgUri;

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    /**
     * transient also applies to Java serialization, so a Detail passed through Serializable comes
     * back with a null imgUri.
     */
    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri;
    }
}
