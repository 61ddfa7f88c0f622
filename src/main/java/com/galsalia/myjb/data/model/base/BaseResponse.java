/*
 * Generic response envelope holding a code, a message and typed data.
 */
package com.galsalia.myjb.data.model.base;

import java.io.Serializable;

/**
 * @desc     : 接口响应基类
 */
public class BaseResponse<T> implements Serializable {
    public int code;
    public String message;
    public T data;
}
