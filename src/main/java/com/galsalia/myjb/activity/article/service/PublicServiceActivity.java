/*
 * Hosts four tabs of nearby services, area, hospital, metro and bus, by swapping a fragment into
 * fl_content, and offers a share and feedback menu. The tab index in mCurSelect is one less than
 * the page type handed to each fragment, and the metro and bus tabs share a single TrafficFragment
 * that is re-pointed with setClassifyType. The area and traffic fragments report their article
 * through the IArticleInfoClick callback, which keeps it in mArticle for the share and feedback
 * actions. Each fragment is created on first use and then kept for reuse.
 */
package com.galsalia.myjb.activity.article.service;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentTransaction;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.area.AreaFragment;
import com.galsalia.myjb.activity.article.service.hospital.HospitalFragment;
import com.galsalia.myjb.activity.article.service.trafic.TrafficFragment;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.classify.Classify;
import com.galsalia.myjb.databinding.ActivitySeviceBinding;
import com.galsalia.myjb.web.BaseApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 公共服务(周边设施)
 */
public class PublicServiceActivity extends BaseActivity<PublicServicePresenter> implements IPublicServiceView, View.OnClickListener {
    private Integer mModuleId;
    private ArticleInfo mArticle;

    private ActivitySeviceBinding binding;
    /**
     * Selected tab index 0 to 3; it starts at 0, so initViews shows the area tab by calling
     * freshContent directly, because tabSelect(0) would return early.
     */
    private int mCurSelect = 0;
    //附近 pageType = 1; 医院 pageType=2; 地铁 pageType=3; 公交 pageType=4;
    private AreaFragment mAreaFragment;
    private HospitalFragment mHospitalFragment;
    private TrafficFragment mTrafficFragment;

    @Override
    protected void initData() {
        mModuleId = getIntent().getIntExtra("intent_id", 0);
        if (mModuleId <= 0) {
            showToast("频道信息有误");
            finish();
        }
    }

    @Override
    protected void setContentView() {
        binding = ActivitySeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Keeps the last article a fragment reported, replacing any earlier one; it stays null until a
     * fragment reports.
     */
    private IArticleInfoClick mArticleInfoClick = (ArticleInfo article) -> this.mArticle = article;
    @Override
    protected void initViews() {

        binding.clArea.setOnClickListener(this);
        binding.clHospital.setOnClickListener(this);
        binding.clMetro.setOnClickListener(this);
        binding.clBus.setOnClickListener(this);

        binding.ivBack.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);

        freshContent();
    }

