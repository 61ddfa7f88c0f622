/*
 * Home screen fragment: a presenter fetches banners, modules, the unread message count and pages
 * of articles, and the callbacks below copy each result into a fragment-held list and rebind its
 * adapter. The selected module id (mModuleId) and page number (pageNum) are shared state that
 * every article request reads. A module is selected either by tapping the horizontal bar, which
 * goes through chooseModule, or by a ModuleClickEvent, which goes through jump2Module and can also
 * open another screen. initViews binds the adapters and lists that initData creates, so initData
 * must already have run when onCreateView calls it.
 */
package com.galsalia.myjb.activity.main.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.youth.banner.listener.OnBannerListener;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.buy.list.GroupBuyActivity;
import com.galsalia.myjb.activity.article.common.create.CreateArticleActivity;
import com.galsalia.myjb.activity.article.common.list.ArticleListActivity;
import com.galsalia.myjb.activity.article.famous.list.FamousActivity;
import com.galsalia.myjb.activity.article.friend.detail.DateFriendDetailActivity;
import com.galsalia.myjb.activity.article.friend.list.DateFriendActivity;
import com.galsalia.myjb.activity.article.moment.detail.image.ImageMomentDetailActivity;
import com.galsalia.myjb.activity.article.moment.detail.video.VideoMomentDetailActivity;
import com.galsalia.myjb.activity.article.play.list.PlayActivity;
import com.galsalia.myjb.activity.article.recruit.detail.RecruitDetailActivity;
import com.galsalia.myjb.activity.article.recruit.list.RecruitActivity;
import com.galsalia.myjb.activity.article.service.PublicServiceActivity;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.activity.base.BaseFragment;
import com.galsalia.myjb.activity.h5.H5Activity;
import com.galsalia.myjb.activity.main.search.ArticleSearchActivity;
import com.galsalia.myjb.activity.msg.center.MessageCenterActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.eventbus.HomeEvent;
import com.galsalia.myjb.data.eventbus.ModuleClickEvent;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.banner.BannerInfo;
import com.galsalia.myjb.data.model.banner.BannerInfos;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.data.model.module.ModuleInfo;
import com.galsalia.myjb.data.model.module.ModuleInfos;
import com.galsalia.myjb.data.model.msg.UnreadMsgCnt;
import com.galsalia.myjb.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
    逻辑处理 : 底部靠上的横向模块的可见化 是根据滑动分割线是否可见的情况去设置的。
              底部靠上的横向模块隐藏的时候，靠上的模块fragment会显示。
              底部靠下的信息列表，使用的是通用的列表。

