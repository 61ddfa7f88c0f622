/*
 * Base activity for MVP screens. onCreate sets a transparent, light-mode status bar and locks the
 * screen to portrait. It then runs the subclass hooks in a fixed order: initData, createPresenter,
 * setContentView and initViews. Subclasses therefore read their input before any view exists, and
 * the presenter exists before views are wired. The class also offers a reusable loading popup and
 * short and long toasts. onDestroy detaches the presenter so its pending requests stop.
 */
package com.galsalia.myjb.activity.base;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.galsalia.myjb.common.util.StatusBarUtil;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    private LoadingPopupView mLoadingPopupView;
    private ProgressDialog mProgressDialog;

    /**
     * Created in onCreate after initData. It is null before that point, after onDestroy, and for
     * the whole life of the activity if initData finishes it.
     */
    protected P mPresenter;

    protected abstract void initData();

    protected abstract void setContentView();

    protected abstract void initViews();

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //状态栏配置
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
        //固定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        initData();
        // If initData called finish(), the presenter, layout and views are never created. Subclass
        // code that runs later must not assume mPresenter or the views exist.
        if (isFinishing()) return;
        mPresenter = createPresenter();
        setContentView();
        initViews();
    }

    /**
     * 显示加载中动画
     */
    public void showProgress() {
        // The popup is built lazily and reused until dismissProgress drops it. The isShow check
        // stops repeated calls from showing it twice.
        if (mLoadingPopupView == null) {
            mLoadingPopupView = new XPopup.Builder(this)
                    .asLoading("加载中");
        }

        if (!mLoadingPopupView.isShow()) {
            mLoadingPopupView.show();
        }
    }

    /**
     * 取消加载中动画
     */
    public void dismissProgress() {
        if (mLoadingPopupView != null) {
            mLoadingPopupView.dismiss();
            // Clearing the reference means the next showProgress builds a new popup.
            mLoadingPopupView = null;
        }
    }

    public void showToast(int stringId) {
        Toast.makeText(this, stringId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        // Null or empty text shows no toast at all. The int overloads have no such check.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(int stringId) {
        Toast.makeText(this, stringId, Toast.LENGTH_LONG).show();
    }

    public void showLongToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity that was finished from initData and so never got a
        // presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }
}
