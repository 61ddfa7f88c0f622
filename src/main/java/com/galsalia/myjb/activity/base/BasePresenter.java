/*
 * Holds the view callback and the API service, and runs RxJava requests on the io scheduler.
 * Results are delivered on the Android main thread. Every observer is tracked in one
 * CompositeDisposable, so detachView cancels all outstanding work at once. attachView must be
 * called before any request, because it is what creates iApi.
 */
package com.galsalia.myjb.activity.base;

import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.web.IApi;
import com.galsalia.myjb.web.WebRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class BasePresenter<V> {

    protected IApi iApi;

    public V iView;

    private CompositeDisposable mDisposable;

    public void attachView(V view) {
        iView = view;
        // iApi stays null until this runs, so any request made before attachView fails with a
        // NullPointerException.
        iApi = WebRequest.Instance().createService(IApi.class);
    }

    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        // The container is recreated lazily because detachView disposes and drops it. A disposed
        // CompositeDisposable would immediately dispose anything added later.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // The observer is added before subscribing, so a detachView during the request disposes it
        // and no callback reaches the view.
        mDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void uploadImageFile(File file, DisposableObserver<String> observer) {
        addSubscription(ObsUtil.Instance().uploadImg(file), observer);
    }

    public void uploadVideoFile(File file, DisposableObserver<String> observer) {
        addSubscription(ObsUtil.Instance().uploadVideo(file), observer);
    }

    public void detachView() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // After this call, iView is null. A callback that was not disposed in time would fail on
        // it.
        iView = null;
    }

}
