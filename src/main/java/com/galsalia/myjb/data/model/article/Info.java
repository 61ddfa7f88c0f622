/*
 * Article header data. Primitive fields fall back to 0 when unset and boxed ones to null. As a
 * delete body only id is filled, and every other field keeps that default.
 */
package com.galsalia.myjb.data.model.article;

import java.io.Serializable;

/**
 * Article header. Also the body of the delete call, where only the id is set.
 */
public class Info implements Serializable {
    /**
     * Read and written through getid and setid, with a lower-case i.
     */
    private long id;
    private long authorId;
    private String authorName;
    private String authorAvatar;
    private String moduleName;
    /**
     * 1 date, 2 moment, 3 service, 7 play, 8 group buy, 11 job, 13 famous.
     */
    private Integer moduleType;
    /**
     * Write-only here, like classifyId: each has a setter and no getter.
     */
    private Integer moduleId;
    private Integer classifyId;
    /**
     * 1 images, 2 video, anything else a common article.
     */
    private long type;
    private String title;
    // HTML
    private String introduction;
    private String createTime;
    /**
     * Primitive, so an absent count reads as 0. agreeCount and commentCount are boxed and can be
     * null, so check them before unboxing.
     */
    private long readCount;
    private Integer agreeCount;
    private Integer commentCount;
    /**
     * 0 not followed, 1 following, 2 following each other.
     */
    private int followStatus;
    /**
     * Primitive flags, like canAgreeComment; absent data reads as 0.
     */
    private int canScore;
    private int canAgreeComment;

    public long getid() {
        return id;
    }

    public void setid(long id) {
        this.id = id;
    }

    public long getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Can be null; check before unboxing, or compare with equals against the codes above.
     */
    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    /**
     * Any value other than 1 or 2, including the default 0, means a common article.
     */
    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getReadCount() {
        return readCount;
    }

    public Integer getAgreeCount() {
        return agreeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    /**
     * followStatus is the only status field here with a setter, so it can change on an already
     * loaded header.
     */
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getCanScore() {
        return canScore;
    }

    public int getCanAgreeComment() {
        return canAgreeComment;
    }
}
