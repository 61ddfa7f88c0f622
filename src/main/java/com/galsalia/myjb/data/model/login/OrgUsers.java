/*
 * Wraps a list of OrgUser entries in the dataList field.
 */
package com.galsalia.myjb.data.model.login;

import java.util.List;

public class OrgUsers {
    public List<OrgUser> dataList;
}
