/*
 * Shows one classification's traffic articles as a horizontal strip of titles above a vertical
 * list of the selected article's details. Tapping a detail opens its image in PhotoviewActivity.
 * The list is fetched on every onResume, and again when setClassifyType changes the type while the
 * fragment is visible. After a load, the first article is selected, its details are shown and the
 * outer PublicServiceActivity callback is told; a failure empties both lists and shows a toast.
 */
package com.galsalia.myjb.activity.article.service.trafic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.activity.article.service.PublicServiceActivity;
import com.galsalia.myjb.activity.article.service.area.DetailAdapter;
import com.galsalia.myjb.activity.article.service.photoview.PhotoviewActivity;
import com.galsalia.myjb.activity.base.BaseFragment;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.databinding.FragmentTrafficBinding;

import java.util.ArrayList;
import java.util.List;

public class TrafficFragment extends BaseFragment<TrafficPresenter> implements ITrafficView {

    private FragmentTrafficBinding binding;

    private TrafficAdapter mTrafficAdapter;
    private DetailAdapter mDetailAdapter;

    private PublicServiceActivity.IArticleInfoClick mArticleInfoClick;

    private Integer mClassifyType;

    /**
     * While the fragment is hidden, only the stored type changes, and the next onResume fetches
     * with it.
     */
    public void setClassifyType(Integer classifyType) {
        mClassifyType = classifyType;
        if (isVisible()) {
            mPresenter.getTrafficArticle(mClassifyType);
        }
    }

    /**
     * The no-argument constructor leaves the outer callback and the type null, so fetches then
     * pass a null classification.
     */
    public TrafficFragment() {
    }

    public TrafficFragment(PublicServiceActivity.IArticleInfoClick click, Integer classifyType) {
        this.mArticleInfoClick = click;
        this.mClassifyType = classifyType;
    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are built here, and onResume comes after onCreateView in the fragment lifecycle,
        // so both adapters exist before the first fetch returns.
        binding = FragmentTrafficBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    protected void initViews() {
        // The click handlers passed here are field initializers, which run during construction, so
        // they are already set when this method runs.
        mTrafficAdapter = new TrafficAdapter(getContext(), mArticleClick);
        mDetailAdapter = new DetailAdapter(getContext(), mItemClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvTrafficNo.setLayoutManager(layoutManager);
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.rvTrafficNo.setAdapter(mTrafficAdapter);
        binding.rvDetail.setAdapter(mDetailAdapter);
    }

    private DetailAdapter.IItemClick mItemClick = new DetailAdapter.IItemClick() {
        @Override
        public void onItemClick(String imageUrl) {
            jump2PhotoView(imageUrl);
        }
    };

    private void jump2PhotoView(String imageUrl) {
        Intent intent = new Intent(getActivity(), PhotoviewActivity.class);
        intent.putExtra("intent_image_url", imageUrl);
        startActivity(intent);
    }

    /**
     * Highlights the title first; details and the outer callback are updated only when the article
     * has at least one detail, otherwise the details list is cleared.
     */
    private TrafficAdapter.IArticleClick mArticleClick = ai -> {
        mTrafficAdapter.setChecked(ai.getInfo().getTitle());
        if (ai != null && ai.getDetails() != null && ai.getDetails().size() > 0) {
            mDetailAdapter.setDataList(ai.getDetails());
            if (mArticleInfoClick != null) {
                mArticleInfoClick.onArticleInfo(ai);
            }
        } else {
            mDetailAdapter.setDataList(new ArrayList<>());
        }
    };

    @Override
    protected TrafficPresenter createPresenter() {
        return new TrafficPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getTrafficArticle(mClassifyType);
    }

    /**
     * The first article is highlighted and its details are shown through mArticleClick. The outer
     * callback runs here every time, and mArticleClick also calls it when that article has
     * details, so one load can call it twice.
     */
    @Override
    public void onTrafficInfoSuccess(List<ArticleInfo> data) {
        mTrafficAdapter.setChecked(data.get(0).getInfo().getTitle());
        mTrafficAdapter.setDataList(data);
        mArticleClick.onClick(data.get(0));
        if (mArticleInfoClick != null) {
            mArticleInfoClick.onArticleInfo(data.get(0));
        }
    }

    @Override
    public void onTrafficInfoFail(String msg) {
        // Both lists are emptied so that no titles or details from an earlier classification
        // remain on screen.
        mDetailAdapter.setDataList(new ArrayList<>());
        mTrafficAdapter.setDataList(new ArrayList<>());
        showToast(TextUtils.isEmpty(msg) ? "获取信息失败" : msg);
    }
}
