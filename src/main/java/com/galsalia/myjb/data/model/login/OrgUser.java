package com.galsalia.myjb.data.model.login;

/**
 * A member of an organization; avatarUrl is an object key.
 */
public class OrgUser {
    private String userName;
    /**
     * All fields are read-only here, and any of them may be null.
     */
    private String position;
    private String avatarUrl;

    public String getUserName() {
        return userName;
    }

    public String getPosition() {
        return position;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
