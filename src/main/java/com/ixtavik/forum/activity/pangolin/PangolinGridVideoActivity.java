/*
 * Shows a grid of videos inside a fragment built by the default video provider, with a loading
 * view that starts in its loading state and is settled by the fragment's callbacks. init binds the
 * toolbar views, shows loading, creates the fragment with a listener, places it in grid_frame and
 * wires the close button. notifyList switches to content or to empty, but only while the view is
 * still loading. notifyError shows an error with its code, and notifyUpdate logs the payload;
 * every other callback does nothing. onDestroy reports destruction to the provider under the tag
 * used at creation.
 */
package com.ixtavik.forum.activity.pangolin;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType;
import com.wangjing.utilslibrary.LogUtil;

import app.callback2.VideoProviderHolder;
import app.callback2.ResultCallback;

import java.util.List;
import java.util.Map;

public class PangolinGridVideoActivity extends BaseActivity {
    /**
     * The tag is passed both to createFragmentWithListener and to the destroy notice, so both
     * calls identify the same fragment to the provider.
     */
    public String fragmentTag = PangolinGridVideoActivity.class.getSimpleName();
    @BindView(R.id.tool_bar_grid_video)
    Toolbar toolbar;
    @BindView(R.id.finish_grid_video)
    RelativeLayout rl_finish;
    @BindView(R.id.title_grid_video)
    TextView titleTv;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pangolin_gridvideo);
        ButterKnife.bind(this);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Loading is shown before the fragment exists, so the first notifyList or notifyError
        // decides what replaces it.
        mLoadingView.showLoading(false);
        Fragment gridFragment = VideoProviderHolder.getProviderOrDefault().createFragmentWithListener(fragmentTag, new ResultCallback() {
            @Override
            public void notifyReady() {

            }

            @Override
            public void notifyResult(Map<String, Object> data) {

            }

            @Override
            public void notifyCancelled() {

            }

            @Override
            public void notifyFailure(Map<String, Object> data) {

            }

            @Override
            public void notifyUpdate(Map<String, Object> data) {
                // Only logs the update; data.toString() assumes the map is non-null.
                LogUtil.log("===",data.toString());
            }

            @Override
            public void notifyProgress(Map<String, Object> data) {

            }

            @Override
            public void notifyComplete(Map<String, Object> data) {

            }

            @Override
            public void notifyDetail(Map<String, Object> data) {

            }

            @Override
            public void notifyExtra(Map<String, Object> data) {

            }

            @Override
            public void notifyCode(int code) {

            }

            @Override
            public void notifyCodeWithData(int code, Map<String, Object> data) {

            }

            @Override
            public void notifyPayload(Map<String, Object> payload) {

            }

            @Override
            public void notifyFlagged(boolean flag, Map<String, Object> data) {

            }

            @Override
            public void notifyEnabled(boolean flag) {

            }

            @Override
            public void notifyList(List<Map<String, Object>> value) {
                // These checks let only the first list leave the loading state. For example, a
                // first list of 5 entries shows content, and a later empty list changes nothing,
                // because isLoading is then false.
                if (mLoadingView != null) {
                    if (mLoadingView.isLoading()) {
                        // A null list and a list of size 0 both lead to the empty state.
                        if (value != null && value.size() > 0) {
                            mLoadingView.showContent();
                        } else {
                            mLoadingView.showEmpty(false);
                        }
                    }
                }
            }

            @Override
            public void notifyOptional(@Nullable Map<String, Object> data) {

            }

            @Override
            public void notifyPending(Map<String, Object> data) {

            }

            @Override
            public void notifyError(int code, String message, @Nullable Map<String, Object> payload) {
                // Unlike notifyList, this does not check isLoading, so an error replaces whatever
                // the loading view shows, including content that is already displayed.
                mLoadingView.showError(false, code);
            }

            @Override
            public void notifySuccess(Map<String, Object> data) {

            }

            @Override
            public void notifyResume(Map<String, Object> data) {

            }

            @Override
            public void notifyToggle(boolean flag, Map<String, Object> map) {

            }
        });
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // cost that the change may not be kept on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.grid_frame, gridFragment)
                .commitAllowingStateLoss();
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and uses the same fragmentTag, with MethodType_Destroy, so
        // the provider is told that the fragment created in init is being torn down.
        VideoProviderHolder.getProviderOrDefault().onVisibilityChanged(VideoMethodType.MethodType_Destroy,fragmentTag,false);
    }

    @Override
    public void setAppTheme() {
        // Passes false, so the status-bar icons are not switched to the dark style.
        setStatusBarIconDark(false);
    }
}
