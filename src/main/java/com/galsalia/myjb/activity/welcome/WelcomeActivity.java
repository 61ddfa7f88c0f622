/*
 * Splash screen that waits out a 3-second countdown and then opens the next screen. It goes to
 * login only when the privacy flag is false and no token is stored; otherwise it goes to the main
 * screen. Either way the splash screen finishes itself. The timer starts in onResume and is
 * stopped and discarded in onPause and onDestroy, so returning to the screen starts a full new
 * countdown.
 */
package com.galsalia.myjb.activity.welcome;

import android.content.Intent;
import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.timer.ICountTimer;
import com.galsalia.myjb.common.util.timer.RxCountTimer;
import com.galsalia.myjb.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends BaseActivity<BasePresenter> {
    private ActivityWelcomeBinding binding;

    private RxCountTimer mCountTimer = null;
    /**
     * Countdown length in seconds, passed to countDown.
     */
    private final int mCountSeconds = 3;


    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests, so it has no presenter.
        return null;
    }

    @Override
    protected void initData() {
        mCountTimer = new RxCountTimer(mCounter);
    }

    @Override
    protected void setContentView() {
        binding = ActivityWelcomeBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        startCounter();
    }

    /**
     * 开始计时
     */
    private void startCounter() {
        // stopCounter sets the timer to null on pause, so a later resume builds a new one here;
        // the timer made in initData covers the first resume.
        if (mCountTimer == null) {
            mCountTimer = new RxCountTimer(mCounter);
        }
        mCountTimer.countDown(mCountSeconds);
    }

    /**
     * 停止计时
     */
    private void stopCounter() {
        if (null != mCountTimer) {
            mCountTimer.stop();
            mCountTimer = null;
        }
    }

    private ICountTimer mCounter = new ICountTimer() {
        @Override
        public void onTick(long time) {

        }

        @Override
        public void onFinish() {
            // Login is chosen only when both checks fail: for example, agreed false with an empty
            // token opens login, while agreed false with a stored token opens main.
            boolean agreed = MMKVUtil.Instance().getBoolean("mmkv_privacy_agreed");
            String token = MMKVUtil.Instance().getString("mmkv_token");
            boolean loggedIn = !TextUtils.isEmpty(token);
            if (!agreed && !loggedIn) {
                jump2Login();
            } else {
                jump2Main();
            }
        }
    };

    //跳转到登陆界面
    private void jump2Login() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // Finishing removes the splash screen from the back stack, so Back on the next screen does
        // not return here.
        finish();
    }

    //跳转到主界面
    private void jump2Main() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping the timer here means that coming back to the screen starts a fresh 3-second
        // countdown through onResume.
        stopCounter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopCounter checks for null, so calling it again after onPause has already cleared the
        // timer does nothing.
        stopCounter();
    }


}
