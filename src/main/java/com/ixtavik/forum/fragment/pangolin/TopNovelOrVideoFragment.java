/*
 * Loads a tab's settings from the server, turns them into one of eight content kinds and shows the
 * matching child screen in one of three stacked FrameLayouts. initData registers on the app event
 * bus and calls loadData. A successful response sets contentType, link and title and extends tag,
 * then switchContentByType hides all containers and fills one. The tag names this instance to the
 * video provider, and lifecycle callbacks are forwarded to the provider only while contentType is
 * 2. Login and logout events reload the page only for kinds 6 to 8.
 */
package com.ixtavik.forum.fragment.pangolin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.pangolin.CloudGameActivity;
import com.ixtavik.forum.activity.pangolin.NovelActivity;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.webviewlibrary.SystemWebViewFragment;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.LogUtil;

import prefs.PreferenceHelper;

import app.callback.NovelAdManager;

import app.callback2.VideoProviderHolder;
import app.callback2.ResultCallback;

import java.util.List;
import java.util.Map;

import app.api2.HomeApi;

import http.HttpCallback;

import retrofit2.Call;

import app.model.LoginSuccessEvent;

import net.ApiClient;

import session.UserManager;

/**
 * 穿山甲 小说 视频
 */
public class TopNovelOrVideoFragment extends BaseColumnFragment {
    /**
     * Each successful load appends the resolved contentType, so a first load that resolves to 2
     * makes it "TopNovelOrVideoFragment2"; every provider call and created child uses the value
     * current at that moment.
     */
    public String tag = "TopNovelOrVideoFragment";
    /**
     * Hosts the novel, novel web and web view children, which all replace each other in
     * fragment_container.
     */
    @BindView(R.id.fragment_container)
    FrameLayout fl_novel;
    /**
     * Hosts the video feed child (kind 2).
     */
    @BindView(R.id.fl_container)
    FrameLayout fl_video;
    /**
     * Hosts the grid video child (kind 3).
     */
    @BindView(R.id.grid_frame)
    FrameLayout fl_grid_video;
    /**
     * Assigned only in the web view branch (kinds 6 to 8); other kinds leave it unchanged.
     */
    public Fragment currentFragment;
    /**
     * Kept even when no video is shown, so that showVideoFragment can pass the latest value to a
     * newly created video child.
     */
    public boolean userVisible = false;
    /**
     * Sent with each tab request and not changed within this class, as is cursor.
     */
    public int page = 1;// 页码默认1
    public String cursor = "0";// 光标值默认0

    /**
     * Stays 1 until a load succeeds, so the checks for kind 2 in the lifecycle methods do nothing
     * before then.
     */
    public int contentType = 1;// 1=穿山甲小说
    public String link;
    public String title;
    /**
     * Static, so it is shared by every instance; each switch resets it, and only the web view
     * branch sets it to true.
     */
    public static boolean webViewShowing;

