/*
 * Shows one channel or column page: it loads a module list from the server, renders its top, head
 * and feed modules in a RecyclerView, and turns the channel's tab list into a ViewPager of child
 * fragments whose tab strip sits either in a top bar or under the header. loadData (or
 * onNewIntent) runs setupViews, bindListeners and loadChannelModules in that order, the HTTP
 * callback hands the response to bindModuleEntity, and finishRefresh runs from onAfter to stop the
 * spinner and place the float button. Fragments nest: initArguments derives channelLevel and a
 * ChannelAuthEntity from the parent's channelAuth, and SwitchFloatBtnEvent and ChannelTag bus
 * events carry float-button and scroll-to-top requests between levels. Flags such as
 * pendingRefresh, hasFeeds, moduleDataLoaded and tabLayoutReady are written while loading and read
 * by the app-bar offset listener and the drag callback to decide when pull-to-refresh and header
 * dragging are allowed.
 */
package com.ixtavik.forum.fragment.channel;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.ChannelActivity;
import com.ixtavik.forum.entity.ChannelModuleEntity;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.wedgit.NoHScrollFixedViewPager;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.ixtavik.forum.wedgit.channel.ChannelTabEditPopWindow;
import com.google.android.material.appbar.AppBarLayout;
import com.qfui.titlebar.TitleBar;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.event.UpdateModuleEvent;
import com.qianfanyun.base.entity.event.channel.SwitchFloatBtnEvent;
import com.qianfanyun.base.entity.event.my.UpdateMyFragmentEvent;
import com.qianfanyun.base.entity.event.pai.PaiDeleteEvent;
import com.qianfanyun.base.entity.event.pai.PaiDeleteReplyEvent;
import com.qianfanyun.base.entity.event.pai.PaiNewLikeEvent;
import com.qianfanyun.base.entity.event.pai.PaiNewReplyEvent;
import com.qianfanyun.base.entity.follow.TabInfoEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowFloatButtonEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.coodinator.NestedAppBarLayout;
import com.qianfanyun.base.wedgit.coodinator.NestedCoordinatorLayout;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import avatar.AvatarRefreshEvent;
import app.api2.HomeApi;
import app.channel.ChannelHolder;
import app.channel.ChannelTag;
import app.api.HomeChannelApi;
import app.settings.AppConfig;
import crypto.CryptoResultEvent;
import event.RefreshChannelEvent;
import app.floatbutton.FloatButtonHelper;
import http.HttpCallback;
import listener.OnDoubleClickListener;
import app.model.BlacklistChangedEvent;
import app.model.LoginSuccessEvent;
import app.model.ShowTabParams;
import net.ApiClient;
import prefs.PreferenceHelper;
import retrofit2.Call;
import session.UserManager;
import app.share.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流主页Fragment，用于显示各种板块和频道
 * <p>
 * 本类继承自{@link BaseColumnFragment}，用来统一管理多模块、多频道的切换和展示。
 * 对应布局见 res/layout/fragment_channel.xml 和 res/layout/fragment_channel_inside.xml。
 */
public class ChannelFragment extends BaseColumnFragment {
    // 日志标签
    public static final String TAG = "ChannelFragment";

    /**
     * View tag that marks the tab strip built by setupTopTabs, so a later call can find and reuse
     * it inside mainTabBar's center view and setupTabLayout can remove it again by the same tag.
     */
    public final String topBarTag = "top_bar_layout";
    /**
     * Chosen channel id; also the key for tab filtering and edits outside channel mode, and passed
     * through Integer.parseInt when the pager adapter is created.
     */
    public String channelId;          // 频道ID
    public int colId;                 // 列ID
    public boolean fromModule = false; // 是否来自模块
    public String topTabName;         // 顶部Tab名称
    public String topTabType = "channel"; // 顶部Tab类型
    public String channelTitle = "";  // 频道标题
    public boolean moduleDataLoaded = false; // 是否有模块数据
    public QFSlidingTabLayout centerTabLayout; // 中部Tab布局
    public String pageTitle = "";     // 页面标题
    public String shareUrl = "";      // 分享链接
    public boolean isFromMainTab;        // 是否为主Tab
    public boolean hasTabs;           // 是否有Tab
    public boolean hasMoreColumns;
    /**
     * Set to true by scrollToTop and smoothScrollToTop and cleared by finishRefresh once the
     * spinner stops; while true the offset listener keeps pull-to-refresh enabled even when the
     * header is scrolled away.
     */
    public boolean pendingRefresh = false; // 是否正在刷新
    /**
     * Set to true in bindModuleEntity when the response has tabs but no module data; the offset
     * listener then keeps the outer pull-to-refresh disabled so only the child pages refresh.
     */
    public boolean hasFeeds = false;  // 是否只有Tab而无模块数据
    public int authLevel = 0;         // 权限等级
    /**
     * Nesting depth: 0 for a fragment without a parent channelAuth, otherwise the parent's level
     * plus one. Loads stop above 2, child channels are only shown below 2, and only level 0
     * applies the initShowTabs selection.
     */
    public int channelLevel = 0;      // 频道层级
    public ChannelAuthEntity authEntity; // 权限实体
    public final int maxLevel = 20;
    public ChannelDelegateAdapter delegateAdapter;
    public AppBarLayout parentAppBar;  // 头部AppBar
    public NestedAppBarLayout childAppBar; // 子级AppBar
    public CoordinatorLayout coordinator; // 协调布局
    public NestedCoordinatorLayout nestedCoordinator; // 嵌套协调布局
    public ShareDialog shareDialog;   // 分享弹窗
    /**
     * Last tab picked in the pager, -1 until the user switches; used to restore the tab after a
     * reload and read by a parent fragment to find this fragment's visible child.
     */
    public int savedTabIndex = -1;    // 当前选中的Tab索引
    public ChannelModuleEntity.ExtBean extBean;            // 扩展信息
    public VirtualLayoutManager layoutManager; // 虚拟布局管理器
    public ChannelPagerAdapter pagerAdapter; // 页面适配器
    public HomeColumnsEntity columns = new HomeColumnsEntity(); // 频道栏目信息
    public ForumPlateShareEntity shareEntity; // 分享实体
    public ChannelTabEditPopWindow tabEditPopWindow; // Tab编辑弹窗
    /**
     * Both listeners are kept so bindListeners, which runs on each load and new intent, can remove
     * the previous instance before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    @BindView(R.id.divider_title)
    View dividerTitle;

    @BindView(R.id.iv_pop)
    ImageView ivPop; // 频道弹窗按钮
    @BindView(R.id.iv_pop_fashion)
    ImageView ivPopFashion;
    @BindView(R.id.iv_pop_fresh)
    ImageView ivPopFresh;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.vp_channel)
    NoHScrollFixedViewPager viewpager; // 频道内容ViewPager
    @BindView(R.id.tabLayout)
    QFSlidingTabLayout tabLayout;      // Tab布局
    @BindView(R.id.rl_tab_right)
    FrameLayout rlShadowTabRight;     // Tab右侧阴影
    @BindView(R.id.rv_content)
    CustomRecyclerView rvContent;      // 内容RecyclerView
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;                  // 主Tab栏
    /**
     * True only when setupTopTabs has moved the tab strip into the title bar or main tab bar; the
     * header drag callback then allows dragging without checking positions.
     */
    public boolean tabLayoutReady;   // Tab是否已放入顶部栏
    public View topBarView;  // 顶部工具栏View
    @BindView(R.id.rl_cross_button)
    RelativeLayout rlCrossButton;     // Tab编辑按钮
    @BindView(R.id.rl_channel_tabs)
    RelativeLayout rlChannelTabs;    // 频道Tab区域
    @BindView(R.id.srf_refresh)
    QFSwipeRefreshLayout srfRefresh;   // 下拉刷新布局
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    public boolean canShare = true;// 是否可以分享

