/*
 * Holds a single long message id.
 */
package com.galsalia.myjb.data.model.msg;

public class MsgId {
    public long id;
}