    /**
     * tab_id is read back from these arguments when the web view child is built.
     */
    public static TopNovelOrVideoFragment newInstance(int tabId, int channelId, boolean isInChannel, ChannelAuthEntity channelAuth) {
        TopNovelOrVideoFragment fragment = new TopNovelOrVideoFragment();
        Bundle args = new Bundle();
        args.putInt("tab_id", tabId);
        args.putInt("channel_id", channelId);
        args.putBoolean("is_in_channel", isInChannel);
        args.putSerializable("channel_auth", channelAuth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pangolin_novel_or_video;
    }

    @Override
    public int getHeaderHeight() {
        return 0;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    /**
     * 刷新失败
     */
    public final void showFailure(int code) {
        // -1 is the code switchContentByType passes when kinds 6 to 8 have no link, so it gets a
        // fixed message instead of a numeric code.
        if (code == -1) {
            mLoadingView.showFailedWithMessage(false, "出错啦~");
        } else {
            mLoadingView.showFailedWithCode(false, code);
        }
        // Tapping the failure view runs the whole request again with the same page and cursor.
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    @Override
    public void onModuleChanged(Module module) {

    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    @Override
    public void initData() {
        // The guard keeps one registration per instance even if initData runs again; onDestroy
        // unregisters.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        loadData();
    }

    /**
     * Loads when its view is made (initData); being shown the first time loads nothing more.
     */
    @Override
    public void onFirstUserVisible() {
    }

    /**
     * 获取数据
     */
    public final void loadData() {
        // Shown before the request and dismissed only in onSuc, so a response whose data cannot be
        // read leaves it visible.
        mLoadingView.showLoading(false);
        // The saved "select_name" value, or an empty string if none is saved, is sent as the twdt
        // parameter.
        String twdt = PreferenceHelper.getInstance().getString("select_name", "");
        ApiClient.getInstance().create(HomeApi.class).getTabData(tabId, channelId, page, cursor, twdt,
                ValueUtils.INSTANCE.getSelectCityAdcode()).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable throwable, int code) {
                showFailure(code);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> model, int code) {
                showFailure(code);
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> model) {
                try {
                    // A null data or ext object throws here, and the catch below only prints it,
                    // so contentType, link and title keep their previous values.
                    ModuleDataEntity.DataEntity data = model.getData();
                    int target = model.getData().getExt().getTarget_id();
                    int content_type = model.getData().getExt().getContent_type();
                    link = model.getData().getExt().getLink();
                    title = model.getData().getExt().getTitle();
                    // target 1 always gives 1 whatever content_type is; target 2 gives 2 for
                    // content_type 1 and 3 otherwise; target 3 gives 4 or 5 the same way; any
                    // other target gives 6, 7 or 8 for content_type 1, 2 or anything else.
                    if (target == 1) {
                        contentType = 1;
                    } else if (target == 2) {
                        if (content_type == 1) {
                            contentType = 2;
                        } else {
                            contentType = 3;
                        }
                    } else if (target == 3) {
                        if (content_type == 1) {
                            contentType = 4;
                        } else {
                            contentType = 5;
                        }
                    } else {
                        if (content_type == 1) {
                            contentType = 6;
                        } else if (content_type == 2) {
                            contentType = 7;
                        } else {
                            contentType = 8;
                        }
                    }
                    tag = tag + contentType;
                    // Dismissing before the switch matters, because the login and failure states
                    // shown for kinds 6 to 8 would otherwise be hidden again.
                    mLoadingView.dismissLoadingView();
                    switchContentByType();
                    applyModuleData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                // Runs after both success and failure, so the base class always learns that
                // loading has ended.
                onLoadFinished();
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Returns null until the web view branch has created a child.
     */
    public Fragment getCurrentFragment() {
        if (currentFragment != null) {
            return currentFragment;
        }
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        // Only the video feed gets visibility changes; the other children are not told.
        if (contentType == 2) {
            VideoProviderHolder.getProviderOrDefault().dispatchVideoMethod(
                    VideoMethodType.MethodType_UserVisibleHint, tag, userVisible);
        }
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    public final void hideAllContainers() {
        fl_novel.setVisibility(View.GONE);
        fl_video.setVisibility(View.GONE);
        fl_grid_video.setVisibility(View.GONE);
    }

    /**
     * Called after every successful load, so a reload can change the kind and swap the visible
     * container.
     */
    public final void switchContentByType() {
        webViewShowing = false;
        hideAllContainers();
        switch (contentType) {
            case 1:
                // Kind 1 shows the novel disclaimer, then the provider's default novel screen.
                NovelActivity.showDisclaimer(mContext);
                fl_novel.setVisibility(View.VISIBLE);
                showNovelDefault();
                break;
            case 2:
                fl_video.setVisibility(View.VISIBLE);
                showVideoFragment();
                break;
            case 3:
                fl_grid_video.setVisibility(View.VISIBLE);
                showGridVideo();
                break;
            case 4:
                fl_novel.setVisibility(View.VISIBLE);
                showNovelWebFragment();
                break;
            case 5:
                fl_novel.setVisibility(View.VISIBLE);
                showNovelFragment();
                break;
            case 6:
            case 7:
            case 8:
                // Kinds 6 to 8 need a logged-in user; otherwise an empty state offers login, and
                // the login event handler below reloads once it succeeds.
                if (!UserManager.getInstance().isLoggedIn()) {
                    mLoadingView.showEmpty(ConfigHelper.getGoLoginDrawable(mContext),
                            getResources().getString(R.string.pai_friend_dynamic_not_loading), false);
                    mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityNavigator.openLogin(TopNovelOrVideoFragment.this.mContext);
                        }
                    });
                } else {
                    // With no link there is nothing to load, so the generic failure view is shown.
                    if (!TextUtils.isEmpty(link)) {
                        webViewShowing = true;
                        fl_novel.setVisibility(View.VISIBLE);
                        // The tab id comes from the newInstance arguments rather than from the
                        // response.
                        currentFragment = SystemWebViewFragment.newInstanceInTab(link, title, getArguments().getInt("tab_id"), false, false);
                        ((SystemWebViewFragment) currentFragment).setForceNavigation(true);
                        // commitAllowingStateLoss lets the swap run from a network callback even
                        // after the activity has saved its state, where a plain commit would throw
                        // IllegalStateException.
                        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, currentFragment).commitAllowingStateLoss();
                        CloudGameActivity.showDisclaimer(mContext);
                    } else {
                        showFailure(-1);
                    }
                }
                break;
        }
    }

    /**
     * Replaces whatever child is in fragment_container, as do the two methods below.
     */
    public final void showNovelDefault() {
        Fragment fragment = NovelAdManager.getProvider().createDefaultNovelFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    public final void showNovelFragment() {
        Fragment fragment = VideoProviderHolder.getProviderOrDefault().createNovelFragment(tag);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    public final void showNovelWebFragment() {
        Fragment fragment = VideoProviderHolder.getProviderOrDefault().createNovelWebFragment(tag);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    /**
     * Of the callback methods, only notifyUpdate, notifyList and notifyError do anything; the rest
     * ignore what they receive.
     */
    public final void showGridVideo() {
        Fragment fragment = VideoProviderHolder.getProviderOrDefault().createGridVideoFragment(tag, new ResultCallback() {
            @Override
            public void notifyReady() {
            }

            @Override
            public void notifyResult(Map<String, Object> result) {
            }

            @Override
            public void notifyCancelled() {
            }

            @Override
            public void notifyFailure(Map<String, Object> failure) {
            }

            @Override
            public void notifyUpdate(Map<String, Object> update) {
                LogUtil.log("===", update.toString());
            }

            @Override
            public void notifyProgress(Map<String, Object> progress) {
            }

            @Override
            public void notifyComplete(Map<String, Object> complete) {
            }

            @Override
            public void notifyDetail(Map<String, Object> detail) {
            }

            @Override
            public void notifyExtra(Map<String, Object> extra) {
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
            public void notifyFlagged(boolean taggable, Map<String, Object> data) {
            }

            @Override
            public void notifyEnabled(boolean enabled) {
            }

            @Override
            public void notifyList(List<Map<String, Object>> payloads) {
                // Acts only while the loading view is still shown: a non-empty list dismisses it,
                // and a null or empty list turns it into the empty state.
                if (mLoadingView != null && mLoadingView.isShowing()) {
                    if (payloads != null && payloads.size() > 0) {
                        mLoadingView.dismissLoadingView();
                    } else {
                        mLoadingView.showEmpty(false);
                    }
                }
            }

            @Override
            public void notifyOptional(@Nullable Map<String, Object> optional) {
            }

            @Override
            public void notifyPending(Map<String, Object> optional) {
            }

            @Override
            public void notifyError(int type, String message, @Nullable Map<String, Object> optional) {
                // The provider's error type is shown as a failure code, with no retry listener set
                // here.
                mLoadingView.showFailedWithCode(false, type);
            }

            @Override
            public void notifySuccess(Map<String, Object> optional) {
            }

            @Override
            public void notifyResume(Map<String, Object> optional) {

            }

            @Override
            public void notifyToggle(boolean success, Map<String, Object> optional) {

            }
        });
        // The grid child goes into its own container, grid_frame.
        getChildFragmentManager().beginTransaction().replace(R.id.grid_frame, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onReset() {

    }

    public final void showVideoFragment() {
        // Only kind 2 creates this child, and all its callback methods are empty.
        Fragment fragment = VideoProviderHolder.getProviderOrDefault().createVideoFragment(tag, true, true, new ResultCallback() {
            @Override
            public void notifyReady() {
            }

            @Override
            public void notifyResult(Map<String, Object> result) {
            }

            @Override
            public void notifyCancelled() {
            }

            @Override
            public void notifyFailure(Map<String, Object> failure) {
            }

            @Override
            public void notifyUpdate(Map<String, Object> update) {
            }

            @Override
            public void notifyProgress(Map<String, Object> progress) {
            }

            @Override
            public void notifyComplete(Map<String, Object> complete) {
            }

            @Override
            public void notifyDetail(Map<String, Object> detail) {
            }

            @Override
            public void notifyExtra(Map<String, Object> extra) {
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
            public void notifyFlagged(boolean taggable, Map<String, Object> data) {
            }

            @Override
            public void notifyEnabled(boolean enabled) {
            }

            @Override
            public void notifyList(List<Map<String, Object>> payloads) {
            }

            @Override
            public void notifyOptional(@Nullable Map<String, Object> optional) {
            }

            @Override
            public void notifyPending(Map<String, Object> optional) {
            }

            @Override
            public void notifyError(int type, String message, @Nullable Map<String, Object> optional) {
            }

            @Override
            public void notifySuccess(Map<String, Object> optional) {
            }

            @Override
            public void notifyResume(Map<String, Object> optional) {

            }

            @Override
            public void notifyToggle(boolean success, Map<String, Object> optional) {

            }
        });

        // 同步当前可见状态
        VideoProviderHolder.getProviderOrDefault().dispatchVideoMethod(
                VideoMethodType.MethodType_UserVisibleHint, tag, userVisible);
        // The visibility state is sent before the child is committed, so the provider already has
        // it for this tag when the child is attached.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    /**
     * 刷新视频
     */
    public void onRefreshRequested() {
        // Refresh only reaches the video feed; other kinds ignore it.
        if (contentType == 2) {
            VideoProviderHolder.getProviderOrDefault().dispatchVideoMethod(
                    VideoMethodType.MethodType_Refresh, tag, false);
        }
    }

    // region activityEvent的Life

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops login and logout events from reaching a destroyed fragment.
        MyApplication.getBus().unregister(this);
        if (contentType == 2) {
            VideoProviderHolder.getProviderOrDefault().dispatchVideoMethod(VideoMethodType.MethodType_Destroy, tag, false);
        } else if (contentType == 4 || contentType == 5) {
            // Novel kinds 4 and 5 are released by tag; kinds 1, 3 and 6 to 8 need no provider
            // cleanup here.
            VideoProviderHolder.getProviderOrDefault().releaseFragment(tag);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (contentType == 2) {
            // hidden is passed as the value, so the video child learns whether it is now hidden or
            // shown.
            VideoProviderHolder.getProviderOrDefault().dispatchVideoMethod(VideoMethodType.MethodType_HiddenChanged, tag, hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (contentType == 2) {
            // Pause and resume reach the provider only for the video feed.
            VideoProviderHolder.getProviderOrDefault().dispatchVideoMethod(VideoMethodType.MethodType_Pause, tag, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentType == 2) {
            VideoProviderHolder.getProviderOrDefault().dispatchVideoMethod(VideoMethodType.MethodType_Resume, tag, false);
        }
    }

    // endregion

    // region 登录

    public void onEventMainThread(LoginSuccessEvent loginSuccessEvent) {
        // A reload runs switchContentByType again, which now takes the logged-in branch and shows
        // the web view.
        if (contentType == 6 || contentType == 7 || contentType == 8) {
            loadData();
        }
    }

    public void onEventMainThread(LoginOutEvent loginOutEvent) {
        // After logout the reload takes the logged-out branch and shows the login prompt instead
        // of the web view.
        if (contentType == 6 || contentType == 7 || contentType == 8) {
            loadData();
        }
    }
    // endregion
}
