/*
 * Wraps a list of FollowUser entries in dataList.
 */
package com.galsalia.myjb.data.model.follow;

import java.util.List;

public class FollowUsers {
    public List<FollowUser> dataList;
}
