/*
 * Serializable wrapper for a list of ModuleInfo entries.
 */
package com.galsalia.myjb.data.model.module;

import java.io.Serializable;
import java.util.List;

public class ModuleInfos implements Serializable {
    public List<ModuleInfo> dataList;
}
