/*
 * Counts down on Android's CountDownTimer at one-second steps, passing whole seconds left and the
 * finish to the ICountTimer listener set in the constructor; stopCount cancels the current timer
 * and clears it.
 */
package com.galsalia.myjb.common.util.timer;

import android.os.CountDownTimer;

public class CountTimer {

    private ICountTimer mICountTimer;
    private CountDownTimer mCountTimer;

    public CountTimer(ICountTimer iCountTimer) {
        this.mICountTimer = iCountTimer;
    }

    public void countDown(long seconds) {
        mCountTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mICountTimer == null) {
                    return;
                }
                // Rounds rather than truncates the milliseconds, so 2499 ms reports 2 and 2500 ms
                // reports 3.
                mICountTimer.onTick(Math.round((double)millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (mICountTimer == null) {
                    return;
                }
                mICountTimer.onFinish();
            }
        };
        mCountTimer.start();
    }

    public void stopCount() {
        if (mCountTimer == null) {
            return;
        }
        mCountTimer.cancel();
        mCountTimer = null;
    }
}
