/*
 * Hosts a bottom tab bar and swaps one of three fragments (home, social, me) into the content
 * frame. A tab can be chosen by a tap, by the back key or by a HomeEvent from the event bus. Each
 * of these goes through tabSelect, which records mCurSelect and then refreshes the fragment and
 * the bottom icons. The activity is registered on the event bus only between onResume and onPause.
 * Tapping the social tab again while it is showing opens the create-moment screen, or the login
 * screen when no token is stored.
 */
package com.galsalia.myjb.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.moment.create.CreateMomentActivity;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.main.home.HomeFragment;
import com.galsalia.myjb.activity.main.me.MeFragment;
import com.galsalia.myjb.activity.main.social.SocialFragment;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.eventbus.HomeEvent;
import com.galsalia.myjb.databinding.ActivityMainBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private ActivityMainBinding binding;

    /**
     * Index of the shown tab: 0 home, 1 social, 2 me. It is -1 until initViews selects tab 0, so
     * that first call is never skipped.
     */
    private int mCurSelect = -1;
    /**
     * Each fragment is created the first time its tab is chosen and is kept for reuse on later
     * selections.
     */
    private HomeFragment mHomeFragment;
    private SocialFragment mSocialFragment;
    private MeFragment mMeFragment;

    @Override
    protected void setContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this screen only switches fragments.
        return null;
    }

    @Override
    protected void initViews() {
        binding.clHome.setOnClickListener(this);
        binding.clFollowee.setOnClickListener(this);
        binding.clMe.setOnClickListener(this);
        tabSelect(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so HomeEvents posted while the activity is paused
        // are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cl_home) {
            tabSelect(0);
        } else if (id == R.id.cl_followee) {
            tabSelect(1);
        } else if (id == R.id.cl_me) {
            tabSelect(2);
        }
    }

    private void tabSelect(int select) {
        // A repeat selection of the same tab is ignored, except for tab 1, whose repeat goes on to
        // freshContent to trigger the create shortcut. For example, mCurSelect 0 and select 0
        // returns at once, while mCurSelect 1 and select 1 passes.
        if (mCurSelect == select && mCurSelect != 1) return;
        mCurSelect = select;
        freshContent();
        freshBottom();
    }

    private void freshContent() {
        // A new transaction is begun on every call; values other than 0 to 2 match no case, and
        // the empty transaction is still committed.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (mCurSelect) {
            case 0:
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                }
                transaction.replace(R.id.fl_content, mHomeFragment);
                break;
            case 1:
                if (mSocialFragment == null) {
                    mSocialFragment = new SocialFragment();
                }
                // On a repeat tap the social fragment is already visible, so instead of replacing
                // it the method returns before commit and opens the create flow.
                if (mSocialFragment.isVisible()) {
                    jump2Create();
                    return;
                }
                transaction.replace(R.id.fl_content, mSocialFragment);
                break;
            case 2:
                if (mMeFragment == null) {
                    mMeFragment = new MeFragment();
                }
                transaction.replace(R.id.fl_content, mMeFragment);
                break;
        }
        transaction.commit();
    }

    private void freshBottom() {
        // Only the home and me icons change, so selecting tab 1 simply shows both of them as
        // unselected.
        switch (mCurSelect) {
            case 0:
                binding.ivHome.setImageResource(R.drawable.ic_home_selected);
                binding.ivMe.setImageResource(R.drawable.ic_me_unselected);
                break;
            case 1:
                binding.ivHome.setImageResource(R.drawable.ic_home_unselected);
                binding.ivMe.setImageResource(R.drawable.ic_me_unselected);
                break;
            case 2:
                binding.ivHome.setImageResource(R.drawable.ic_home_unselected);
                binding.ivMe.setImageResource(R.drawable.ic_me_selected);
                break;
        }
    }

    private void jump2Create() {
        // An empty or missing token string is treated as logged out and sends the user to the
        // login screen.
        if (TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token"))) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, CreateMomentActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Back from any tab other than home returns to home; only from home does it close the
        // activity.
        if (mCurSelect != 0) {
            tabSelect(0);
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeEvent(HomeEvent event) {
        // event.type is passed on unchecked. For example, a type of 5 sets mCurSelect to 5,
        // commits an empty transaction and leaves the icons as they were.
        if (event == null) return;
        tabSelect(event.type);
    }
}
