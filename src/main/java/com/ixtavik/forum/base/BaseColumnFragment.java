/*
 * Base for column pages inside the home screen. initArguments reads tab, channel and channel-auth
 * arguments first. applyModuleData then takes share link, title and model plus a float entrance
 * from module data, and calls dispatchFloatEntrance. Inside a channel, that entrance is posted on
 * the app bus, but only while the page is visible; otherwise the page shows the entrance in its
 * own floatContainer, and tapping it opens the share dialog. Visibility is tracked from
 * setUserVisibleHint, onResume and onPause. Default header, height and scroll hooks return null, 0
 * or rootView for subclasses to override.
 */
package com.ixtavik.forum.base;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.fragment.HomeFragment;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowFloatButtonEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;

import app.share.dialog.ShareDialog;

import com.qianfanyun.base.entity.event.channel.SwitchFloatBtnEvent;

import app.floatbutton.FloatButtonHelper;

public abstract class BaseColumnFragment extends BaseScrollFragment {

    public AppBarLayout appBarLayout;
    public int tabId;
    public String shareLink = "";
    public String shareTitle = "";
    public String pageTitle = "";
    public ForumPlateShareEntity shareType;
    /**
     * Static, so every column page sees one value. showShareDialog uses its content outside a
     * channel when there is no share model and no subtitle.
     */
    public static ForumPlateShareEntity share;
    public FloatEntrance floatEntrance;//浮窗

    public int channelId;
    public boolean isInChannel = false;
    public boolean isColumn = false;
    public boolean isVisibleToUser = false;
    public boolean dataHasLoad = false;
    public ChannelAuthEntity channelAuth;
    public ShareDialog shareHelper;

    /**
     * Reads the fields at call time, so the float button's share action uses whatever
     * applyModuleData set last.
     */
    private void reloadShare() {
        showShareDialog(shareLink, shareTitle, shareType);
    }


    public abstract int getLayoutId();

    public void applyModuleData(ModuleDataEntity.DataEntity module) {
        // A null ext leaves the share fields and float entrance as they were.
        if (module.getExt() != null) {
            shareLink = StringUtils.isEmpty(module.getExt().getShare_url()) ? "" : module.getExt().getShare_url();
            shareTitle = StringUtils.isEmpty(module.getExt().getShare_title()) ? "" : module.getExt().getShare_title();
            shareType = module.getExt().getShare_model();
            floatEntrance = FloatButtonHelper.toFloatEntrance(module.getExt().getFloat_btn(), mContext);
        }

        if (module.getHead() != null) {
            // Walks from the end so remove(i) never shifts an index still to be visited. If
            // several head items have this type, the one nearest the start is set last and wins.
            // That also overrides the entrance taken from ext above.
            for (int i = module.getHead().size() - 1; i >= 0; i--) {
                // 悬浮按钮模块
                if (module.getHead().get(i).getType() == 2107) {
                    InfoFlowFloatButtonEntity btn = parseJsonObject(module.getHead().get(i).getData(), InfoFlowFloatButtonEntity.class);
                    LogUtils.d("获取到了悬浮窗数据" + btn.toString());
                    floatEntrance = FloatButtonHelper.toInfoFlowEntrance(btn, mContext);
                    module.getHead().remove(i);
                }
            }
        }

        if (module.getExt() != null) {
            shareLink = StringUtils.isEmpty(module.getExt().getShare_url()) ? "" : module.getExt().getShare_url();
            shareTitle = StringUtils.isEmpty(module.getExt().getShare_title()) ? "" : module.getExt().getShare_title();
            shareType = module.getExt().getShare_model();
        }
        // Runs after all share and entrance fields are set, so the dispatch carries this module's
        // values.
        dispatchFloatEntrance();
    }

