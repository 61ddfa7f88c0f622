/*
 * Shows a three-level area picker (district, street, community) together with the article content
 * for the selected area. On each resume the presenter reloads the top-level list for
 * mClassifyType. That list arrives in onDistrictInfoSuccess, which selects the first district and
 * requests its article. Tapping a district or street asks the presenter to find that entry's
 * children in the list already loaded, and they come back through onStreetInfoSuccess or
 * onCommunityInfoSuccess. Closing the picker panel from the title requests the article of the last
 * selected entry, which fills DetailAdapter and is forwarded to the activity's listener.
 */
package com.galsalia.myjb.activity.article.service.area;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.PublicServiceActivity;
import com.galsalia.myjb.activity.article.service.photoview.PhotoviewActivity;
import com.galsalia.myjb.activity.base.BaseFragment;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.classify.Classify;
import com.galsalia.myjb.databinding.FragmentAreaDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class AreaFragment extends BaseFragment<AreaPresenter> implements IAreaView, View.OnClickListener {
    private FragmentAreaDetailBinding binding;
    private AreaAdapter mDistrictAdapter, mStreetAdapter, mCommunityAdapter;
    private DetailAdapter mDetailAdapter;

    /**
     * The lists currently shown at each level; the district and street lists are the parents
     * searched when their rows are tapped.
     */
    private List<Classify> mDistrictClassifies, mStreetClassifies, mCommunityClassifies;

    /**
     * Latest selection at any level; its name is shown as the title and its id is used for the
     * article request.
     */
    private Classify mSelectClassify;
    /**
     * Level of the last tap: 1 after districts load, 2 after a district tap, 3 after a street tap.
     * It is passed to getClassifyInfo, so 2 routes the children to onStreetInfoSuccess and 3
     * routes them to onCommunityInfoSuccess.
     */
    private int mType;
    private Integer mClassifyType;
    private PublicServiceActivity.IArticleInfoClick mArticleInfoClick;

    public AreaFragment() {
        super();
    }

    /**
     * onResume reads classifyType, and click is told about each loaded article; the no-argument
     * constructor leaves both null.
     */
    public AreaFragment(Integer classifyType, PublicServiceActivity.IArticleInfoClick click) {
        super();
        mClassifyType = classifyType;
        mArticleInfoClick = click;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAreaDetailBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        mType = 1;
    }

    @Override
    protected AreaPresenter createPresenter() {
        return new AreaPresenter(this);
    }

    /**
     * Runs from onCreateView, so the adapters are rebuilt with each new view. The click fields it
     * reads are set by field initialisers at construction, so they are already non-null here.
     */
    protected void initViews() {
        // The level lists and the picker panel start hidden and become visible only when their
        // data arrives or the title is tapped.
        binding.rvDistrict.setVisibility(View.INVISIBLE);
        binding.rvStreet.setVisibility(View.INVISIBLE);
        binding.rvCommunity.setVisibility(View.INVISIBLE);

        mDistrictAdapter = new AreaAdapter(getContext(), mDistrictClick);
        mStreetAdapter = new AreaAdapter(getContext(), mStreetClick);
        mCommunityAdapter = new AreaAdapter(getContext(), mCommunityClick);
        mDetailAdapter = new DetailAdapter(getContext(), mItemClick);

        binding.rvDistrict.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvStreet.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCommunity.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvAreaDetail.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.rvDistrict.setAdapter(mDistrictAdapter);
        binding.rvStreet.setAdapter(mStreetAdapter);
        binding.rvCommunity.setAdapter(mCommunityAdapter);
        binding.rvAreaDetail.setAdapter(mDetailAdapter);

        binding.clAreaSelect.setVisibility(View.INVISIBLE);
        binding.clAreaTitle.setOnClickListener(this);
    }

    private DetailAdapter.IItemClick mItemClick = new DetailAdapter.IItemClick() {
        @Override
        public void onItemClick(String imageUrl) {
            jump2PhotoView(imageUrl);
        }
    };

    /**
     * Passes the tapped image's resolved URL under the key intent_image_url.
     */
    private void jump2PhotoView(String imageUrl) {
        Intent pIntent = new Intent(getActivity(), PhotoviewActivity.class);
        pIntent.putExtra("intent_image_url", imageUrl);
        startActivity(pIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the districts and resets the
        // selection to the first district.
        mPresenter.getAreaInfo(mClassifyType);
    }

    /**
     * Selecting a district loads its streets and hides the community list, which belonged to the
     * previous street. The title is renamed, but the article is requested only when the panel
     * closes.
     */
    private AreaAdapter.IAreaClick mDistrictClick = classify -> {
        mType = 2;
        mSelectClassify = classify;
        mDistrictAdapter.setChecked(classify);
        mPresenter.getClassifyInfo(mDistrictClassifies, classify.getId(), mType);
        binding.rvCommunity.setVisibility(View.INVISIBLE);
        freshAreaTitle();
    };

    private AreaAdapter.IAreaClick mStreetClick = classify -> {
        mType = 3;
        mSelectClassify = classify;
        mStreetAdapter.setChecked(classify);
        mPresenter.getClassifyInfo(mStreetClassifies, classify.getId(), mType);
        freshAreaTitle();
    };

    /**
     * Communities are the last level, so a tap only records the selection and updates the title.
     */
    private AreaAdapter.IAreaClick mCommunityClick = classify -> {
        mSelectClassify = classify;
        mCommunityAdapter.setChecked(classify);
        freshAreaTitle();
    };

    @Override
    public void onDistrictInfoSuccess(List<Classify> classifies) {
        mType = 1;
        // An empty list leaves the picker and content unchanged, although mType is still reset to
        // 1.
        if (classifies.size() > 0) {
            mSelectClassify = classifies.get(0);
            binding.tvAddress.setText(classifies.get(0).getClassifyName());
            binding.rvDistrict.setVisibility(View.VISIBLE);
            mDistrictClassifies = classifies;
            // Set before the data so the first district is already highlighted when the rows bind.
            mDistrictAdapter.setChecked(mSelectClassify);
            mDistrictAdapter.setDataList(mDistrictClassifies);
            mPresenter.getAreaArticle(mSelectClassify.getId());
        }
    }

    @Override
    public void onStreetInfoSuccess(List<Classify> classifies) {
        // A missing or empty child list hides the street level but leaves the previous
        // mStreetClassifies in place.
        if (classifies == null || classifies.size() <= 0) {
            binding.rvStreet.setVisibility(View.INVISIBLE);
            return;
        }

        binding.rvStreet.setVisibility(View.VISIBLE);
        mStreetClassifies = classifies;
        mStreetAdapter.setDataList(classifies);
    }

    @Override
    public void onCommunityInfoSuccess(List<Classify> classifies) {
        if (classifies == null || classifies.size() <= 0) {
            binding.rvCommunity.setVisibility(View.INVISIBLE);
            return;
        }

        binding.rvCommunity.setVisibility(View.VISIBLE);
        mCommunityClassifies = classifies;
        mCommunityAdapter.setDataList(classifies);
    }

    @Override
    public void onAreaArticleSuccess(ArticleInfo articleInfo) {
        // The details feed the content list, and the listener receives the whole article.
        mDetailAdapter.setDataList(articleInfo.getDetails());
        if (mArticleInfoClick != null) {
            mArticleInfoClick.onArticleInfo(articleInfo);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_area_title:
                selectAreaSelect();
                break;
        }
    }

    private void selectAreaSelect() {
        // Toggles the panel. Closing it turns the arrow back and loads the article for the last
        // selection at whichever level it was made; opening it turns the arrow 180 degrees.
        if (binding.clAreaSelect.getVisibility() == View.VISIBLE) {
            binding.ivPull.setRotation(0);
            binding.clAreaSelect.setVisibility(View.INVISIBLE);
            if (mSelectClassify != null) mPresenter.getAreaArticle(mSelectClassify.getId());
        } else {
            binding.ivPull.setRotation(180);
            binding.clAreaSelect.setVisibility(View.VISIBLE);
        }
    }

    private void freshAreaTitle() {
        binding.tvAddress.setText(mSelectClassify.getClassifyName());
    }

    @Override
    public void onAreaInfoFail(String msg) {
        // Clears the content so no article from an earlier selection stays on screen, then shows
        // the message, or a fixed default when the message is empty.
        mDetailAdapter.setDataList(new ArrayList<>());
        showToast(TextUtils.isEmpty(msg)?"未查询到相关信息":msg);
    }
}
