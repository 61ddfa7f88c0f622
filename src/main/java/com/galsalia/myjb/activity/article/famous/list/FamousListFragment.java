/*
 * Shows one famous-person list whose sort order comes from the "sort_type" fragment argument.
 * initData reads that argument, onCreateView wires a FamousAdapter into the RecyclerView, and
 * every onResume asks FamousPresenter for the list again with the stored sort type. The presenter
 * answers through exactly one of onFamousListSuccess or onFamousListFail. A row tap opens
 * DetailActivity only for people who have an article.
 */
package com.galsalia.myjb.activity.article.famous.list;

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
import com.galsalia.myjb.data.model.famous.FamousInfo;
import com.galsalia.myjb.databinding.FragmentBirthFamousBinding;

import java.util.List;

/**
 * 名人列表, in the sort order given by the "sort_type" argument (1 birth, 2 name).
 */
public class FamousListFragment extends BaseFragment<FamousPresenter> implements IFamousView {
    private FragmentBirthFamousBinding binding;
    private FamousAdapter mFamousAdapter;
    private int mSortType;

    public FamousListFragment() {
    }

    /**
     * Instances are built only through this factory so the sort type lives in the arguments and
     * survives fragment recreation.
     */
    public static FamousListFragment newInstance(int sortType) {
        FamousListFragment fragment = new FamousListFragment();
        Bundle args = new Bundle();
        args.putInt("sort_type", sortType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // With no arguments, or no key, the list falls back to sort type 1, ordering by birth.
        mSortType = getArguments() == null ? 1 : getArguments().getInt("sort_type", 1);
    }

    @Override
    protected FamousPresenter createPresenter() {
        return new FamousPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBirthFamousBinding.inflate(inflater, container, false);
        // The adapter is rebuilt whenever the view is created, and row taps are routed to
        // jump2Detail.
        mFamousAdapter = new FamousAdapter(getContext(), this::jump2Detail);
        binding.rvFamous.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFamous.setAdapter(mFamousAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This fetch runs on every resume, including each time FamousActivity swaps this fragment
        // back in, so the list is always reloaded rather than cached.
        mPresenter.getFamousList(mSortType);
    }

    @Override
    public void onFamousListSuccess(List<FamousInfo> data) {
        mFamousAdapter.setDataList(data);
    }

    @Override
    public void onFamousListFail(String msg) {
        // A null or empty message falls back to the default text.
        showToast(TextUtils.isEmpty(msg) ? "未查询到名人信息" : msg);
    }

    /**
     * Only a person with an article has a detail page.
     */
    private void jump2Detail(FamousInfo famous) {
        if (famous.getArticleId() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), DetailActivity.class);
        // DetailActivity reads "intent_id" with getIntExtra, so the id goes in as an int.
        intent.putExtra("intent_id", famous.getArticleId().intValue());
        startActivity(intent);
    }
}
