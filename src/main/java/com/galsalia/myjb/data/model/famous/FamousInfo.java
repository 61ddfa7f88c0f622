package com.galsalia.myjb.data.model.famous;

/**
 * A famous person; imgUrl is an object key, articleId the person's article (may be null).
 */
public class FamousInfo {
    /**
     * A String, unlike the numeric ids in the other models.
     */
    private String id;
    private String name;
    private String birth;
    private String tag;
    private String imgUrl;
    /**
     * When null, the person has no article to open. Check before unboxing.
     */
    private Integer articleId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBirth() {
        return birth;
    }

    public String getTag() {
        return tag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getArticleId() {
        return articleId;
    }
}
