/*
 * A comment's fields, all read-only except liked, which has a setter so its like state can change
 * after loading. id is boxed and may be null.
 */
package com.galsalia.myjb.data.model.comment;

/**
 * A comment on an article; avatarUrl is an object key.
 */
public class CommentInfo {
    private Integer id;
    private String content;
    private String commentName;
    private String commentTime;
    private String avatarUrl;
    /**
     * Primitive reply count; absent data reads as 0.
     */
    private int commentCount;
    /**
     * Primitive; absent data reads as false, meaning not liked.
     */
    private boolean liked;

    public Integer getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCommentName() {
        return commentName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
