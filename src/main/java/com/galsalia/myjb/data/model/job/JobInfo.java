/*
 * One job in a list. All fields are read-only with no setters, so only deserialization fills them.
 */
package com.galsalia.myjb.data.model.job;

/**
 * A job row; id is the article id.
 */
public class JobInfo {
    /**
     * Boxed and nullable; check it before unboxing.
     */
    private Integer id;
    private String title;
    // HTML
    private String introduction;
    private String orgName;
    /**
     * Kept as the server's string; nothing here parses it.
     */
    private String createTime;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