    /**
     * Returns false when the parent is not a ChannelFragment, so a top-level fragment always
     * counts as having no parent module data.
     */
    public static boolean isParentModuleDataLoaded(Fragment fragment) {
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof ChannelFragment) {
            return ((ChannelFragment) parentFragment).isModuleDataLoaded();
        }
        return false;
    }

    /**
     * Handler消息类型：刷新模块
     */
    public static final int REFRESH_WHAT = 1000;

    /**
     * Handler built with the looper of the thread that creates the fragment; REFRESH_WHAT messages
     * reload the modules and returning false leaves the message to the handler's own handleMessage
     * as well.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == REFRESH_WHAT) {
                loadChannelModules();
            }
            return false;
        }
    });

    /**
     * Factory that only passes the bundle through; layout mode, ids and flags are read from it
     * later in getLayoutId and initArguments.
     */
    public static ChannelFragment newInstance(Bundle bundle, boolean lazyLoad) {
        ChannelFragment fragment = new ChannelFragment();
        fragment.setLazyLoadEnabled(lazyLoad);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the argument bundle directly from a channel id; col_id, is_in_channel and the other
     * keys stay unset, so initArguments falls back to their defaults.
     */
    public static ChannelFragment newInstanceByCid(String cid, boolean isFromModule, String pageTitle, boolean lazyLoad) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putBoolean("isFromModule", isFromModule);
        bundle.putString("pagettitle", pageTitle);
        ChannelFragment fragment = new ChannelFragment();
        fragment.setLazyLoadEnabled(lazyLoad);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fills the identity fields from the arguments with defaults (cid falls back to "1001", col_id
     * to 0, top_tab_type to "channel"), builds authEntity, and lets a VIEW intent's query
     * parameters override the id and title. Any exception, including one from a missing activity,
     * is caught and printed, leaving later fields at their previous values.
     */
    @Override
    public void initArguments() {
        super.initArguments();
        try {
            if (getArguments() != null) {
                channelId = getArguments().getString("cid", "1001"); // 获取频道ID
                colId = getArguments().getInt("col_id", 0);
                fromModule = getArguments().getBoolean("isFromModule", false);
                isColumn = getArguments().getBoolean("isColumn", false);
                topTabName = getArguments().getString("top_tab_name", "");
                topTabType = getArguments().getString("top_tab_type", "channel");
                isFromMainTab = getArguments().getBoolean("isInMaintab", false);
            }
            // 获取频道权限等级
            if (isInChannel && channelAuth != null) { // 频道
                // A nested fragment inherits the parent's auth value and tag and goes one level
                // deeper, e.g. a parent at level 1 gives this fragment channelLevel 2, which still
                // loads but shows no child channels.
                authLevel = channelAuth.getAuth();
                channelLevel = channelAuth.getLevel() + 1;
                authEntity = new ChannelAuthEntity(authLevel, channelAuth.getTag(), channelLevel);
            } else {
                // A root fragment takes a new auth value from the application and tags itself with
                // TAG plus that value, e.g. 3 gives the tag "ChannelFragment3"; child fragments
                // compare against this value in onEvent(SwitchFloatBtnEvent).
                authLevel = MyApplication.addchannelAuth();
                authEntity = new ChannelAuthEntity(authLevel, TAG + authLevel, 0);
            }

            Intent intent = getActivity().getIntent();
            String action = intent.getAction();
            // Only applies when the hosting ChannelActivity was opened by ACTION_VIEW;
            // getQueryParameter returns null for a missing key, so a link without cid leaves
            // channelId null and onNewIntent then shows the empty view.
            if (Intent.ACTION_VIEW.equals(action) && getActivity() instanceof ChannelActivity) {
                // 从外部链接唤起
                Uri uri = getActivity().getIntent().getData();
                if (uri != null) {
                    channelId = uri.getQueryParameter("cid"); // 获取频道ID
                    pageTitle = uri.getQueryParameter("pagettitle");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In channel mode both coordinator and parentAppBar point at the nested views, so the
     * listeners and drag callback can use parentAppBar in either mode. Does nothing until the
     * fragment view exists, which is why setupViews calls it before touching the app bars.
     */
    public void findViews() {
        if (getView() != null) {
            if (isInChannel) {
                nestedCoordinator = getView().findViewById(R.id.nestedcoordinatorlayout);
                childAppBar = getView().findViewById(R.id.child_appbar);
                coordinator = nestedCoordinator;
                parentAppBar = childAppBar; // 频道模式下，parentAppBar就是子AppBar
                // The nested coordinator and child app bar are tied to the outer container's
                // appBarLayout only when one was supplied, letting scrolls pass to the outer
                // header.
                if (appBarLayout != null) { // 关联外部容器的AppBar
                    nestedCoordinator.setParentView(appBarLayout);
                    childAppBar.setParentAppBarLayout(appBarLayout);
                }
            } else { // 非频道模式
                coordinator = getView().findViewById(R.id.coordinatorlayout);
                parentAppBar = getView().findViewById(R.id.parent_appbar);
                parentAppBar.setLiftOnScroll(true);
            }
        }
    }

    /**
     * 获取布局ID
     * <p>
     * fragment_channel.xml
     * fragment_channel_inside.xml
     */
    @Override
    public int getLayoutId() {
        // Also sets isInChannel from is_in_channel; findViews, setupViews and the listeners branch
        // on it, so it must run before them, which holds when the base class asks for the layout
        // first.
        if (getArguments() != null) {
            isInChannel = getArguments().getBoolean("is_in_channel", false);
        }

        if (isInChannel) {
            return R.layout.fragment_channel_inside;
        } else {
            return R.layout.fragment_channel;
        }
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // Registration is guarded so repeated loads do not register twice; onDestroy unregisters.
        // The fragment is registered even when it returns early below.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this); // 注册EventBus
        }
        if (mLoadingView == null) { // null这里直接返回，不处理UI。
            return;
        }
        // The page counts as empty only when both ids are missing, e.g. channelId "" with colId 0;
        // a column page with colId 12 and no cid still loads.
        if (StringUtils2.isEmpty(channelId) && colId == 0) { // 频道ID为空
            mLoadingView.showEmpty(!isChannelMode());
        } else {
            mLoadingView.showLoading(!isChannelMode());
            setupViews(); // 设置视图
            bindListeners(); // 绑定监听器
            loadChannelModules(); // 加载频道模块
        }
    }

    /**
     * Uses a narrower emptiness rule than loadData: only a null id or "0" shows the empty view,
     * and colId is not considered here.
     */
    public void onNewIntent(Intent intent) {
        // channelId "0" or null means no channel.
        if (channelId == null || channelId.equals("0")) {
            mLoadingView.showEmpty(false);
        } else {
            setupViews();
            mLoadingView.showLoading(!isChannelMode());
            bindListeners();
            loadChannelModules();
        }
    }

    /**
     * 设置视图
     */
    public final void setupViews() {
        // findViews must run before the branches below, because childAppBar is only assigned there
        // and is dereferenced in channel mode.
        resetMainTabBar(); // 重置主Tab栏
        findViews(); // 查找相关视图view

        // 设置下拉刷新控件
        srfRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // A fresh VirtualLayoutManager is created on each setup; bindModuleEntity hands this same
        // instance to the new ChannelDelegateAdapter, so the adapter must be built after this
        // step.
        layoutManager = new VirtualLayoutManager(mContext);
        rvContent.setLayoutManager(layoutManager);
        if (rvContent.getItemAnimator() != null) {
            // Change animations are set to zero length so items updated in place (likes, replies,
            // header text) are redrawn without a cross-fade.
            rvContent.getItemAnimator().setChangeDuration(0);
        }

        // Keeps two pages on each side alive; bindListeners later lowers it to 0 inside a channel,
        // which ViewPager raises to its minimum of 1.
        viewpager.setOffscreenPageLimit(2); // 设置viewpager缓存数量
        if (!TextUtils.isEmpty(pageTitle)) {
            titlebar.setCenterTitle(pageTitle); // 设置标题栏标题
        }

        // chatTypeFlag selects one of three pop icons: 3 and 2 each get their own style and any
        // other value shows the default ivPop.
        if (AppConfig.chatTypeFlag == 3) { // 时尚
            ivPopFashion.setVisibility(View.VISIBLE);
            ivPopFresh.setVisibility(View.GONE);
            ivPop.setVisibility(View.GONE);
        } else if (AppConfig.chatTypeFlag == 2) { // 清新
            ivPopFashion.setVisibility(View.GONE);
            ivPopFresh.setVisibility(View.VISIBLE);
            ivPop.setVisibility(View.GONE);
        } else {
            ivPopFashion.setVisibility(View.GONE);
            ivPopFresh.setVisibility(View.GONE);
            ivPop.setVisibility(View.VISIBLE);
        }

        // 处理主Tab与普通Tab的显示
        if (fromModule) { // 从模块跳转，显示主Tab
            mainTabBar.setVisibility(View.VISIBLE);
            titlebar.setVisibility(View.GONE);
            dividerTitle.setVisibility(View.VISIBLE);
            topBarView = mainTabBar;
        } else { // 显示普通工具栏
            titlebar.setVisibility(View.VISIBLE);
            mainTabBar.setVisibility(View.GONE);
            dividerTitle.setVisibility(View.VISIBLE);
            topBarView = titlebar;
            if (isColumn) { // 栏目模式，隐藏工具栏
                topBarView.setVisibility(View.GONE);
                dividerTitle.setVisibility(View.GONE);
            }
            if (isInChannel) { // 频道模式，隐藏工具栏
                titlebar.setVisibility(View.GONE);
                dividerTitle.setVisibility(View.GONE);
                // 父级已有模块数据时禁止刷新
                srfRefresh.setEnabled(!isParentModuleDataLoaded(this));

                // 父级已有模块数据时拦截嵌套滑动
                childAppBar.shouldIntercept(isParentModuleDataLoaded(this));
            }
        }
    }

    /**
     * 是否处于频道内或栏目中
     */
    public final boolean isChannelMode() {
        return isInChannel || isColumn;
    }

    @Override
    public void onModuleReady(Module module) {
        if (isFromMainTab) { // 主Tab样式
            switch (topTabType) {
                case "channel":
                    break;
                case "community":
                    break;
                case "find":
                    break;
                case "dynamic":
                    break;
                case "quanzi":
                    break;
                case "my":
                    break;
            }
        } else { // 普通样式
            mainTabBar.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mainTabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        if (module != null) {
            mainTabBar.setVisibility(View.VISIBLE);
            titlebar.setVisibility(View.GONE);
            mainTabBar.setOnDoubleClickListener(new OnDoubleClickListener() {
                @Override
                public void onDoubleClick() {
                    scrollToTop(); // 双击滚动到顶部
                }
            });
            mainTabBar.setConfig(module); // 初始化MainTabBar
            if (StringUtils2.isEmpty(channelTitle)) {
                setPageTitle(mainTabBar.getTvTitle(), pageTitle);
            } else {
                mainTabBar.getTvTitle().setText(channelTitle);
            }

            applyModuleFloatEntrance();
        }
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * The module's float entrance replaces whatever applyModuleExt set earlier and is also copied
     * into authEntity for child fragments.
     */
    public final void applyModuleFloatEntrance() {
        // 如果模块配置有悬浮按钮，则用模块数据
        if (module != null) {
            authEntity.setFloatEntrance(module.getFloat_entrance());
            floatEntrance = module.getFloat_entrance();
        }
    }

    /**
     * 刷新模块
     */
    public final void loadChannelModules() {
        // The callback ends every request through onAfter, which stops the spinner and shows the
        // float button. A success at channelLevel above 2 shows a failure text instead of binding,
        // e.g. a level 3 fragment never renders its modules.
        HttpCallback<BaseEntity<ChannelModuleEntity>> callback = new HttpCallback<BaseEntity<ChannelModuleEntity>>() {
            @Override
            public void onSuc(BaseEntity<ChannelModuleEntity> baseEntity) {
                if (channelLevel > 2) {
                    mLoadingView.showFailedWithText(false, "超过频道加载层级限制");
                    return;
                }
                bindModuleEntity(baseEntity); // 绑定模块数据
            }

            @Override
            public void onFail(Call<BaseEntity<ChannelModuleEntity>> call, Throwable t, int errCode) {
                handleLoadError(errCode);
            }

            @Override
            public void onOtherRet(BaseEntity<ChannelModuleEntity> t, int ret) {
                handleLoadError(ret);
            }

            @Override
            public void onAfter() {
                finishRefresh(); // 刷新完成，关闭刷新动画
            }
        };

        Call<BaseEntity<ChannelModuleEntity>> call;
        // The saved filter defaults to an empty string when nothing was selected, and is sent
        // along with the selected city code on both endpoints.
        String mystuff_filter_data = PreferenceHelper.getInstance().getString("select_name", "");
        // Outside channel mode the channel endpoint is called with channelId; inside a channel or
        // column the tab endpoint is called with colId and three zero arguments, so colId must be
        // set for nested pages.
        if (!isChannelMode()) { // 普通频道模式
            call = ApiClient.getInstance()
                    .create(HomeChannelApi.class)
                    .getChannel(channelId, mystuff_filter_data, ValueUtils.INSTANCE.getSelectCityAdcode());
        } else { // 栏目模式
            call = ApiClient.getInstance()
                    .create(HomeChannelApi.class)
                    .getTabData(colId, 0, 0, 0, mystuff_filter_data, ValueUtils.INSTANCE.getSelectCityAdcode());
        }
        call.enqueue(callback);
    }

    /**
     * Error code 1211 shows an empty view and sets canShare to false, which makes sharePlate a
     * no-op from then on; any other code shows the failed view whose click retries the same load.
     */
    public final void handleLoadError(int errCode) {

        try {
            if (errCode == 1211) {
                canShare = false;
                mLoadingView.showEmpty(getString(R.string.pai_topic_error), false);
            } else {
                mLoadingView.showFailed(!isChannelMode(), errCode);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadChannelModules();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除尚未处理的刷新消息，再发送一次刷新消息
     */
    public final void scheduleRefresh() {
        if (handler.hasMessages(REFRESH_WHAT)) { // 重置handler
            handler.removeMessages(REFRESH_WHAT);
        }
        handler.sendEmptyMessage(REFRESH_WHAT);
    }

    /**
     * Called again on each load path, so click listeners are simply replaced, while the
     * page-change and offset listeners are explicitly removed first to avoid stacking duplicates.
     */
    public final void bindListeners() {
        titlebar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 分享
                sharePlate(shareUrl, null);
            }
        });

        titlebar.setOnDoubleClickListener(new TitleBar.OnDoubleClickListener() {
            @Override
            public void onDoubleClick() {
                scrollToTop();
            }
        });

        // 点击编辑按钮
        rlCrossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit button waits for the first successful bind, since extBean is only set
                // in bindModuleEntity. The popup is built once with the columns and key current at
                // that moment and bound to the existing pager adapter.
                if (extBean == null) { // 扩展信息为空
                    return;
                }
                if (tabEditPopWindow == null) { // 编辑弹窗
                    String key;
                    if (isChannelMode()) {
                        key = colId + "";
                    } else { // 普通模式
                        key = channelId;
                    }
                    tabEditPopWindow = new ChannelTabEditPopWindow(mContext, columns, key, isChannelMode());
                    tabEditPopWindow.bindTabLayout(pagerAdapter, tabLayout);
                    tabEditPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                }
                // The popup anchors to whichever bar is visible, falling back to the root view
                // when both bars are hidden, e.g. in a column page.
                View topView;
                if (titlebar.getVisibility() == View.VISIBLE) {
                    topView = titlebar;
                } else if (mainTabBar.getVisibility() == View.VISIBLE) {
                    topView = mainTabBar;
                } else {
                    topView = rootView;
                }
                tabEditPopWindow.showWithAnimation(
                        topView,
                        viewpager.getCurrentItem(), rvContent.getMeasuredHeight() + srfRefresh.getMeasuredHeight()
                );
            }
        });

        srfRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadChannelModules(); // 刷新模块
            }
        });

        if (pageChangeListener != null) {
            viewpager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Each selection records the index, resolves a nested ChannelFragment to its own
            // selected page, and only acts when that page has finished loading. Items are cast to
            // BaseColumnFragment, so every pager page must extend it.
            @Override
            public void onPageSelected(int position) {
                pagerAdapter.setCurrentPosition(position);
                savedTabIndex = position;
                // 每次切换Tab，都更新一下分享参数
                BaseColumnFragment fragment = (BaseColumnFragment) pagerAdapter.getItem(position);
                if (fragment instanceof ChannelFragment) {
                    ChannelFragment channelFragment = (ChannelFragment) fragment;
                    // 嵌套频道时，取子频道当前选中的页面
                    if (channelFragment.pagerAdapter != null && channelFragment.pagerAdapter.getCount() > 0 && channelFragment.savedTabIndex > -1) {
                        fragment = (BaseColumnFragment) channelFragment.pagerAdapter.getItem(channelFragment.savedTabIndex);
                    }
                }
                FloatEntrance floatEntrance = fragment.getFloatEntrance();
                LogUtil.d("item.dataHasLoad" + fragment.dataHasLoad);
                if (fragment.dataHasLoad) {
                    // Inside a channel or column the float button and share data go up the bus as
                    // SwitchFloatBtnEvent for the top-level fragment whose authLevel matches; a
                    // top-level page shows the button itself.
                    if (isInChannel || isColumn) {
                        SwitchFloatBtnEvent event = new SwitchFloatBtnEvent(floatEntrance
                                , fragment.shareLink, fragment.shareTitle, fragment.shareType, fragment.channelAuth);
                        MyApplication.getBus().post(event);
                    } else {
                        shareLink = fragment.getShareLink();
                        FloatButtonHelper.showEntrance(floatEntrance, this::refreshShareUrl, floatContainer);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // 悬浮按钮点击时按当前链接分享
            private void refreshShareUrl() {
                sharePlate(shareLink, null);
            }
        };
        viewpager.addOnPageChangeListener(pageChangeListener);

        if (isInChannel) {
            viewpager.setOffscreenPageLimit(0);
        }

        // 监听头部滚动，刷新禁用/启用
        if (offsetChangedListener != null) {
            parentAppBar.removeOnOffsetChangedListener(offsetChangedListener);
        }
        // verticalOffset is 0 with the header fully expanded and grows negative as it collapses.
        // With no parent data, an offset of -10 keeps refresh enabled while -50 enables it only
        // when pendingRefresh is set; a tab-only top-level page or a parent with module data
        // relies on pendingRefresh or stays disabled.
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (!isInChannel) { // 非频道模式
                    if (hasFeeds) {
                        srfRefresh.setEnabled(false);
                    } else {
                        if (verticalOffset > -20) {
                            srfRefresh.setEnabled(true);
                        } else {
                            srfRefresh.setEnabled(pendingRefresh);
                        }
                    }
                } else {
                    if (!isParentModuleDataLoaded(ChannelFragment.this)) {
                        if (verticalOffset > -20) {
                            srfRefresh.setEnabled(true);
                        } else {
                            srfRefresh.setEnabled(pendingRefresh);
                        }
                    } else if (isParentModuleDataLoaded(ChannelFragment.this)) {
                        srfRefresh.setEnabled(pendingRefresh);
                    }
                }
            }
        };
        parentAppBar.addOnOffsetChangedListener(offsetChangedListener);

        // Posted because the CoordinatorLayout behavior is normally attached to the app bar's
        // layout params only once layout has run.
        parentAppBar.post(this::setupAppBarDragCallback);

    }

    // 控制头部AppBarLayout能否拖拽
    private void setupAppBarDragCallback() {
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams)
                parentAppBar.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    if (tabLayoutReady) { // Tab已放入顶部栏，可以拖拽
                        return true;
                    } else {
                        int top = DensityUtil.getViewLocationY(rlChannelTabs);
                        if (topBarView.getVisibility() == View.GONE) { // 顶部工具栏隐藏，可以拖拽
                            return true;
                        } else if ((viewpager.getAdapter() != null && viewpager.getAdapter().getCount() == 0)) { // viewpager没有数据，可以拖拽
                            return true;
                        } else if (rlChannelTabs.getVisibility() == View.GONE) { // Tab区域隐藏，可以拖拽
                            return true;
                        } else {
                            int navHeight = DensityUtil.getViewLocationY(topBarView);
                            if (Math.abs(top - topBarView.getMeasuredHeight() - navHeight) < 10) {
                                // Tab区域已贴住顶部栏，禁止拖拽
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Used as the float button action on a page without tabs; shares with the link, title and type
     * taken from the last response.
     */
    private void shareByDefault() {
        showShareDialog(shareLink, shareTitle, shareType);
    }

    /**
     * Shares the current shareLink but with the event's share entity overriding title, URL,
     * content and image.
     */
    private void shareFloatEntrance(SwitchFloatBtnEvent event) {
        sharePlate(shareLink, event.getShareEntity());
    }

    @Override
    public void onInvisible() {
    }

    /**
     * 处理模块数据
     */
    public final void bindModuleEntity(BaseEntity<ChannelModuleEntity> response) {
        try {
            mLoadingView.dismissLoadingView();
            if (response != null) {
                delegateAdapter = new ChannelDelegateAdapter(mContext, rvContent.getRecycledViewPool(), layoutManager);
                delegateAdapter.setData(response.getData().getTop()); // 设置顶部数据
                applyModuleExt(response.getData());
                delegateAdapter.addData(response.getData().getHead()); // 设置头部数据
                delegateAdapter.addData(response.getData().getFeed()); // 设置内容数据
                rvContent.setAdapter(delegateAdapter); // 设置适配器
                for (int i = 0; i < rvContent.getItemDecorationCount(); i++) {
                    rvContent.removeItemDecoration(rvContent.getItemDecorationAt(i)); // 先移除之前的装饰器
                }
                rvContent.addItemDecoration(new ModuleDivider(mContext, delegateAdapter.getAdapters())); // 添加分割线
                extBean = response.getData().getExt(); // 获取扩展信息
                if (extBean != null) {
                    // Child channels are allowed only at levels 0 and 1; the same flag goes to
                    // filterColumns and to the pager adapter.
                    boolean showChild = channelLevel < 2; // 是否显示子频道
                    channelTitle = extBean.getTitle() + "";
                    shareEntity = extBean.getShare();
                    shareType = extBean.getShare_model();
                    shareLink = extBean.getShare_url();
                    shareTitle = extBean.getShare_title();
                    authEntity.setShare(extBean.getShare()); // 设置分享信息
                    String key;
                    if (isChannelMode()) {
                        key = colId + "";
                    } else {
                        key = channelId;
                    }
                    int align = extBean.getTab_align();
                    int position = extBean.getTab_position();
                    // A tab_align_style of 1 makes all tabs share equal width in setupTabLayout.
                    boolean tabEqual = extBean.getTab_align_style() == 1; // 是否每个tab等宽
                    hasMoreColumns = extBean != null && extBean.getChannel_tabs() != null && extBean.getChannel_tabs().upColumnsLack();
                    // Columns are first filtered for this key and level, then merged with the
                    // user's saved tab edits under the same key, so channel and column pages keep
                    // separate edits.
                    columns = ValueUtils.INSTANCE.getEditedColumns(ValueUtils.INSTANCE.filterColumns(extBean.getChannel_tabs(), key, showChild), key, isChannelMode());
                    List<ColumnEditEntity> validTabs = new ArrayList<>();
                    if (columns != null) {
                        // At the top level more than 4 columns force align to 0, e.g. 6 columns
                        // become a centred scrolling strip, and only initShowTabs' selection is
                        // shown; nested levels show every column.
                        if (channelLevel < 1) { // 顶层频道
                            List<ColumnEditEntity> allTabs = columns.getAllColumns();
                            if (allTabs != null && allTabs.size() > 4) {
                                align = 0;
                            }
                            validTabs = columns.initShowTabs();
                        } else { // 子频道
                            validTabs = columns.getAllColumns();
                        }
                    }
                    if (!TextUtils.isEmpty(channelTitle)) {
                        titlebar.setCenterTitle(channelTitle);
                    }
                    if (shareEntity != null) { // 如果存在分享按钮，则显示右侧按钮
                        titlebar.getIvRightImage().setVisibility(View.VISIBLE);
                        shareUrl = StringUtils2.isEmpty(shareEntity.getUrl()) ? "" : shareEntity.getUrl();
                    } else {
                        titlebar.getIvRightImage().setVisibility(View.INVISIBLE);
                    }
                    // 判断是否有除开tab的数据模型
                    if (!response.getData().hasModuleData()) {
                        moduleDataLoaded = false;
                        if (validTabs.size() == 0) {
                            mLoadingView.showEmpty(R.mipmap.channel_colum_empty,
                                    "一定是我打开的方式不对，内容不存在或已被删除", !isChannelMode());
                            hasFeeds = false;
                        } else { // 只有tab
                            srfRefresh.setEnabled(false); //tab模式禁止主页刷新
                            hasFeeds = true;
                        }
                    } else {
                        moduleDataLoaded = true;
                    }
                    // A new pager adapter is built on the first response or when the pager lost
                    // its adapter; on later rebuilds isFirst stays false and pages are told not to
                    // refresh when shown. Otherwise only the tab list is updated and a ChannelTag
                    // with this fragment's tag is posted.
                    if (pagerAdapter == null || (viewpager.getAdapter() == null)) {
                        boolean isFirst = false;
                        if (pagerAdapter == null) {
                            isFirst = true;
                        }
                        pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(),
                                validTabs, Integer.parseInt(channelId), showChild);
                        if (getArguments().containsKey("meet_filter_data")) {
                            pagerAdapter.setExtra(getArguments().getString("meet_filter_data"));
                        }
                        pagerAdapter.setAuthEntity(authEntity);
                        pagerAdapter.setAppBarLayout(parentAppBar);
                        // Marks the column whose id equals the default tab id as current in the
                        // new adapter; if none matches the adapter keeps its own position.
                        for (ColumnEditEntity entity : pagerAdapter.getColumnEntities()) {
                            if (columns.getDefault_tab_id() == entity.getCol_id()) {
                                int index = pagerAdapter.getColumnEntities().indexOf(entity);
                                pagerAdapter.setCurrentPosition(index);
                            }
                        }
                        if (!isFirst) { // 如果不是第一次，设置不刷新
                            pagerAdapter.setRefreshOnShow(false);
                        }
                        viewpager.setAdapter(pagerAdapter);
                    } else {
                        if (validTabs.size() > 0) {
                            pagerAdapter.updateColumnEntities(validTabs);
                        }
                        MyApplication.getBus().post(new ChannelTag(authEntity.getTag()));
                    }
                    /**
                     * Tab在顶部位置且数量为2到4个时，放入顶部栏；否则使用普通Tab样式
                     */
                    if (position == 1) {
                        boolean useNew = validTabs.size() > 1 && validTabs.size() < 5 && shouldUseStandardTabs();
                        if (useNew) { // 放入顶部栏
                            setupTopTabs(validTabs);
                        } else { // 普通Tab样式
                            setupTabLayout(validTabs, align, tabEqual);
                        }
                    } else { // 普通Tab样式
                        setupTabLayout(validTabs, align, tabEqual);
                    }
                    if (validTabs.size() > 0) {
                        hasTabs = true;
                        if (position == 1) {
                            centerTabLayout.notifyDataSetChanged(); // 更新Tab选中状态
                        } else { // 处理Tab选中状态及红点
                            tabLayout.notifyDataSetChanged(); // 更新Tab选中状态
                            for (ColumnEditEntity tabEntity : pagerAdapter.getColumnEntities()) {
                                if (tabEntity.getRed_point() == 1) { // 显示红点
                                    // Dots are posted 100 ms later, after the strip has laid out
                                    // the new tabs; the index is looked up again when the runnable
                                    // runs.
                                    this.tabLayout.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tabLayout.showDot(pagerAdapter.getColumnEntities().indexOf(tabEntity));
                                        }
                                    }, 100);
                                }
                                if (columns.getDefault_tab_id() == tabEntity.getCol_id()) { // 设置默认Tab
                                    int index = pagerAdapter.getColumnEntities().indexOf(tabEntity);
                                    // The default or saved tab is applied to the normal strip only
                                    // with align 0; savedTabIndex 0 or more wins over the default
                                    // so a reload keeps the user's tab.
                                    if (align == 0) {
                                        if (savedTabIndex >= 0) {
                                            tabLayout.setCurrentTab(savedTabIndex); // 如果有保存的Tab索引，则使用保存的Tab索引
                                        } else {
                                            tabLayout.setCurrentTab(index); // 设置默认Tab
                                        }
                                        tabLayout.notifyDataSetChanged(); // 更新Tab选中状态
                                    }
                                }
                            }
                            if (tabLayout != null && tabLayout.getTabCount() > 0) {
                                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                    // Clearing ellipsize keeps tab titles from being cut with an
                                    // ellipsis.
                                    tabLayout.getTitleView(i).setEllipsize(null);
                                }
                            }
                        }

                        viewpager.setVisibility(View.VISIBLE);
                    } else { // 隐藏tab
                        rlChannelTabs.setVisibility(View.GONE);
                        viewpager.setVisibility(View.GONE);
                        hasTabs = false;
                    }
                } else { // 隐藏tab
                    rlChannelTabs.setVisibility(View.GONE);
                    viewpager.setVisibility(View.GONE);
                    LogUtil.e("ChannelFragment", "extBean为空");
                }
            } else {
                LogUtil.e("ChannelFragment", "response为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies share fields and the ext float button into this fragment, then scans head items from
     * the end and removes each type 2107 item after turning it into the float entrance. Iterating
     * backwards keeps indexes valid while removing; with matches at 1 and 3, index 3 is handled
     * first and index 1 sets the final value.
     */
    public final void applyModuleExt(ChannelModuleEntity data) {
        if (data.getExt() != null) { // 获取分享按钮配置
            shareLink = StringUtils2.isEmpty(data.getExt().getShare_url()) ? "" : data.getExt().getShare_url();
            shareTitle = StringUtils2.isEmpty(data.getExt().getShare_title()) ? "" : data.getExt().getShare_title();
            shareType = data.getExt().getShare_model();
            floatEntrance = FloatButtonHelper.toFloatEntrance(data.getExt().getFloat_btn(), mContext);
            if (floatEntrance != null) { // 设置悬浮按钮
                authEntity.setFloatEntrance(floatEntrance);
            }
        }
        if (data.getHead() != null) {
            for (int i = data.getHead().size() - 1; i >= 0; i--) { // 获取信息流悬浮按钮数据
                if (data.getHead().get(i).getType() == 2107) {
                    InfoFlowFloatButtonEntity infoFlowFloatButtonEntity = parseObject(data.getHead().get(i).getData(), InfoFlowFloatButtonEntity.class);
                    LogUtil.d("获取到了悬浮窗数据" + infoFlowFloatButtonEntity.toString());
                    floatEntrance = FloatButtonHelper.toInfoFlowEntrance(infoFlowFloatButtonEntity, mContext);
                    if (floatEntrance != null) { // 设置悬浮按钮
                        authEntity.setFloatEntrance(floatEntrance);
                    }
                    data.getHead().remove(i);
                }
            }
        }
    }

    /**
     * 是否把Tab放入顶部栏：
     * 主Tab页面看模块的居中配置，其他页面在非频道、非栏目时使用
     */
    public final boolean shouldUseStandardTabs() {
        if (isFromMainTab) {
            if (module != null) {
                if (module.getCenter() != null && (module.getCenter().getCenter_option() == 1 || module.getCenter().getCenter_option() == 2)) {
                    return true;
                }
            }
        } else {
            if (!isChannelMode()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Most bus reloads go through reloadData, so they reset the main tab bar and are coalesced by
     * scheduleRefresh.
     */
    public void onEvent(RefreshChannelEvent event) {
        reloadData();
    }

    /**
     * 频道监听
     */
    public void onEvent(SwitchFloatBtnEvent event) {
        if (!isChannelMode()) { // 仅处理非频道、非栏目页面
            if (event != null && event.getChannelAuth().getAuth() == authLevel) {
                if (event.getFloatEntrance() != null) {
                    if (!StringUtils2.isEmpty(event.getShareUrl())) {
                        this.shareLink = event.getShareUrl();
                    } else {
                        if (shareEntity != null)
                            shareLink = shareEntity.getUrl();
                        else
                            shareLink = "";
                    }
                    FloatButtonHelper.showEntrance(event.getFloatEntrance(), () -> shareFloatEntrance(event), floatContainer);
                } else {
                    FloatButtonHelper.removeFloatViews(floatContainer);
                }
            }
        }
    }

    public void onEventMainThread(LoginSuccessEvent event) {
        reloadData();
    }


    public void onEventMainThread(LoginOutEvent event) {
        reloadData();
    }


    public void onEventMainThread(UpdateUserInfoEvent event) {
        reloadData();
    }

    /**
     * Only avatar refresh type 1 reloads the page; other types are ignored.
     */
    public void onEventMainThread(AvatarRefreshEvent event) {
        if (event.getType() == 1) {
            reloadData();
        }
    }


    /**
     * Acts on tabs of column type 14 only: show type 1 asks the server for that tab's red dot, any
     * other type hides the dot of the tab whose id matches. Returns early if the tab strip is
     * missing.
     */
    public void onEventMainThread(ShowTabParams params) {
        if (params != null) {
            if (pagerAdapter != null && pagerAdapter.getColumnEntities() != null && pagerAdapter.getColumnEntities().size() > 0) {
                List<ColumnEditEntity> tabColums = pagerAdapter.getColumnEntities();
                for (final ColumnEditEntity tab : tabColums) {
                    if (tab.getCol_type() == 14) {
                        if (tabLayout == null) {
                            return;
                        }
                        int index = tabColums.indexOf(tab);
                        if (params.getShowType() == 1) { // 查询该tab的红点状态
                            updateTabRedDot(tab.getCol_id(), index);
                        } else { // 隐藏对应tab的红点
                            if (params.getTabId() == tab.getCol_id()) {
                                tabLayout.hideMsg(index);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the application dot query state as 2 while the request runs and back to 0 in onAfter;
     * a red_point of 0 hides the tab's message badge, any other value shows a dot.
     */
    public final void updateTabRedDot(int col_id, final int index) {
        MyApplication.setQueryDotState(2);
        ApiClient.getInstance().create(HomeApi.class)
                .getTabInfo(col_id, 0)
                .enqueue(new HttpCallback<BaseEntity<TabInfoEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<TabInfoEntity> response) {
                        if (response.getData() != null) {
                            if (response.getData().getRed_point() == 0) {
                                tabLayout.hideMsg(index);
                            } else {
                                tabLayout.showDot(index);
                            }
                        }

                    }

                    @Override
                    public void onFail(Call<BaseEntity<TabInfoEntity>> call, Throwable t, int errCode) {

                    }

                    @Override
                    public void onOtherRet(BaseEntity<TabInfoEntity> t, int ret) {

                    }

                    @Override
                    public void onAfter() {
                        MyApplication.setQueryDotState(0);
                    }
                });
    }

    /**
     * Responds to a ChannelTag posted by a parent's bindModuleEntity: a nested fragment whose
     * inherited tag matches expands its header and jumps its list to the top.
     */
    public void onEvent(ChannelTag actionTag) {
        if (isInChannel && channelAuth != null) {
            if (actionTag.getChannelTag().equals(channelAuth.getTag())) {
                parentAppBar.setExpanded(true,true);
                if (rvContent != null) {
                    rvContent.scrollToPosition(0);
                }
            }
        }
    }

    /**
     * Any ChannelHolder event closes an open tab edit popup.
     */
    public void onEvent(ChannelHolder holder) {
        if (tabEditPopWindow != null) {
            tabEditPopWindow.closeWithAnimation();
        }
    }

    /**
     * Returns 0 before the refresh layout is bound, otherwise its measured height in pixels.
     */
    public int getRefreshOffset() {
        return srfRefresh == null ? 0 : srfRefresh.getMeasuredHeight();
    }

    /**
     * 设置频道标题
     */
    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    /**
     * 获取页面标题
     */
    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * 设置页面标题
     */
    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void onEvent(BlacklistChangedEvent event) {
        // The user-sign, like, reply and module updates are applied only to channel "4" in most
        // handlers; the Pai handlers skip events until delegateAdapter has been built by a load.
        if ("4".equals(channelId)) {
            // An empty sign falls back to the user_sign_empty string before the adapter's header
            // text is replaced.
            String text = UserManager.getInstance().getUserInfo().getSign();
            if (StringUtils2.isEmpty(text)) {
                text = getString(R.string.user_sign_empty);
            }
            delegateAdapter.updateHeaderText(text);
        }
    }

    /**
     * Sends the refresh message directly rather than through scheduleRefresh, so a message already
     * queued is not removed first.
     */
    public void onEvent(UpdateMyFragmentEvent event) {
        if (getActivity() != null && "4".equals(channelId)) {
            handler.sendEmptyMessage(REFRESH_WHAT);
        }
    }

    public void onEvent(PaiNewLikeEvent event) { //点赞
        if (delegateAdapter != null) {
            delegateAdapter.setPaiLiked(event.getSideId(), event.isLike());
        }
    }

    public void onEvent(PaiNewReplyEvent event) { //回复
        if (delegateAdapter != null) {
            delegateAdapter.addReply(event.getSideId(), event.getReplyEntity());
        }
    }

    public void onEvent(PaiDeleteReplyEvent event) {//删除
        if (delegateAdapter != null) {
            delegateAdapter.removeReply(event.getSideId(), event.getpaiReplyEntity().getId());
        }
    }

    public void onEvent(PaiDeleteEvent event) {
        if (delegateAdapter != null) {
            delegateAdapter.removePaiAdapter(event.getId());
        }
    }

    /**
     * The adapter update is run on the UI thread because the event may be delivered on another
     * thread.
     */
    public void onEvent(UpdateModuleEvent event) {
        if (event != null && event.getEntity() != null && getActivity() != null && "4".equals(channelId)) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    delegateAdapter.updateUserData(event.getEntity());
                }
            });
        }
    }

    public void onEvent(CryptoResultEvent event) {
        if ("4".equals(channelId)) {
            loadChannelModules();
        }
    }

    // 刷新
    public final void reloadData() {
        resetMainTabBar();
        scheduleRefresh(); // 刷新频道数据
    }

    /**
     * 重置主Tab栏
     */
    public final void resetMainTabBar() {
        if (mainTabBar != null) {
            mainTabBar.reset();
        }
    }

    /**
     * Re-serializes a parsed JSON object and parses it into the target class; an object of another
     * type causes a ClassCastException and the method returns null.
     */
    public <T> T parseObject(Object obj, Class clazz) {
        try {
            JSONObject jsonObject = (JSONObject) obj;
            String string = jsonObject.toJSONString();
            return (T) JSON.parseObject(string, clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Does nothing once canShare is off or before a response supplied a share entity. A direct
     * entity supplies every field; otherwise the page's entity is used with the given URL and
     * channelTitle as fallback content. The local share always uses the page entity's URL.
     */
    public final void sharePlate(String url, ForumPlateShareEntity direct) {
        if (canShare && shareEntity != null) {
            if (shareDialog == null) {
                shareDialog = new ShareDialog.Builder(mContext, 3).build();
            }
            ShareEntity shareEntity1;
            if (direct != null) {
                shareEntity1 = new ShareEntity(channelId + "", direct.getTitle(), direct.getUrl(), direct.getContent(), direct.getImage(), 3, 0, 0, 1, direct.getDirect());
                shareEntity1.setWebviewUrl(direct.getUrl());
            } else {
                shareEntity1 = new ShareEntity(channelId + "", shareEntity.getTitle(), url,
                        shareEntity.getContent() == null ? channelTitle : shareEntity.getContent(),
                        shareEntity.getPic(), 3, 0, 0, 1, shareEntity.getDirect());
                shareEntity1.setWebviewUrl(url);
            }
            LocalShareEntity mLocalShare = new LocalShareEntity(shareEntity.getUrl(), null);
            shareDialog.shareWithLocal(shareEntity1, mLocalShare, null);
        }
    }

    /**
     * Returns null before the first bind creates the pager adapter.
     */
    public Fragment getCurrentFragment() {
        return pagerAdapter != null ? pagerAdapter.getItem(viewpager.getCurrentItem()) : null;
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    /**
     * Same steps as scrollToTop but animates the list; pendingRefresh lets the offset listener
     * enable refresh, and a reload is queued only when no refresh is already running.
     */
    public void smoothScrollToTop() {
        try {
            rvContent.requestFocus();
            pendingRefresh = true;
            parentAppBar.setExpanded(true, true);
            if (rvContent != null) {
                rvContent.smoothScrollToPosition(0);
                if (srfRefresh != null && !srfRefresh.isRefreshing()) {
                    srfRefresh.setRefreshing(true);
                    scheduleRefresh();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void scrollToTop() {
        try {
            rvContent.requestFocus(); // 获取焦点
            pendingRefresh = true; // 标记正在刷新
            parentAppBar.setExpanded(true, true); // 展开头部AppBarLayout
            if (rvContent != null) {
                rvContent.scrollToPosition(0);
                if (srfRefresh != null && !srfRefresh.isRefreshing()) {
                    srfRefresh.setRefreshing(true); // 显示下拉刷新动画
                    scheduleRefresh();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the pager adapter and unregisters from the bus before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (pagerAdapter != null) {
            pagerAdapter.release();
        }
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (mainTabBar != null) {
                mainTabBar.reset();
            }
            // The draft badge is refreshed on return only for channel "4" and only after an
            // adapter exists.
            if (delegateAdapter != null && "4".equals(channelId)) {
                delegateAdapter.updateDraftSubscript(layoutManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public String getTitle() {
        return channelTitle;
    }

    @Override
    public String getShareLink() {
        return shareLink;
    }

    public boolean isModuleDataLoaded() {
        return moduleDataLoaded;
    }

    /**
     * Reflects the base class's visibility flag.
     */
    public boolean isCurrentSelected() {
        return isVisibleToUser;
    }

    // 完成刷新，关闭刷新动画
    public final void finishRefresh() {
        if (srfRefresh != null && srfRefresh.isRefreshing()) {
            srfRefresh.setRefreshing(false); // 关闭刷新动画
            pendingRefresh = false; // 标记刷新结束
        }
        if (isInChannel) { // 频道内没有悬浮按钮时使用父级的
            if (floatEntrance == null) {
                floatEntrance = channelAuth.getFloatEntrance();
            }
            if (isVisibleToUser && !hasTabs) {
                // 通知 显示悬浮按钮
                SwitchFloatBtnEvent event = new SwitchFloatBtnEvent(floatEntrance, shareLink, shareTitle, shareType, channelAuth);
                MyApplication.getBus().post(event);
            }
        } else {
            if (!hasTabs) { // 如果没有tab，显示悬浮按钮
                ChannelFragment channelFragment = ChannelFragment.this;
                FloatButtonHelper.showEntrance(floatEntrance, channelFragment::shareByDefault, floatContainer);
            }
        }
        if (!hasTabs) { // 如果没有tab，设置数据已加载
            dataHasLoad = true;
        }
    }

    /**
     * 把tab放入顶部栏
     *
     * @param columns
     */
    public final void setupTopTabs(List<ColumnEditEntity> columns) {
        int count = columns.size();
        int length = 0;
        for (ColumnEditEntity columnEditEntity : columns) {
            length += columnEditEntity.getCol_name().length();
        }
        if (mainTabBar.getCenterView() != null && mainTabBar.getCenterView().findViewWithTag(topBarTag) instanceof QFSlidingTabLayout) {
            centerTabLayout = (QFSlidingTabLayout) mainTabBar.getCenterView().findViewWithTag(topBarTag);
        } else {
            centerTabLayout = (QFSlidingTabLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_channel_tab, null, false);
        }
        centerTabLayout.setTextsize(17f);
        if (count == 2) {
            centerTabLayout.setTabTextLimitLength(5);
        } else if (count == 3) {
            centerTabLayout.setTabTextMaxLength(4);
            centerTabLayout.setTabTextLimitLength(4);
        } else {
            centerTabLayout.setTabTextLimitLength(2);
        }
        centerTabLayout.setTextUnselectSize(15);
        centerTabLayout.setTag(topBarTag);
        centerTabLayout.setTabSpaceEqual(true);
        if (isFromMainTab) {
            String titleColor = "#ffffff";
            if (getModule() != null) {
                if (getModule().getCenter() != null && !TextUtils.isEmpty(getModule().getCenter().getTitle_color())) {
                    titleColor = getModule().getCenter().getTitle_color();
                }
            }
            if (!TextUtils.isEmpty(titleColor)) {
                int color = Color.parseColor(titleColor);
                centerTabLayout.setIndicatorColor(color);
                centerTabLayout.setTextSelectColor(color);
                //textUnSelectColor 的透明度是70%
                centerTabLayout.setTextUnselectColor(Color.argb(178, (0xff0000 & color) >> 16, (0xff00 & color) >> 8, (0xff & color)));
            }
        } else {
            centerTabLayout.setIndicatorColor(ConfigHelper.getColorMainInt(mContext));
            centerTabLayout.setTextSelectColor(mContext.getResources().getColor(R.color.color_222222));
            centerTabLayout.setTextUnselectColor(mContext.getResources().getColor(R.color.color_999999));
        }
        if (length < 11) {
            centerTabLayout.setTabPadding(12);
        } else {
            centerTabLayout.setTabPadding(8);
        }
        if (AppConfig.chatTypeFlag == 3) {
            centerTabLayout.setTextBold(1);
            centerTabLayout.setIndicatorStyle(3);
            centerTabLayout.setIndicatorWidthEqualTitle(true);
            centerTabLayout.setIndicatorCornerRadius(3);
            centerTabLayout.setIndicatorHeight(5);
            centerTabLayout.setIndicatorMargin(0, 0, 0, 0);
        }
        // The flag 2 style also applies whenever the arguments carry meet_filter_data, overriding
        // settings made by the flag 3 block above.
        if (AppConfig.chatTypeFlag == 2 || getArguments().containsKey("meet_filter_data")) {
            centerTabLayout.setTextBold(1);
            centerTabLayout.setIndicatorWidthEqualTitle(false);
            centerTabLayout.setIndicatorWidthHalfTitle(true);
            centerTabLayout.setIndicatorCornerRadius(2);
            centerTabLayout.setIndicatorMargin(0, 0, 0, 4);
        }
        centerTabLayout.setViewPager(viewpager);
        // Attaches the strip to the pager and resets selection to the first page.
        viewpager.setCurrentItem(0);

        mainTabBar.getTvTitle().setVisibility(View.GONE);
        // Inside a channel the strip stays under the header and tabLayoutReady stays false; a
        // main-tab page centres it in mainTabBar with 60 dp side margins; any other page places it
        // in the title bar with 10 dp margins.
        if (isInChannel) {
            titlebar.setVisibility(View.GONE);
            rlChannelTabs.setVisibility(View.VISIBLE);
            mainTabBar.setVisibility(View.GONE);
            tabLayoutReady = false;
        } else if (isFromMainTab) {
            titlebar.setVisibility(View.GONE);
            rlChannelTabs.setVisibility(View.GONE);
            mainTabBar.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            layoutParams.leftMargin = DensityUtil.dip2px(mContext, 60);
            layoutParams.rightMargin = DensityUtil.dip2px(mContext, 60);
            mainTabBar.addCenterView(centerTabLayout, layoutParams);
            tabLayoutReady = true;
        } else {
            titlebar.setVisibility(View.VISIBLE);
            rlChannelTabs.setVisibility(View.GONE);
            mainTabBar.setVisibility(View.GONE);
            titlebar.addCenterView(centerTabLayout);
            RelativeLayout relativeLayout = titlebar.findViewById(R.id.rl_center_container);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dip2px(mContext, 10);
            layoutParams.rightMargin = DensityUtil.dip2px(mContext, 10);
            relativeLayout.setLayoutParams(layoutParams);
            tabLayoutReady = true;
        }
    }

    /**
     * 设置tab样式
     */
    public final void setupTabLayout(List<ColumnEditEntity> tabs, int align, boolean tabEqual) {
        mainTabBar.removeCenterViewByTag(topBarTag);
        if (tabs.size() == 0) {
            rlChannelTabs.setVisibility(View.GONE);
        } else {
            if (tabs.size() < 5) {
                tabLayout.setViewPager(viewpager);
                // Only a saved index above 0 is restored; otherwise the first tab is selected.
                if (savedTabIndex > 0) {
                    tabLayout.setCurrentTab(savedTabIndex);
                } else {
                    tabLayout.setCurrentTab(0);
                }
                // 只有一个栏目时不显示tab
                rlChannelTabs.setVisibility(columns.columnCount() == 1 ? View.GONE : View.VISIBLE);
                // The edit button and shadow are hidden for left-aligned tabs, nested levels or
                // when more columns are flagged; at the top level with centred tabs they stay
                // visible.
                setTabButtonsVisibility(align == 1 || channelLevel > 0 || hasMoreColumns ? View.GONE : View.VISIBLE);
                if (align == 0) {
                    tabLayout.setTabCenter(true);
                } else {
                    for (ColumnEditEntity tabEntity : tabs) {
                        String colName = tabEntity.getCol_name();
                        if (colName.length() > 6) {
                            colName = colName.substring(0, 6);
                        }
                        tabEntity.setCol_name(colName);
                    }
                    // 开启所有Tab平分模式
                    if (tabEqual) {
                        tabLayout.setTabCenter(true);
                        tabLayout.setTabSpaceEqual(true);
                        tabLayout.setTabPadding(0);
                    } else {
                        tabLayout.setTabCenter(false);
                    }
                }
                if (!tabEqual) {
                    tabLayout.setTabSpaceEqual(false);
                    // The padding dimension is read in pixels and converted to dp because
                    // setTabPadding takes dp values.
                    tabLayout.setTabPadding(DensityUtil.px2dip(mContext, getResources().getDimension(R.dimen.channel_tab_padding)));
                }
            } else {
                tabLayout.setViewPager(viewpager);
                rlChannelTabs.setVisibility(View.VISIBLE);
                setTabButtonsVisibility(channelLevel > 0 ? View.GONE : View.VISIBLE);
            }
        }
        tabLayout.setIndicatorHeight(3);
        tabLayout.setIndicatorColor(ConfigHelper.getColorMainInt(mContext));
        tabLayout.setTextUnselectSize(16);
        tabLayout.setTextSelectColor(mContext.getResources().getColor(R.color.color_222222));
        tabLayout.setIndicatorMargin(6, 0, 6, 0);
        tabLayout.setTabUnselectZoomOut(true);
        if (AppConfig.chatTypeFlag == 2) {
            //清新样式底部tab下移
            tabLayout.setTextBold(1);
            tabLayout.setIndicatorWidthEqualTitle(false);
            tabLayout.setIndicatorWidthHalfTitle(true);
            tabLayout.setIndicatorCornerRadius(2);
            tabLayout.setIndicatorMargin(0, 0, 0, 4);
        } else {
            tabLayout.setIndicatorWidthEqualTitle(true);
            tabLayout.setIndicatorWidthHalfTitle(false);
        }
        if (AppConfig.chatTypeFlag == 3) {
            tabLayout.setTextBold(1);
            tabLayout.setIndicatorStyle(3);
            tabLayout.setIndicatorCornerRadius(3);
            tabLayout.setIndicatorHeight(5);
            tabLayout.setIndicatorMargin(0, 0, 0, 0);
        }
        tabLayoutReady = false;
    }

    /**
     * The edit button and the shadow beside it are always shown or hidden together.
     */
    public final void setTabButtonsVisibility(int visibility) {
        rlCrossButton.setVisibility(visibility);
        rlShadowTabRight.setVisibility(visibility);
    }
}
