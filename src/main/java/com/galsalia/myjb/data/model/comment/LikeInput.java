package com.galsalia.myjb.data.model.comment;

/**
 * Request body for liking an article or a comment. Null fields are not sent.
 */
public class LikeInput {
    private Integer articleId;
    /**
     * 1 like, 2 cancel.
     */
    private int type;
    private Integer commentId;

    /**
     * Takes an int, so once set, articleId cannot go back to null.
     */
    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }
}
