/*
 * Shows a list of articles for one classification type and opens the detail screen for a tapped
 * item. onCreateView builds the list view, then each onResume asks HospitalPresenter for the
 * articles. The presenter answers through onHospitalInfoSuccess, which fills the adapter, or
 * onHospitalInfoFail, which shows a toast. A tap goes through mArticleClick to jump2ArticleDetail,
 * which passes the article id to DetailActivity.
 */
package com.galsalia.myjb.activity.article.service.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.activity.base.BaseFragment;
import com.galsalia.myjb.activity.main.home.ArticleAdapter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.databinding.FragmentHospitalBinding;

import java.util.List;

/**
 * 医院列表
 */
public class HospitalFragment extends BaseFragment<HospitalPresenter> implements IHospitalView {
    private FragmentHospitalBinding binding;
    private ArticleAdapter mHospitalAdapter;
    /**
     * Classification sent with every list request; it stays null when the no-argument constructor
     * is used.
     */
    private Integer mClassifyType;


    private ArticleAdapter.IArticleClick mArticleClick = info -> jump2ArticleDetail(info);


    public HospitalFragment() {
    }

    public HospitalFragment(Integer classifyType) {
        this.mClassifyType = classifyType;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHospitalBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }


    @Override
    protected void initData() {
    }


    protected void initViews() {
        mHospitalAdapter = new ArticleAdapter(getContext(), mArticleClick);
        binding.rvCapital.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCapital.setAdapter(mHospitalAdapter);
    }


    @Override
    protected HospitalPresenter createPresenter() {
        return new HospitalPresenter(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again each time the fragment comes back to
        // the foreground, not only on first display.
        mPresenter.getHospitalArticle(mClassifyType);
    }


    @Override
    public void onHospitalInfoSuccess(List<ArticleInfo> data) {
        mHospitalAdapter.setDataList(data);
    }


    @Override
    public void onHospitalInfoFail(String msg) {
        // An empty or null message falls back to a fixed failure text, so a toast always appears.
        showToast(TextUtils.isEmpty(msg) ? "获取信息失败" : msg);
    }


    private void jump2ArticleDetail(ArticleInfo data) {
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // The id is narrowed to int and stored under "intent_id", the key DetailActivity reads
        // with -1 as its missing value.
        intent.putExtra("intent_id", (int) data.getInfo().getid());
        startActivity(intent);
    }
}
