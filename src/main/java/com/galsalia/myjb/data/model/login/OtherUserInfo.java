package com.galsalia.myjb.data.model.login;

/**
 * Another user's public profile; avatarUrl is an object key.
 */
public class OtherUserInfo {
    /**
     * Primitive, so an absent id reads as 0.
     */
    private long id;
    private String avatarUrl;
    private String nickName;
    private String introduction;
    /**
     * 0 not followed, 1 following, 2 following each other.
     */
    private long followStatus;

    public long getid() {
        return id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public long getFollowStatus() {
        return followStatus;
    }

    /**
     * Lets the shown follow state change locally. Use the same 0, 1 and 2 values.
     */
    public void setFollowStatus(long followStatus) {
        this.followStatus = followStatus;
    }
}
