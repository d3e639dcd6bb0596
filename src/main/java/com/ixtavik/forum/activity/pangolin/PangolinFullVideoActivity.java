/*
 * Hosts a full-screen video fragment that the default video provider creates under this class's
 * simple name as its tag, together with a callback whose only active handler logs update payloads.
 * init places the fragment in draw_style1_frame with replace. onDestroy reports destruction to the
 * provider under the same tag. When state is saved, the fragments entry in the bundle is
 * overwritten with null, so a recreated activity relies on the fresh fragment that init builds.
 */
package com.ixtavik.forum.activity.pangolin;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixtavik.forum.R;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType;
import com.wangjing.utilslibrary.LogUtil;

import app.callback2.VideoProviderHolder;
import app.callback2.ResultCallback;

import java.util.List;
import java.util.Map;

public class PangolinFullVideoActivity extends BaseActivity {
    /**
     * The same string is passed when the fragment is created and again in onDestroy, so both calls
     * name this screen's fragment to the provider in the same way.
     */
    public String fragmentTag = PangolinFullVideoActivity.class.getSimpleName();
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pangolin_fullvideo);
        setSlideBack();
        // Every callback method except notifyUpdate is empty, so ready, list, error and all other
        // events from the fragment have no effect on this screen.
        Fragment fullFragment = VideoProviderHolder.getProviderOrDefault().createVideoFragmentWithOptions(fragmentTag, false, false, new ResultCallback() {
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
                // data.toString() assumes every update map is non-null; a null map would throw
                // here.
                LogUtil.log("===1",data.toString());
                // Logs "null" if an update has no "cover_list" entry.
                LogUtil.log("===2",String.valueOf(data.get("cover_list")));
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

            }

            @Override
            public void notifyOptional(@Nullable Map<String, Object> data) {

            }

            @Override
            public void notifyPending(Map<String, Object> data) {

            }

            @Override
            public void notifyError(int code, String message, @Nullable Map<String, Object> payload) {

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
        // replace removes any fragment already in draw_style1_frame before adding the new one.
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // cost that the change may not be kept if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.draw_style1_frame, fullFragment)
                .commitAllowingStateLoss();

    }

    @Override
    public void setAppTheme() {
        // Passes false, so the status-bar icons are not switched to the dark style.
        setStatusBarIconDark(false);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the provider gets a MethodType_Destroy notice with the
        // same tag used at creation.
        super.onDestroy();
        VideoProviderHolder.getProviderOrDefault().onVisibilityChanged(VideoMethodType.MethodType_Destroy,fragmentTag,false);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This runs after super.onSaveInstanceState, so the null overwrites whatever the
        // superclass stored under this key, and no fragment state is kept under it for a recreated
        // activity.
        outState.putParcelable("android:support:fragments", null);
    }
}
