/*
 * Shows one system message whose id comes from the intent extra intent_id. Each resume fetches the
 * message through the presenter. On success it asks the server to mark the message read and then
 * fills the title, time and content views.
 */
package com.galsalia.myjb.activity.msg.detail;

import android.text.TextUtils;
import android.view.View;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.data.model.msg.SysMsgInfo;
import com.galsalia.myjb.databinding.ActivityMessageDetailBinding;

public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> implements IMessageDetailView, View.OnClickListener {
    private ActivityMessageDetailBinding binding;

    private long msdId;
    private SysMsgInfo mMsgInfo;

    @Override
    protected void initData() {
        if (getIntent() == null){
            finish();
            return;
        }

        // Ids of zero or below close the screen, including the -1 default used when the extra is
        // missing.
        msdId = getIntent().getLongExtra("intent_id", -1);
        if (msdId <= 0){
            finish();
        }
    }

    @Override
    protected MessageDetailPresenter createPresenter() {
        return new MessageDetailPresenter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityMessageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the read request is sent again after each successful
        // fetch.
        mPresenter.getMsgDetail(msdId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back){
            finish();
        }
    }

    /**
     * Needs mMsgInfo to be set; it is only called from onGetMsg after that assignment.
     */
    private void freshData(){
        binding.tvTitle.setText(mMsgInfo.getMsgTitle());
        binding.tvTime.setText(mMsgInfo.getCreateTime());
        binding.tvContent.setText(mMsgInfo.getMsgContent());
    }

    @Override
    public void onGetMsg(SysMsgInfo msgInfo) {
        // A null message closes the screen instead of showing empty fields.
        if (msgInfo == null){
            finish();
            return;
        }
        mPresenter.msgRead(msdId);
        mMsgInfo = msgInfo;
        freshData();

    }

    @Override
    public void onGetMsgError(String errMsg) {
        // A failed request leaves the screen open, with any content already shown.
        showToast(TextUtils.isEmpty(errMsg)?"获取消息失败":errMsg);
    }
}
