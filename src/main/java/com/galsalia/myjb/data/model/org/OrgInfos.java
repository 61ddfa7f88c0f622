/*
 * Wraps a list of OrgInfo entries in dataList.
 */
package com.galsalia.myjb.data.model.org;

import java.util.List;

public class OrgInfos {
    public List<OrgInfo> dataList;
}
