/*
 * Holds SysMsgInfo entries in dataList alongside an int total.
 */
package com.galsalia.myjb.data.model.msg;

import java.util.List;

public class SysMsgInfos {
    public List<SysMsgInfo> dataList;
    public int total;
}
