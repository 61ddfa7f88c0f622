/*
 * Counts down with an RxJava interval whose ticks are delivered on the Android main thread,
 * passing seconds left to an ICountTimer listener. mCountTime holds the seconds still to show.
 * pause disposes the subscription but keeps that value, resume restarts countDown from it, and
 * stop also zeroes it. Completion and error both end in onFinish.
 */
package com.galsalia.myjb.common.util.timer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxCountTimer {

    private ICountTimer mICountTimer;
    private Disposable mDisposable;
    private long mCountTime;

    public RxCountTimer(ICountTimer iCountTimer) {
        this.mICountTimer = iCountTimer;
    }

    public void countDown(long seconds) {
        // Negative input becomes zero, which gives an empty range that completes without ticks and
        // goes straight to onFinish.
        if (seconds < 0) seconds = 0;
        mCountTime = seconds;
        Observable.intervalRange(0, seconds, 0,1, TimeUnit.SECONDS)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<Long>() {
                       @Override
                       public void onSubscribe(Disposable d) {
                           // Kept so pause and stop can end this subscription.
                           mDisposable = d;
                       }

                       @Override
                       public void onNext(Long aLong) {
                           if (mICountTimer == null) {
                               return;
                           }
                           // Pre-decrement means countDown(3) reports 2, 1, 0 at roughly 0, 1 and
                           // 2 seconds, then completes.
                           mICountTimer.onTick(--mCountTime);
                       }

                       @Override
                       public void onError(Throwable e) {
                           if (mICountTimer == null) {
                               return;
                           }
                           mICountTimer.onFinish();
                       }

                       @Override
                       public void onComplete() {
                           if (mICountTimer == null) {
                               return;
                           }
                           mICountTimer.onFinish();
                       }
                   });
    }

    public void pause() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    public void resume() {
        countDown(mCountTime);
    }

    public void stop() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        mCountTime = 0;
    }
}
