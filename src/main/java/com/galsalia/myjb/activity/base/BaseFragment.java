/*
 * Fragment counterpart of the base activity. onAttach stores the host activity, then runs initData
 * followed by createPresenter. onDetach detaches that presenter. Layout and view setup are not
 * managed here. The class provides the same lazily built loading popup and short toasts as the
 * activity base.
 */
package com.galsalia.myjb.activity.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    /**
     * Set in onAttach and used as the toast context. It is not cleared in onDetach.
     */
    public Activity mActivity;    //上下文

    private ProgressDialog mProgressDialog;

    private LoadingPopupView mLoadingPopupView;

    protected P mPresenter;

    protected abstract void initData();

    protected abstract P createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        mActivity = this.getActivity();
        initData();
        // A presenter is created on every attach, so a fragment that detaches and reattaches gets
        // a new presenter.
        mPresenter = createPresenter();
    }

    /**
     * 显示加载中动画
     */
    public void showProgress() {
        if (mLoadingPopupView == null) {
            mLoadingPopupView = new XPopup.Builder(getActivity())
                    .asLoading("加载中");
        }
        // The isShow check prevents a second show while the popup is already visible.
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
            mLoadingPopupView = null;
        }
    }

    public void showToast(int stringId) {
        Toast.makeText(mActivity, stringId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaching disposes this fragment's pending requests and clears the presenter's view
        // reference.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }
}
