/*
 * Wraps a list of SocialMsgInfo entries in dataList.
 */
package com.galsalia.myjb.data.model.msg;

import java.util.List;

public class SocialMsgInfos {
    public List<SocialMsgInfo> dataList;
}
