/*
 * Generic serializable wrapper that holds a list of T under dataList.
 */
package com.galsalia.myjb.data.model.base;

import java.io.Serializable;
import java.util.List;

/**
 * @desc     : 列表基类
 */
public class ListResult<T> implements Serializable {
    public List<T> dataList;
}
