package com.galsalia.myjb.data.model.comment;

/**
 * Request body for commenting. Null fields are not sent.
 */
public class CommentInput {
    private Integer articleId;
    private String content;
    /**
     * Stays null, so it is not sent, unless setScore is called.
     */
    private Integer score;
    /**
     * Set for a reply to a comment.
     */
    private Integer parentId;

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Takes an int, so once a score is set it cannot be cleared back to null.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
