/*
 * Holds a single int followStatus value.
 */
package com.galsalia.myjb.data.model.follow;

/**
 * @desc     : 关注状态
 */
public class FollowStatus {

    public int followStatus;
}
