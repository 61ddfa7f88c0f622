/*
 * Area record holding an id, parent id, level, name and nested child areas.
 */
package com.galsalia.myjb.data.model.service;

import java.util.List;

public class AreaInfo {
    private long id;
    private long parentId;
    private long level;
    private String name;
    private List<AreaInfo> childList;
}
