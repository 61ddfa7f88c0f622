package com.galsalia.myjb.data.model.follow;

/**
 * A followed or following user; avatarUrl is an object key.
 */
public class FollowUser {
    private long id;
    private String avatarUrl;
    private String nickName;
    /**
     * There is no setter, so this row does not change when the follow state changes.
     */
    private long followStatus;

    public long getId() {
        return id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public long getFollowStatus() {
        return followStatus;
    }
}
