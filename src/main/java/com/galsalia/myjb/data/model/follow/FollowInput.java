/*
 * Input carrying an id and a followStatus, both long, read and written through plain getters and
 * setters.
 */
package com.galsalia.myjb.data.model.follow;

public class FollowInput {
    private long id;
    private long followStatus;

    public long getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(long followStatus) {
        this.followStatus = followStatus;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
