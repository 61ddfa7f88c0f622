/*
 * Adapts an RxJava observer to two callbacks: each emitted item goes to onSuccess, and any error
 * is printed and mapped to one of three messages passed to onFail.
 */
package com.galsalia.myjb.web;

import io.reactivex.observers.DisposableObserver;

import java.io.EOFException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public abstract class BaseWebCallback<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Dropped streams, failed host lookups and timeouts share the short network message; JSON
        // errors get their own, and anything else gets the retry message.
        if (e instanceof EOFException
                || e instanceof UnknownHostException
                || e instanceof SocketTimeoutException) {
            onFail("网络不给力");
        } else if (e instanceof JSONException) {
            onFail("数据类型错误");
        } else {
            onFail("网络不给力，请稍后再试");
        }
    }

    @Override
    public void onComplete() {
    }


    public abstract void onFail(String msg);

    public abstract void onSuccess(T data);
}
