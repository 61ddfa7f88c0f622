/*
 * Holds a single int unreadCount value.
 */
package com.galsalia.myjb.data.model.msg;

public class UnreadMsgCnt {
    public int unreadCount;
}
