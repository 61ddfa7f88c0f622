/*
 * Fetches follower or followee pages from the API and passes each outcome to an IFollowView. Both
 * methods follow the same path and differ only in the endpoint they call. Response code 20000
 * sends response.data to onFollowUsers. Any other code, a null response or a transport failure
 * goes to onFollowUsersFail.
 */
package com.galsalia.myjb.activity.social.follow;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.follow.FollowUsers;
import com.galsalia.myjb.web.BaseWebCallback;

public class FollowPresenter extends BasePresenter<IFollowView> {

    public FollowPresenter(IFollowView view) {
        // The view is attached at construction, before either request can be made.
        attachView(view);
    }

    public void getFollowers(int pageNum, int pageSize) {
        addSubscription(iApi.getFollowerList(pageNum, pageSize), new BaseWebCallback<BaseResponse<FollowUsers>>() {
            @Override
            public void onSuccess(BaseResponse<FollowUsers> response) {
                // Only code 20000 counts as success; data is passed on even when null, and the
                // view treats that as an empty page.
                if (response != null && response.code == 20000) {
                    iView.onFollowUsers(response.data);
                } else {
                    // A null response gives an empty message string, so this branch does not
                    // dereference null.
                    iView.onFollowUsersFail((response == null) ? "" : response.message);
                }
            }

            @Override
            public void onFail(String error) {
                iView.onFollowUsersFail(error);
            }
        });
    }

    /**
     * Same flow as getFollowers, against the followee endpoint.
     */
    public void getFollowees(int pageNum, int pageSize) {
        addSubscription(iApi.getFolloweeList(pageNum, pageSize), new BaseWebCallback<BaseResponse<FollowUsers>>() {
            @Override
            public void onSuccess(BaseResponse<FollowUsers> response) {
                if (response != null && response.code == 20000) {
                    iView.onFollowUsers(response.data);
                } else {
                    iView.onFollowUsersFail((response == null) ? "" : response.message);
                }
            }

            @Override
            public void onFail(String error) {
                iView.onFollowUsersFail(error);
            }
        });
    }

}