    @Override
    protected PublicServicePresenter createPresenter() {
        return new PublicServicePresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                showMenu();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_area:
                tabSelect(0);
                break;
            case R.id.cl_hospital:
                tabSelect(1);
                break;
            case R.id.cl_metro:
                tabSelect(2);
                break;
            case R.id.cl_bus:
                tabSelect(3);
                break;
            default:
                break;
        }
    }

    //==========================================菜单事件===========================================
    private void showMenu(){
        //实例化PopupMenu
        PopupMenu popup = new PopupMenu(this,binding.ivMore);
        popup.getMenuInflater().inflate(R.menu.menu_more, popup.getMenu());
        // The shared menu resource also holds finish and delete items, hidden on this screen; the
        // click listener acts only on share and feedback.
        popup.getMenu().findItem(R.id.it_finish).setVisible(false);
        popup.getMenu().findItem(R.id.it_delete).setVisible(false);
        try {
            //获取弹窗中的mPopup对象
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    //获取mPopup对象
                    Object menuPopupHelper = field.get(popup);
                    //获取mPopup的setForceShowIcon方法
                    Class<?> forceShowIconClass = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = forceShowIconClass.getMethod("setForceShowIcon", boolean.class);
                    //设置为显示图标
                    //暴力反射执行方法
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.it_share:
                        shareArticle();
                        break;
                    case R.id.it_feedback:
                        jump2Feedback();
                        break;
                }
                // Returns true for every item, marking the click as handled even for items neither
                // case matches.
                return true;
            }
        });
        popup.show();
    }

    private void jump2Feedback() {
        Intent intent = new Intent(this, FeedbackActivity.class);
        // Without a reported article the feedback screen opens with no id extra; with one, the
        // article id is cast to int for the extra.
        if (mArticle != null) {
            intent.putExtra("intent_id", (int) mArticle.getInfo().getid());
        }
        startActivity(intent);
    }

    private void shareArticle() {
        if (mArticle == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is BaseApi's public base address followed by the article id, sent as
        // plain text through a system chooser.
        intent.putExtra(Intent.EXTRA_TEXT, BaseApi.getBasePublic() + mArticle.getInfo().getid());
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享文章"));
    }
    //=========================================菜单事件============================================

    private void tabSelect(int select) {
        // Repeated taps on the selected tab neither rebuild the fragment nor restyle the header.
        if (mCurSelect == select) {
            return;
        }
        mCurSelect = select;
        freshContent();
        freshTop();
    }

    private void freshContent() {
        // replace swaps the chosen fragment into fl_content, and commit schedules the change.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (mCurSelect) {
            case 0:
                if (mAreaFragment == null) {
                    mAreaFragment = new AreaFragment(1, mArticleInfoClick);
                }
                ft.replace(R.id.fl_content, mAreaFragment);
                break;
            case 1:
                if (mHospitalFragment == null) {
                    mHospitalFragment = new HospitalFragment(2);
                }
                ft.replace(R.id.fl_content, mHospitalFragment);
                break;
            case 2:
                if (mTrafficFragment == null) {
                    mTrafficFragment = new TrafficFragment(mArticleInfoClick, 3);
                }
                // One TrafficFragment serves metro and bus and is built with whichever type opens
                // first, so the type is set on every switch: opening metro builds it with 3, and
                // moving to bus sets 4 on that same instance.
                mTrafficFragment.setClassifyType(3);
                ft.replace(R.id.fl_content, mTrafficFragment);
                break;
            case 3:
                if (mTrafficFragment == null) {
                    mTrafficFragment = new TrafficFragment(mArticleInfoClick, 4);
                }
                mTrafficFragment.setClassifyType(4);
                ft.replace(R.id.fl_content, mTrafficFragment);
                break;
        }
        ft.commit();
    }

    @Override
    public void onGetClassifySuccess(List<Classify> classifyList) {
        if (classifyList != null) {
            classifyList.size();
        }
    }

    @Override
    public void onGetClassifyFailed(String error) {
        // The presenter sends an empty message when the server code is not 20000, so that case
        // shows this default text.
        if (TextUtils.isEmpty(error)) {
            error = "获取功能服务失败";
        }
        showToast(error);
    }


    private void freshTop() {
        // Resets all four tabs to the plain colour with a hidden underline, then gives only the
        // selected tab the main colour in both text and underline.
        binding.tvArea.setTextColor(getResources().getColor(R.color.text_color));
        binding.vAreaLine.setBackgroundColor(getResources().getColor(R.color.text_color));
        binding.vAreaLine.setVisibility(View.INVISIBLE);

        binding.tvHospital.setTextColor(getResources().getColor(R.color.text_color));
        binding.vHospitalLine.setBackgroundColor(getResources().getColor(R.color.text_color));
        binding.vHospitalLine.setVisibility(View.INVISIBLE);

        binding.tvMetro.setTextColor(getResources().getColor(R.color.text_color));
        binding.vMetroLine.setBackgroundColor(getResources().getColor(R.color.text_color));
        binding.vMetroLine.setVisibility(View.INVISIBLE);

        binding.tvBus.setTextColor(getResources().getColor(R.color.text_color));
        binding.vBusLine.setBackgroundColor(getResources().getColor(R.color.text_color));
        binding.vBusLine.setVisibility(View.INVISIBLE);

        switch (mCurSelect) {
            case 0:
                binding.tvArea.setTextColor(getResources().getColor(R.color.main_color));
                binding.vAreaLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                binding.vAreaLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvHospital.setTextColor(getResources().getColor(R.color.main_color));
                binding.vHospitalLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                binding.vHospitalLine.setVisibility(View.VISIBLE);

                break;
            case 2:
                binding.tvMetro.setTextColor(getResources().getColor(R.color.main_color));
                binding.vMetroLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                binding.vMetroLine.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvBus.setTextColor(getResources().getColor(R.color.main_color));
                binding.vBusLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                binding.vBusLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        tabSelect(mCurSelect);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Lets a fragment hand the activity the article it is showing so the menu actions can use it.
     */
    public interface IArticleInfoClick{
        void onArticleInfo(ArticleInfo article);
    }
}
