/*
 * Serializable page of T items, with an int total kept beside dataList.
 */
package com.galsalia.myjb.data.model.base;

import java.io.Serializable;
import java.util.List;

/**
 * @desc     : 分页基类
 */
public class PageResult<T> implements Serializable {
    public int total;
    public List<T> dataList;
}
