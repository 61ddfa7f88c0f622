/*
 * Loading-indicator contract that presenters call around each request. The base activity and
 * fragment provide public methods with these signatures.
 */
package com.galsalia.myjb.activity.base;

public interface IBaseView {

    void showProgress();

    void dismissProgress();

}