* */
public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView, View.OnClickListener {

    /**
     * Set in onCreateView; every view access in this class goes through it.
     */
    private FragmentHomeBinding binding;

    private HomeBannerAdapter mBannerAdapter;
    /**
     * Replaced as a whole on each non-empty banner response and handed to the banner adapter.
     */
    private List<BannerInfo> mBanners;

    private HomeModuleFragmentAdapter mModuleFragmentAdapter;
    /**
     * Only the modules returned by the server; these feed the module pager.
     */
    private List<ModuleInfo> mModules;

    private HomeHorizontalModuleAdapter mHorizontalModuleAdapter;
    /**
     * The same modules with a made-up "全部" entry (id -1) at index 0; both horizontal recycler
     * views show this list.
     */
    private List<ModuleInfo> mHorizontalModules;

    private ArticleAdapter mArticleAdapter;
    /**
     * Pages of articles are appended here; page 1 replaces the contents.
     */
    private List<ArticleInfo> mArticles;

    // 当前选中模块的状态
    private boolean mShowModule = true;
    /**
     * -1 stands for the "全部" entry and is passed to getArticles as the module filter.
     */
    private long mModuleId = -1;
    /**
     * Stays null until onModuleSuccess runs, and jump2Publish reads it without a null check.
     */
    private ModuleInfo mCurModule = null;

    /**
     * 1-based page index: reset to 1 on refresh or a module change, raised by load more, and
     * lowered again when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and without attaching to container; the root
        // is returned to the framework instead.
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        initViews();
        // Registered here and unregistered in onDestroyView, so onModuleClick is only delivered
        // while binding holds live views.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Creates the adapters and their empty backing lists that initViews later attaches to the
        // views.
        mBannerAdapter = new HomeBannerAdapter(getContext());
        mBanners = new ArrayList<>();
        mBannerAdapter.setOnBannerListener(mBannerClick);

        mModuleFragmentAdapter = new HomeModuleFragmentAdapter(this);
        mModules = new ArrayList<>();
        mHorizontalModuleAdapter = new HomeHorizontalModuleAdapter(getContext(), mHorizontalModuleClick);
        mHorizontalModules = new ArrayList<>();

        mArticleAdapter = new ArticleAdapter(getContext(), mArticleClick);
        mArticles = new ArrayList<>();
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    protected void initViews() {
        binding.clSearch.setOnClickListener(this);
        binding.ivMsg.setOnClickListener(this);

        // The banner follows the fragment lifecycle; the indicator view is supplied separately,
        // with false as the second argument.
        binding.banner.addBannerLifecycleObserver(this).setAdapter(mBannerAdapter)
                .setIndicator(binding.indicator, false);

        // 模块相关
        binding.vp2Module.setAdapter(mModuleFragmentAdapter);
        // Stops the pager from saving and restoring its own state, so a recreated view starts from
        // whatever the adapter currently holds.
        binding.vp2Module.setSaveEnabled(false);
        // The callback only switches the two page dots below the pager.
        binding.vp2Module.registerOnPageChangeCallback(mModuleChange);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvFixedHorizontalModule.setLayoutManager(llm);
        // One adapter serves both this fixed bar and the sliding bar below, so a single setSelect
        // or setDataList updates both.
        binding.rvFixedHorizontalModule.setAdapter(mHorizontalModuleAdapter);
        LinearLayoutManager llmSlide = new LinearLayoutManager(getContext());
        llmSlide.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHorizontalModule.setLayoutManager(llmSlide);
        binding.rvHorizontalModule.setAdapter(mHorizontalModuleAdapter);

        // 列表相关
        binding.srlArticles.setOnRefreshListener((refreshLayout -> {
            mArticles.clear();
            mArticleAdapter.setDataList(mArticles);
            pageNum = 1;
            mPresenter.getArticles(mModuleId, pageNum, pageSize);
        }));

        binding.srlArticles.setOnLoadMoreListener(refreshLayout -> {
            // Advances the page before the request; onArticleError undoes this if the request
            // fails.
            pageNum++;
            mPresenter.getArticles(mModuleId, pageNum, pageSize);
        });

        binding.rvArticles.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvArticles.setAdapter(mArticleAdapter);

        // The scroll listener decides when the sliding module bar appears.
        binding.nsvContent.setOnScrollChangeListener(mOnScroll);
        binding.tvLoadFail.setOnClickListener(this);

        // 发布
        binding.ivPublic.setOnClickListener(this);

        // Runs last, after every adapter and listener is attached, so results arriving later have
        // views to fill.
        freshData();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id among the four views given this listener in
        // initViews.
        switch (v.getId()) {
            case R.id.cl_search:
                // 跳转到搜索页面。
                jump2Search();
                break;

            case R.id.iv_msg:
                // 跳转到消息页面。
                jump2Msg();
                break;

            case R.id.iv_public:
                jump2Publish();
                break;

            case R.id.tv_load_fail:
                // The failure text doubles as a retry button that reloads every section.
                freshData();
                break;
        }
    }

    private void freshPublic(ModuleInfo module) {
        // The publish button shows only for a real module (not -1) with canManage 0 and
        // appCanPublish 1; the "全部" entry, with id -1, always hides it.
        if (module.getid() != -1 && module.getCanManage() == 0 && module.getAppCanPublish() == 1) {
            binding.ivPublic.setVisibility(View.VISIBLE);
        } else {
            binding.ivPublic.setVisibility(View.GONE);
        }
    }

    private void chooseModule(ModuleInfo module) {
        // Tapping the module that is already selected only reloads page 1; a different module is
        // scrolled into view in both bars, then becomes the filter.
        if (mModuleId == module.getid()) {
            mArticles.clear();
            mArticleAdapter.setDataList(mArticles);
            pageNum = 1;
            mPresenter.getArticles(mModuleId, pageNum, pageSize);
        } else {
            int pos = 0;
            // Finds the module's index in the horizontal list; if no id matches, pos stays 0, the
            // "全部" entry.
            for (int i = 0; i < mHorizontalModules.size(); i++) {
                if (mHorizontalModules.get(i).getid() == module.getid()) {
                    pos = i;
                    break;
                }
            }
            binding.rvFixedHorizontalModule.smoothScrollToPosition(pos);
            binding.rvHorizontalModule.smoothScrollToPosition(pos);

            freshPublic(module);

            // The id must be updated before getArticles so the request uses the new filter;
            // onArticleSuccess clears the old articles because pageNum is 1.
            mModuleId = module.getid();
            mCurModule = module;

            mHorizontalModuleAdapter.setSelect(mModuleId);
            pageNum = 1;
            mPresenter.getArticles(mModuleId, pageNum, pageSize);
        }
    }

    private void jump2Publish() {
        // Types 0, 4, 5, 6, 9, 10 and 12 are the common types: with canManage 0 the create screen
        // opens for this module, otherwise the common list. Any other type goes to its own screen.
        if (mCurModule.getType() == 0
                || mCurModule.getType() == 4
                || mCurModule.getType() == 5
                || mCurModule.getType() == 6
                || mCurModule.getType() == 9
                || mCurModule.getType() == 10
                || mCurModule.getType() == 12) {
            // 普通的类型
            if (mCurModule.getCanManage() == 0) {
                Intent intent = new Intent(getActivity(), CreateArticleActivity.class);
                // The long module id is narrowed to int for the extra, as in every jump below.
                intent.putExtra("intent_id", (int) mModuleId);
                startActivity(intent);
            } else {
                jump2CommonModule(mCurModule);
            }
        } else {
            // 其他独立的模块
            jump2SpecialModule(mCurModule);
        }
    }

    private void jump2Search() {
        Intent intent = new Intent(getActivity(), ArticleSearchActivity.class);
        startActivity(intent);
    }

    private void jump2Msg() {
        startActivity(new Intent(getActivity(), MessageCenterActivity.class));
    }

    private void jump2H5(BannerInfo module) {
        String url = null;
        // Opens the web page only for a non-null banner with a non-empty link; url is assigned
        // inside the condition.
        if (module != null && !TextUtils.isEmpty(url = module.getLinkUrl())) {
            Intent intent = new Intent(getActivity(), H5Activity.class);
            intent.putExtra("intent_url", url);
            intent.putExtra("intent_title", module.getTitle());
            startActivity(intent);
        }
    }

    private void jump2Module(ModuleInfo module) {
        // Selects the module in the home list first, then navigates: common types open the list
        // only when canManage is 1, other types open their own screen.
        chooseModule(module);
        //  判断一下类型，再进行跳转的操作
        if (module.getType() == 0
                || module.getType() == 4
                || module.getType() == 5
                || module.getType() == 6
                || module.getType() == 9
                || module.getType() == 10
                || module.getType() == 12) {
            // 普通的类型
            if (module.getCanManage() == 1) {
                jump2CommonModule(module);
            } else {
                // 不能管理的话，不进行跳转
            }
        } else {
            // 独立类型的，需要跳转到对应的页面
            jump2SpecialModule(module);
        }
    }

    private void jump2SpecialModule(ModuleInfo module) {
        // Maps a module type to its screen; a type listed neither here nor among the common types
        // does nothing.
        switch ((int)module.getType()) {
            case 1:
                jump2Date(module);
                break;
            case 11:
                jump2Job(module);
                break;
            case 3:
                jump2Service(module);
                break;
            case 13:
                jump2Famous(module);
                break;
            case 8:
                jump2Buy(module);
                break;
            case 7:
                jump2Play(module);
                break;
            case 2:
                jump2Social();
                break;
        }
    }

    private void jump2Social() {
        // Type 2 opens no activity here; it posts HomeEvent(1) for another subscriber to handle.
        EventBus.getDefault().post(new HomeEvent(1));
    }

    private void jump2CommonModule(ModuleInfo module) {
        Intent intent = new Intent(getActivity(), ArticleListActivity.class);
        // The whole module is passed as a JSON string, not just its id.
        intent.putExtra("intent_module_data", new Gson().toJson(module));
        startActivity(intent);
    }

    // 下面是跳转到独立模块的模块列表实现

    private void jump2Play(ModuleInfo module) {
        Intent intent = new Intent(getActivity(), PlayActivity.class);
        intent.putExtra("intent_id", (int) module.getid());
        startActivity(intent);
    }

    private void jump2Date(ModuleInfo module) {
        Intent intent = new Intent(getActivity(), DateFriendActivity.class);
        intent.putExtra("intent_id", (int) module.getid());
        startActivity(intent);
    }

    private void jump2Job(ModuleInfo module) {
        Intent intent = new Intent(getActivity(), RecruitActivity.class);
        intent.putExtra("intent_id", (int) module.getid());
        startActivity(intent);
    }

    private void jump2Service(ModuleInfo module) {
        Intent intent = new Intent(getActivity(), PublicServiceActivity.class);
        intent.putExtra("intent_id", (int) module.getid());
        startActivity(intent);
    }

    private void jump2Famous(ModuleInfo module) {
        Intent intent = new Intent(getActivity(), FamousActivity.class);
        intent.putExtra("intent_id", (int) module.getid());
        startActivity(intent);
    }

    private void jump2Buy(ModuleInfo module) {
        Intent intent = new Intent(getActivity(), GroupBuyActivity.class);
        intent.putExtra("intent_id", (int) module.getid());
        startActivity(intent);
    }

    private void jump2ArticleDetail(ArticleInfo article) {
        // The detail screen is chosen by the article's module type: 11 recruit, 2 moment, 1 date
        // friend, anything else the generic detail screen.
        int moduleType = article.getInfo().getModuleType();
        switch(moduleType) {
            case 11:
                jump2JobDetail(article);
                break;
            case 2:
                jump2MomentDetail(article);
                break;
            case 1:
                jump2DateDetail(article);
                break;
            default:
                jump2NormalDetail(article);
                break;
        }
    }

    void jump2DateDetail(ArticleInfo article) {
        Intent intent = new Intent(getActivity(), DateFriendDetailActivity.class);
        intent.putExtra("intent_id", (int) article.getInfo().getid());
        startActivity(intent);
    }

    void jump2JobDetail(ArticleInfo article) {
        Intent intent = new Intent(getActivity(), RecruitDetailActivity.class);
        intent.putExtra("intent_id", (int) article.getInfo().getid());
        startActivity(intent);
    }

    void jump2MomentDetail(ArticleInfo article) {
        Intent intent;
        // Info type 1 opens the image moment screen; every other value opens the video one.
        if (article.getInfo().getType() == 1) {
            intent = new Intent(getActivity(), ImageMomentDetailActivity.class);
        } else {
            intent = new Intent(getActivity(), VideoMomentDetailActivity.class);
        }
        intent.putExtra("intent_id", (int) article.getInfo().getid());
        startActivity(intent);
    }

    void jump2NormalDetail(ArticleInfo article) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        intent.putExtra("intent_id", (int) article.getInfo().getid());
        startActivity(intent);
    }

    private void freshData() {
        // Fires the three requests, then rebinds the adapters with the current lists, which are
        // still empty on the first call, and finally asks for page 1 with the current module id.
        mPresenter.getBanners();
        mPresenter.getModules();
        mPresenter.getUnReadMsg();
        mBannerAdapter.setDatas(mBanners);
        mModuleFragmentAdapter.setModule(mModules);
        // The dot row is shown only above 10 modules: 10 modules hide it, 12 show it.
        if (mModules.size() <= 10) {
            binding.clDot.setVisibility(View.GONE);
        } else {
            binding.clDot.setVisibility(View.VISIBLE);
        }
        mHorizontalModuleAdapter.setDataList(mHorizontalModules);
        mArticleAdapter.setDataList(mArticles);

        pageNum = 1;
        // On a successful module load, onModuleSuccess resets the filter to -1 and requests
        // articles again.
        mPresenter.getArticles(mModuleId, pageNum, pageSize);
    }

    @Override
    public void onUnReadMsgCnt(UnreadMsgCnt data) {
        // A null result or a zero count hides the badge; only a positive count is shown.
        if (data != null && data.unreadCount > 0) {
            binding.tvMsgCnt.setVisibility(View.VISIBLE);
            binding.tvMsgCnt.setText(String.valueOf(data.unreadCount));
        } else {
            binding.tvMsgCnt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBannerSuccess(BannerInfos banners) {
        // A non-empty list replaces the banners and shows the section; a null or empty result
        // hides it and leaves the old banners in the list.
        if (banners != null && banners.dataList != null && banners.dataList.size() != 0) {
            mBanners.clear();
            mBanners.addAll(banners.dataList);
            binding.clBanner.setVisibility(View.VISIBLE);
            mBannerAdapter.setDatas(mBanners);
        } else {
            binding.clBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBannerError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }

        binding.clBanner.setVisibility(View.GONE);
    }

    @Override
    public void onModuleSuccess(ModuleInfos moduleInfos) {
        // Rebuilds both module lists, puts the "全部" entry first, resets the selection to it, hides
        // the failure text and reloads articles; an empty or null result shows the failure view
        // instead.
        if (moduleInfos != null && moduleInfos.dataList != null && moduleInfos.dataList.size() != 0) {
            binding.clModule.setVisibility(View.VISIBLE);
            binding.clArticles.setVisibility(View.VISIBLE);

            mModules.clear();
            mHorizontalModules.clear();

            // Built as type 0 with no publish or manage rights, so freshPublic hides the button
            // and jump2Publish treats it as a common type.
            ModuleInfo module = new ModuleInfo();
            module.setType(0);
            module.setAppCanPublish(0);
            module.setCanManage(0);
            module.setModuleName("全部");
            module.setid(-1);
            mHorizontalModules.add(module);

            for(ModuleInfo info : moduleInfos.dataList) {
                mModules.add(info);
                mHorizontalModules.add(info);
            }

            mModuleFragmentAdapter.setModule(mModules);
            mHorizontalModuleAdapter.setDataList(mHorizontalModules);
            mModuleId = -1;
            mCurModule = module;

            mHorizontalModuleAdapter.setSelect(mModuleId);

            if (mModules.size() <= 10) {
                binding.clDot.setVisibility(View.GONE);
            } else {
                binding.clDot.setVisibility(View.VISIBLE);
            }

            binding.tvLoadFail.setVisibility(View.GONE);

            // Uses the current pageNum, which this method does not reset.
            mPresenter.getArticles(mModuleId, pageNum, pageSize);

            // 存储数据
            saveModules(moduleInfos);
        } else {
            binding.clModule.setVisibility(View.GONE);
            binding.clArticles.setVisibility(View.GONE);
            binding.tvLoadFail.setVisibility(View.VISIBLE);
        }
    }

    private void saveModules(ModuleInfos moduleInfos) {
        // Stores the raw server response as JSON under the key "mmkv_module_info".
        MMKVUtil.Instance().put("mmkv_module_info", new Gson().toJson(moduleInfos));
    }

    @Override
    public void onModuleError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        binding.clModule.setVisibility(View.GONE);
        binding.clArticles.setVisibility(View.GONE);
        binding.tvLoadFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onArticleSuccess(PageResult<ArticleInfo> articleInfos) {
        // Both are finished whatever the request was, since this callback does not know whether
        // refresh or load more started it.
        binding.srlArticles.finishRefresh();
        binding.srlArticles.finishLoadMore();
        if (articleInfos != null && articleInfos.dataList != null && articleInfos.dataList.size() != 0) {
            // Page 1 replaces the list and later pages append. An empty page 1 clears the list; an
            // empty later page, say page 3, leaves the list and pageNum unchanged.
            if (pageNum == 1) {
                mArticles.clear();
            }
            mArticles.addAll(articleInfos.dataList);
            mArticleAdapter.setDataList(mArticles);
        } else {
            if (pageNum == 1) {
                mArticles.clear();
                mArticleAdapter.setDataList(mArticles);
            }
        }
    }

    @Override
    public void onArticleError(String msg) {
        binding.srlArticles.finishRefresh();
        binding.srlArticles.finishLoadMore();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        // Rolls back the page so the next load more asks again: if page 3 fails, pageNum drops to
        // 2 and the next load more requests 3.
        if (pageNum > 1) {
            pageNum--;
        }
        // The content is hidden behind the failure text only when no articles are shown at all.
        if (mArticles == null || mArticles.size() == 0) {
            binding.clModule.setVisibility(View.GONE);
            binding.clArticles.setVisibility(View.GONE);
            binding.tvLoadFail.setVisibility(View.VISIBLE);
        }
    }

    // 编写一个滑动的监听
    private NestedScrollView.OnScrollChangeListener mOnScroll = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // 判断分割线是否可见
            Rect rect = new Rect();
            // getGlobalVisibleRect is true while any part of the module area is on screen; the
            // sliding bar stays hidden until that area has scrolled out of view. setSelect also
            // rebinds every bar item on each scroll event.
            mShowModule = binding.clModule.getGlobalVisibleRect(rect);
            mHorizontalModuleAdapter.setSelect(mModuleId);
            binding.rvHorizontalModule.setVisibility(mShowModule ? View.GONE : View.VISIBLE);
        }
    };

    private ViewPager2.OnPageChangeCallback mModuleChange = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Only pages 0 and 1 have a dot; any other page hides both.
            binding.vDot1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            binding.vDot2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Banner click casts the item back to BannerInfo and opens its link.
     */
    private OnBannerListener<BannerInfo> mBannerClick = (data, position) -> jump2H5((BannerInfo) data);

    /**
     * A bar tap only changes the filter through chooseModule; unlike a ModuleClickEvent, it never
     * opens another screen.
     */
    private HomeHorizontalModuleAdapter.IHorizontalModuleClick mHorizontalModuleClick = this::chooseModule;

    private ArticleAdapter.IArticleClick mArticleClick = this::jump2ArticleDetail;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModuleClick(ModuleClickEvent event) {
        if (event != null && event.moduleInfo != null) {
            jump2Module(event.moduleInfo);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