    /**
     * Converts by writing the JSONObject back to JSON text and parsing it as class c. Input that
     * is not a JSONObject fails the cast and gives null.
     */
    public <T> T parseJsonObject(Object obj, Class c) {
        try {
            return (T) JSON.parseObject(((JSONObject) obj).toJSONString(), c);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public String getShareLink() {
        return shareLink;
    }

    /**
     * 重新加载本页数据（频道页签整体刷新时调用）。
     */
    public void refresh() {
        // loadData is empty in BaseLazyFragment, so a refresh does nothing unless a subclass loads
        // something.
        loadData();
    }

    /**
     * 栏目页拿到首页模块时（onModuleReady）调用；不看模块的栏目不用覆写。
     */
    @Override
    public void onModuleReady(Module module) {
        // Subclasses override onModuleChanged; this override only forwards.
        onModuleChanged(module);
    }

    public void onModuleChanged(Module module) {
    }

    /**
     * 可滚动的内容视图，折叠头部据此判断是否滚到顶；默认是整页布局。
     */
    @Override
    public View getScrollableView() {
        return rootView;
    }

    /**
     * 栏目页的头部视图和高度（没有头部时为 null 和 0）。
     */
    public View getHeaderView() {
        return null;
    }

    public int getHeaderHeight() {
        return 0;
    }

    /**
     * 下拉刷新区域、内容区域的高度（没有时为 0）。
     */
    public int getRefreshHeight() {
        return 0;
    }

    public int getContentHeight() {
        // By default this equals getRefreshHeight, which is 0 unless overridden.
        return getRefreshHeight();
    }

    /**
     * 再次点选本栏目的标签：回到顶部并刷新。
     */
    public void onTabReselected() {
        scrollToTopAndRefresh();
    }

    /**
     * 切到了别的栏目。
     */
    public void onOtherTab() {
    }

    /**
     * 下拉刷新、加载更多、重置到第一页。
     */
    public void onRefresh() {
        refresh();
    }

    public void onLoadMore() {
    }

    public void onReset() {
    }

    /**
     * 栏目的换肤、列数和额外视图（栏目没有时为默认值）。
     */
    public void applySkin(Module module) {
    }

    public int getColumnCount() {
        return 1;
    }

    public View createView() {
        return null;
    }


    public abstract FloatEntrance getFloatEntrance();

    public String getPageTitle() { return pageTitle; }

    public boolean isChannelSelected() {
        // Only a ChannelFragment parent can report selection; any other parent, or none, gives
        // false.
        if (getParentFragment() instanceof ChannelFragment) {
            return ((ChannelFragment) getParentFragment()).isCurrentSelected();
        }
        return false;
    }

    public void showShareDialog(String url, String sub, ForumPlateShareEntity shareModel) {
        // A non-null share model takes priority for text, URL and cover.
        boolean hasNewShareModel = shareModel == null ? false : true;

        // Text is picked in order: the model's title; else sub if not empty; else, inside a
        // channel, the channel auth's share content or ""; else the static share's content or "".
        String shareContentText =
                hasNewShareModel ? shareModel.getTitle()
                        : StringUtils.isEmpty(sub) ? isInChannel ? (channelAuth != null && channelAuth.getShare() != null) ? channelAuth.getShare().getContent() : ""
                        : (share != null ? share.getContent() : "")
                        : sub;
        String _url = hasNewShareModel ? shareModel.getUrl() : url;
        // With no share model there is no cover image.
        String shareCover = hasNewShareModel ? shareModel.getImage() : "";

        // The dialog is built on first use and then reused; later calls only pass it a new entity.
        if (shareHelper == null) {
            ShareDialog.Builder builder = new ShareDialog.Builder(mContext, 3);
            shareHelper = builder.build();
        }
        final ShareEntity shareEntity = new ShareEntity("1", shareContentText, _url, shareContentText, shareCover, 3, 0, 0, 1, "null");
        // The chosen URL is also given as the entity's webview URL.
        shareEntity.setWebviewUrl(_url);
        LocalShareEntity localShareEntity = new LocalShareEntity(_url, shareContentText);

        shareHelper.shareWithLocal(shareEntity, localShareEntity, null);

    }

    public void dispatchFloatEntrance() {
        // Marks that module data has been dispatched; initArguments clears it again.
        dataHasLoad = true;
        if (isInChannel) {
            // The channel's entrance replaces the page's when the page has none or the channel's
            // has a higher level. Without a channel auth the page keeps its own entrance, as in
            // initArguments.
            if (channelAuth != null && (floatEntrance == null || (channelAuth.getFloatEntrance() != null && floatEntrance.getLevel() < channelAuth.getFloatEntrance().getLevel()))) {
                floatEntrance = channelAuth.getFloatEntrance();
            }
            // A page that is not on show does not post, so only the visible page sends its
            // entrance and share data.
            if (isVisibleToUser) {
                MyApplication.getBus().post(new SwitchFloatBtnEvent(floatEntrance, shareLink, shareTitle, shareType, channelAuth));
            }
        } else {
            // Outside a channel the page shows the entrance itself in floatContainer. Tapping it
            // runs reloadShare.
            FloatButtonHelper.showEntrance(floatEntrance, () -> {
                reloadShare();
            }, floatContainer);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Mirrors the framework hint into the field that dispatchFloatEntrance checks.
        this.isVisibleToUser = isVisibleToUser;
    }

    // The column pagers resume only the page on show (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) and
    // give no visible hint, so the page on show is the resumed one.
    @Override
    public void onResume() {
        super.onResume();
        isVisibleToUser = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause, so a dispatch while the page is paused does not post to the bus.
        isVisibleToUser = false;
    }

    @Override
    public void initArguments() {
        if (getArguments() != null) {
            // Missing keys read as 0, false or null by Bundle's defaults.
            tabId = getArguments().getInt("tab_id");
            channelId = getArguments().getInt("channel_id");
            isInChannel = getArguments().getBoolean("is_in_channel", false);
            channelAuth = (ChannelAuthEntity) getArguments().getSerializable("channel_auth");
            isColumn = getArguments().getBoolean("isColumn", false);

        }
        // Same level rule as dispatchFloatEntrance, applied once the arguments are read;
        // dataHasLoad is then cleared until new module data is dispatched.
        if (isInChannel && channelAuth != null) {
            if (floatEntrance == null || (channelAuth.getFloatEntrance() != null && floatEntrance.getLevel() < channelAuth.getFloatEntrance().getLevel())) {
                floatEntrance = channelAuth.getFloatEntrance();
            }
        }
        dataHasLoad = false;
    }
}
