/*
 * A settings screen that opens the privacy policy and user agreement web pages, shows and clears
 * the cache size, and signs the user out. Clicks from the back icon and the five rows all go
 * through one onClick switch. Both unregister and logout remove the stored token and user record
 * from MMKV and close the screen, and neither makes a network call here. The cache size label is
 * filled once in initViews and again after each clear.
 */
package com.galsalia.myjb.activity.setting.common;

import android.content.Intent;
import android.view.View;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.activity.h5.H5Activity;
import com.galsalia.myjb.common.util.FileUtil;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.databinding.ActivityCommonSettingBinding;
import com.galsalia.myjb.web.BaseApi;

public class CommonSettingActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private ActivityCommonSettingBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setContentView() {
        binding = ActivityCommonSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.clPrivacy.setOnClickListener(this);
        binding.clLicense.setOnClickListener(this);

        // This fills the cache size label at start. A failure while measuring leaves the label as
        // laid out.
        freshCache();

        binding.clCache.setOnClickListener(this);
        binding.clUnregister.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;

            case R.id.cl_privacy:
                jump2Privacy();
                break;

            case R.id.cl_license:
                jump2License();
                break;

            case R.id.cl_cache:
                clearCache();
                break;

            case R.id.cl_unregister:
                unregister();
                break;

            case R.id.tv_logout:
                logout();
                break;
        }
    }

    private void freshCache()
    {
        // getTotalCacheSize returns a string ready to show. Any exception is printed, and the
        // label keeps its previous text.
        try {
            String size = FileUtil.getTotalCacheSize(this);
            binding.tvCacheSize.setText(size);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void jump2Privacy()
    {
        Intent intent = new Intent(this, H5Activity.class);
        // The URL follows the same scheme as the about screen: BaseApi's resource base plus the
        // page file name, with the title passed as a separate extra.
        intent.putExtra("intent_url", BaseApi.getBaseRes()+"privacy.html");
        intent.putExtra("intent_title", "隐私政策");

        startActivity(intent);
    }

    private void jump2License()
    {
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("intent_url", BaseApi.getBaseRes()+"license.html");
        intent.putExtra("intent_title", "用户协议");

        startActivity(intent);
    }

    private void clearCache()
    {
        // The cache is cleared first and then measured again, so the label shows the size left
        // after clearing.
        FileUtil.clearAllCache(this);
        freshCache();
        showToast("已清理缓存!");
    }

    private void unregister()
    {
        // Removing both keys means screens that read "mmkv_user_info", such as the verification
        // tip, find no user on their next load.
        MMKVUtil.Instance().removeKey("mmkv_token");
        MMKVUtil.Instance().removeKey("mmkv_user_info");
        finish();
    }

    private void logout()
    {
        MMKVUtil.Instance().removeKey("mmkv_token");
        MMKVUtil.Instance().removeKey("mmkv_user_info");
        finish();
    }


}
