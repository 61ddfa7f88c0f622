/*
 * Shows a web page in a WebView under a title bar, taking the address and title from the launching
 * intent's "intent_url" and "intent_title" extras. initData reads these extras and fills in
 * defaults. initViews sets up the WebView and loads the page. The lifecycle overrides pass resume,
 * pause and destroy on to the WebView, and back first steps through the page history before it
 * closes the screen.
 */
package com.galsalia.myjb.activity.h5;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.databinding.ActivityH5Binding;

public class H5Activity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private ActivityH5Binding binding;
    private String mUrl = "";
    private String mTitle = "";

    @Override
    protected void initData() {
        if (getIntent() == null) {
            finish();
            return;
        }
        mUrl = getIntent().getStringExtra("intent_url");
        Log.e("tzz", "tzz mUrl: " + mUrl);
        mTitle = getIntent().getStringExtra("intent_title");
        // A missing or empty address falls back to a blank page, so loadUrl always receives a
        // value.
        if (TextUtils.isEmpty(mUrl)) mUrl = "about:blank";
        if (TextUtils.isEmpty(mTitle)) mTitle = "";
    }

    @Override
    protected void setContentView() {
        binding = ActivityH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        // initViews uses binding, so it must run after setContentView has inflated the layout.
        binding.ivBack.setOnClickListener(this);
        binding.tvTitle.setText(mTitle);
        binding.wvContent.getSettings().setDomStorageEnabled(true);
        // Cache and history are cleared before the first load, so each opening starts without
        // earlier pages or cached content.
        binding.wvContent.clearCache(true);
        binding.wvContent.clearHistory();
        binding.wvContent.getSettings().setAllowFileAccess(true);
        binding.wvContent.getSettings().setJavaScriptEnabled(true);
        binding.wvContent.setWebChromeClient(new WebChromeClient());
        binding.wvContent.setWebViewClient(new WebViewClient());
        binding.wvContent.loadUrl(mUrl);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this screen does all of its work itself.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.wvContent.onResume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.wvContent.canGoBack()) {
            // Going back loads the previous page from the network instead of the cache, and this
            // cache mode stays set for later loads.
            binding.wvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.wvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.wvContent.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.wvContent.destroy();
    }
}
