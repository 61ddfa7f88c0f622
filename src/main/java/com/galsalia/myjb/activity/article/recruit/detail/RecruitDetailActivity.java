/*
 * A screen showing one recruitment article, identified by the intent_id extra. initData reads the
 * id and finishes when it is missing or not positive. onResume asks the presenter to load the
 * article while none is held, and onArticleDetailSuccess fills the author, company, title and
 * paragraph list, keeping the ArticleInfo for author-based actions. The overflow menu offers
 * delete, finish, share and feedback; delete and finish are hidden unless the stored logged-in
 * user is the author. Presenter results return through onOperateSuccess, onOperateFail and
 * onDeleteSuccess.
 */
package com.galsalia.myjb.activity.article.recruit.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.area.DetailAdapter;
import com.galsalia.myjb.activity.article.service.hospital.detail.IDetailView;
import com.galsalia.myjb.activity.article.service.photoview.PhotoviewActivity;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.activity.social.UserInfoActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.data.model.job.OrgJobStatusVo;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityCompanyJobDetailBinding;
import com.galsalia.myjb.web.BaseApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class RecruitDetailActivity extends BaseActivity<RecruitDetailPresenter> implements IDetailView, View.OnClickListener {

    private ActivityCompanyJobDetailBinding binding;
    /**
     * Stays null only when there is no intent; otherwise it holds the extra, with 0 when the extra
     * is absent.
     */
    private Integer mArticleId;
    private DetailAdapter mDetailAdapter;

    /**
     * Null until a load succeeds; it gates reloading in onResume and the author-only actions.
     */
    private ArticleInfo mArticleInfo;

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // getIntExtra falls back to 0, so a missing extra fails the check below.
            mArticleId = getIntent().getIntExtra("intent_id", 0);
            if (mArticleId == null || mArticleId <= 0) {
                showToast("未获取到相关信息");
                finish();
            }
        }
    }

    @Override
    protected void setContentView() {
        binding = ActivityCompanyJobDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        // Image taps in the paragraph list open the full-screen viewer with the tapped URL.
        mDetailAdapter = new DetailAdapter(this, mItemClick);
        binding.rvJobDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvJobDetail.setAdapter(mDetailAdapter);

        binding.ivMore.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.civCompanyUser.setOnClickListener(this);
    }

    private DetailAdapter.IItemClick mItemClick = new DetailAdapter.IItemClick() {
        @Override
        public void onItemClick(String url) {
            jump2PhotoView(url);
        }
    };

    private void jump2PhotoView(String url) {
        Intent intent = new Intent(this, PhotoviewActivity.class);
        intent.putExtra("intent_image_url", url);
        startActivity(intent);
    }

    @Override
    protected RecruitDetailPresenter createPresenter() {
        return new RecruitDetailPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads at most once per successful fetch: after a failure mArticleInfo stays null, so
        // each return to the screen retries.
        if (mArticleId != null && mArticleInfo == null) {
            mPresenter.getArticleDetail(mArticleId);
        }
    }

    @Override
    public void onArticleDetailSuccess(ArticleInfo articleInfo) {
        mArticleInfo = articleInfo;

        // The article is stored even when its info is null, but then no view is updated.
        if (articleInfo != null && articleInfo.getInfo() != null) {
            if (!TextUtils.isEmpty(articleInfo.getInfo().getAuthorAvatar())) {
                // The stored avatar key is turned into a full URL by ObsUtil; an empty key skips
                // loading entirely.
                Glide.with(this).load(ObsUtil.Instance().getUrl(articleInfo.getInfo().getAuthorAvatar())).circleCrop().placeholder(R.drawable.ic_default_avatar).into(binding.civCompanyUser);
            }
            binding.tvCompanyUserName.setText(articleInfo.getInfo().getAuthorName());
            // An empty or null paragraph list leaves the adapter as it was.
            if (articleInfo.getDetails() != null && articleInfo.getDetails().size() > 0) {
                mDetailAdapter.setDataList(articleInfo.getDetails());
            }

            if (articleInfo.getExtra() != null) {
                // The company defaults to empty text; with org name X and create time T, the
                // second line reads "X | T".
                String company = "";
                if (!TextUtils.isEmpty(articleInfo.getExtra().getOrgName())) {
                    company = articleInfo.getExtra().getOrgName();
                }
                binding.tvJobCompany.setText(company);
                binding.tvJobCompanyInfo.setText(company + " | " + articleInfo.getInfo().getCreateTime());
            }
            binding.tvJobName.setText(articleInfo.getInfo().getTitle());
        }
    }

    @Override
    public void onArticleDetailFail(String error) {
        showToast(TextUtils.isEmpty(error) ? "获取信息失败" : error);
    }

    /**
     * Set to 2 by finishJob; the status shown on success is taken from the request object instead.
     */
    private int mOperateType;

    @Override
    public void onOperateSuccess(Integer operateType) {
        // 1 reports the job as paused and 2 as ended; any other value shows nothing.
        if (operateType == 1) {
            showToast("职位已暂停");
        } else if (operateType == 2) {
            showToast("职位已结束");
        }
    }

    @Override
    public void onOperateFail(String error) {
        showToast(error);
    }

    @Override
    public void onDeleteSuccess() {
        showToast("职位删除成功");
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.civ_company_user:
                jump2AuthorInfo();
                break;
            case R.id.iv_more:
                showMenu();
                break;
        }
    }

    private void jump2AuthorInfo() {
        Intent intent = new Intent(this, UserInfoActivity.class);
        // The author id comes from the loaded article, so tapping the avatar before that does
        // nothing.
        if (mArticleInfo == null || mArticleInfo.getInfo() == null) {
            return;
        }
        intent.putExtra("intent_id", mArticleInfo.getInfo().getAuthorId());
        startActivity(intent);
    }

    private void showMenu() {
        PopupMenu popupMenu = new PopupMenu(this, binding.ivMore);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_more, popupMenu.getMenu());
        // The current user is read as JSON from MMKV; Gson yields null for a null string, which
        // hides both author-only items.
        String json = MMKVUtil.Instance().getString("mmkv_user_info");
        UserInfo userInfo = new Gson().fromJson(json, UserInfo.class);
        boolean loaded = mArticleInfo != null && mArticleInfo.getInfo() != null;
        // Finish stays visible only when the article is loaded, its module type is 11, and the
        // user id cast to int equals the author id; for example, module type 12 hides it even for
        // the author.
        if (!loaded || mArticleInfo.getInfo().getModuleType() != 11 || userInfo == null || (int) userInfo.getId() != mArticleInfo.getInfo().getAuthorId()) {
            popupMenu.getMenu().findItem(R.id.it_finish).setVisible(false);
        }
        // Delete needs only the author match, not the module type.
        if (!loaded || userInfo == null || (int) userInfo.getId() != mArticleInfo.getInfo().getAuthorId()) {
            popupMenu.getMenu().findItem(R.id.it_delete).setVisible(false);
        }

        // Force the popup menu to show item icons via the internal helper
        try {
            // Looks up the private mPopup field and calls its setForceShowIcon(true) so item icons
            // appear; any failure is caught and printed, and the menu still shows without the icon
            // change.
            Field[] mFieldPopup = popupMenu.getClass().getDeclaredFields();

            for (Field field : mFieldPopup) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.it_delete:
                        deleteArticle();
                        break;
                    case R.id.it_feedback:
                        jump2Feedback();
                        break;
                    case R.id.it_finish:
                        finishJob();
                        break;
                    case R.id.it_share:
                        shareArticle();
                        break;
                }
                // Every click is reported as handled, including ids not listed above.
                return true;
            }
        });
        popupMenu.show();
    }

    private void deleteArticle() {
        // The delete request is sent only after the user confirms, and it uses the id from the
        // intent, not from the loaded article.
        new XPopup.Builder(this).asConfirm("确认要删除吗", "", "取消", "确认", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mPresenter.deleteJob(mArticleId);
            }
        }, null, false, 0).show();
    }

    private void jump2Feedback() {
        Intent intent = new Intent(this, FeedbackActivity.class);
        intent.putExtra("intent_id", mArticleId);
        startActivity(intent);
    }

    private void shareArticle() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is the public base address with the article id appended directly.
        intent.putExtra(Intent.EXTRA_TEXT, BaseApi.getBasePublic() + mArticleId);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享文章"));
    }

    private void finishJob() {
        // Status 2 is the value onOperateSuccess reports as the job having ended.
        mOperateType = 2;
        OrgJobStatusVo orgJobStatusVo = new OrgJobStatusVo();
        orgJobStatusVo.setId(mArticleId);
        orgJobStatusVo.setStatus(mOperateType);
        mPresenter.changeJobStatus(orgJobStatusVo);
    }

    /**
     * These IDetailView callbacks do nothing on this screen.
     */
    @Override
    public void onCommentFail(String error) {

    }

    @Override
    public void onCommentSuccess() {

    }
	
	@Override
    public void onLikeSuccess() {

    }

    @Override
    public void onLikeFail(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFollow(FollowStatus followStatus) {

    }

    @Override
    public void onFollowError(String message) {

    }
}
