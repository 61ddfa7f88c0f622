/*
 * Runs the 名人 channel screen, which has two tabs that switch between two cached FamousListFragment
 * instances in fl_content. initData reads the module id from the intent. initViews looks up the
 * channel title in the module list cached as JSON in MMKV, then draws the content and the tab
 * header for the current selection. A tab tap changes mCurSelect and redraws both through the same
 * pair of calls, freshContent then freshTop. The tab index maps to a sort type: 0 gives 1 and 1
 * gives 2.
 */
package com.galsalia.myjb.activity.article.famous.list;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.module.ModuleInfo;
import com.galsalia.myjb.data.model.module.ModuleInfos;
import com.galsalia.myjb.databinding.ActivityFamousBinding;

/**
 * 名人: two tabs, sorted by birth or by name; each tab's list fragment loads its own data.
 */
public class FamousActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private ActivityFamousBinding binding;
    /**
     * Channel id from the "intent_id" extra; it is only used to find the title in the cached
     * module list.
     */
    private Integer mModuleId;
    // 0 birth (sortType 1), 1 name (sortType 2)
    private int mCurSelect = 0;
    /**
     * Each fragment is created on first use and then kept, so switching back reuses the same
     * instance and its "sort_type" argument.
     */
    private FamousListFragment mBirthFragment;
    private FamousListFragment mNameFragment;

    @Override
    protected void initData() {
        // A missing extra reads as 0, which fails the check below.
        mModuleId = getIntent().getIntExtra("intent_id", 0);
        if (mModuleId <= 0) {
            showToast("频道信息有误");
            finish();
        }
    }

    @Override
    protected void setContentView() {
        binding = ActivityFamousBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.clBirth.setOnClickListener(this);
        binding.clName.setOnClickListener(this);

        //转换频道标题
        String moduleInfoJson = MMKVUtil.Instance().getString("mmkv_module_info");
        // An empty or missing cache leaves the layout's default title in place.
        ModuleInfos moduleInfos = TextUtils.isEmpty(moduleInfoJson) ? null : new Gson().fromJson(moduleInfoJson, ModuleInfos.class);
        if (moduleInfos != null && moduleInfos.dataList != null) {
            for (ModuleInfo moduleInfo : moduleInfos.dataList) {
                // Stops at the first module whose id matches; with no match the title stays
                // unchanged.
                if (moduleInfo.getid() == mModuleId) {
                    binding.tvService.setText(moduleInfo.getModuleName());
                    break;
                }
            }
        }

        // The content is drawn before the header so the first tab's fragment is attached when the
        // screen opens.
        freshContent();
        freshTop();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_birth:
                tabSelect(0);
                break;
            case R.id.cl_name:
                tabSelect(1);
                break;
            default:
                break;
        }
    }

    private void tabSelect(int select) {
        // Reselecting the current tab does nothing.
        if (mCurSelect == select) {
            return;
        }
        mCurSelect = select;
        freshContent();
        freshTop();
    }

    private void freshContent() {
        // A new transaction is begun on every call, and replace removes whichever list is showing.
        // The added fragment then resumes, and FamousListFragment fetches its list in onResume, so
        // each tab switch reloads that tab's data.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurSelect == 0) {
            if (mBirthFragment == null) {
                mBirthFragment = FamousListFragment.newInstance(1);
            }
            ft.replace(R.id.fl_content, mBirthFragment);
        } else {
            if (mNameFragment == null) {
                mNameFragment = FamousListFragment.newInstance(2);
            }
            ft.replace(R.id.fl_content, mNameFragment);
        }
        ft.commit();
    }

    private void freshTop() {
        // Both tabs are reset to the plain colour with a hidden underline first, so only the
        // selected one is highlighted afterwards; without the reset, the previously selected tab
        // would stay highlighted.
        binding.tvBirthSort.setTextColor(getResources().getColor(R.color.text_color));
        binding.vBirthLine.setBackgroundColor(getResources().getColor(R.color.text_color));
        binding.vBirthLine.setVisibility(View.INVISIBLE);

        binding.tvNameSort.setTextColor(getResources().getColor(R.color.text_color));
        binding.vNameLine.setBackgroundColor(getResources().getColor(R.color.text_color));
        binding.vNameLine.setVisibility(View.INVISIBLE);

        if (mCurSelect == 0) {
            binding.tvBirthSort.setTextColor(getResources().getColor(R.color.main_color));
            binding.vBirthLine.setBackgroundColor(getResources().getColor(R.color.main_color));
            binding.vBirthLine.setVisibility(View.VISIBLE);
        } else {
            binding.tvNameSort.setTextColor(getResources().getColor(R.color.main_color));
            binding.vNameLine.setBackgroundColor(getResources().getColor(R.color.main_color));
            binding.vNameLine.setVisibility(View.VISIBLE);
        }
    }
}
