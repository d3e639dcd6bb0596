/*
 * Applies the result of the follow request that FollowClickListener sends, reaching back through
 * that listener for the adapter, header views and holder it captured. On a ret of 0 it hides the
 * follow button and its divider, shows a short toast, adds one to the adapter's follower count,
 * sets isFollow to 1, redraws the header stats and asks MessageCountHelper to refresh. onAfter
 * closes the progress dialog that the listener opened.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.Toast;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.MessageCountHelper;

import http.HttpCallback;

import retrofit2.Call;

public class FollowCallback extends HttpCallback<BaseEntity<String>> {
    /**
     * Supplies every view and the adapter that this callback touches. FollowClickListener passes
     * itself here.
     */
    public final FollowClickListener listener;

    public FollowCallback(final FollowClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onOtherRet(BaseEntity<String> entity, int rawRet) {

    }

    @Override
    public void onSuc(BaseEntity<String> entity) {
        // Only a ret of 0 changes the UI. Any other value leaves the follow button showing.
        if (entity.getRet() == 0) {
            listener.divider.setVisibility(View.GONE);
            listener.followView.setVisibility(View.GONE);
            Toast.makeText(ServiceDetailAdapter.getContext(listener.adapter), "关注成功", Toast.LENGTH_SHORT)
                    .show();
            // Example: 99 followers become 100, which, with a positive push count, makes
            // bindHeaderStats show the record line.
            int followers = ServiceDetailAdapter.getAdapterData(listener.adapter).getFollowers();
            followers += 1;
            ServiceDetailAdapter.getAdapterData(listener.adapter).setFollowers(followers);
            ServiceDetailAdapter.getAdapterData(listener.adapter).setIsFollow(1);
            // The stats are redrawn from listener.entity, the object that bindHeader captured.
            // That is this adapter's data unless setData has replaced it since the header was
            // bound.
            ServiceDetailAdapter.refreshHeader(listener.adapter, listener.holder, listener.entity);
            MessageCountHelper.INSTANCE.refresh(ServiceDetailAdapter.getContext(listener.adapter), 2);
        }
    }

    @Override
    public void onFail(Call<BaseEntity<String>> call, Throwable e, int rawRet) {

    }

    @Override
    public void onAfter() {
        ServiceDetailAdapter.hideProgress(listener.adapter);
    }
}
