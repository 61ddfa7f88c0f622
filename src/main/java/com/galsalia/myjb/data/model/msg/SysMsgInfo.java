/*
 * One system message, read-only with no setters. All of its fields come from deserialization.
 */
package com.galsalia.myjb.data.model.msg;

/**
 * A system message; readStatus 0 is unread.
 */
public class SysMsgInfo {
    /**
     * Read through getid, with a lower-case i.
     */
    private long id;
    private String msgTitle;
    private String msgContent;
    private String createTime;
    /**
     * Primitive; absent data reads as 0, which counts as unread.
     */
    private int readStatus;

    public long getid() {
        return id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadStatus() {
        return readStatus;
    }
}
