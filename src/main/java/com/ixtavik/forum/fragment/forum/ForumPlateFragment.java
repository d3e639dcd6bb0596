/*
 * Shows one forum board. It works out a forum id from fragment arguments or the launching intent,
 * requests the board index, and fills a header list, a tab pager, a sort filter popup, a
 * thread-type popup, a share action and a publish button from the response. init must run first:
 * it registers the bus and the refresh receiver, then calls initViews, bindListeners and
 * loadForumData only when a forum id was found. The load callback, the click handlers and the bus
 * event handlers share typeId, sortId, tabId, filters, themeType and typesList. Pull-to-refresh,
 * the refresh broadcast and refreshData all reload through loadForumData.
 */
package com.ixtavik.forum.fragment.forum;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.qianfanyun.base.util.RefreshUtil;
import com.ixtavik.forum.activity.Forum.ForumPublishActivity;
import com.ixtavik.forum.activity.Forum.SelectTypeActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.ForumPlateHeadDelegateAdapter;
import com.ixtavik.forum.fragment.adapter.ForumPlatePagerAdapter;
import com.ixtavik.forum.newforum.activity.NewForumPublish2Activity;
import com.ixtavik.forum.util.UrlRouter;
import com.ixtavik.forum.wedgit.AlphaMaskLayout;
import com.ixtavik.forum.wedgit.NoHScrollFixedViewPager;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.ixtavik.forum.wedgit.FilterPopup;
import com.ixtavik.forum.wedgit.ForumNamePopup;
import app.share.dialog.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.forum.ForumPlateFilterEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.AdUtils;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.OnDoubleClickListener;

import http.HttpCallback;

import app.api2.ForumApi;

import retrofit2.Call;

import app.setting.SettingManager;

import app.model2.ModuleItemListHolder;
import app.model2.CounterBean;
import app.model2.SelectedIndexHolder;
import app.model2.StringIntPair;

import session.UserManager;

import net.ApiClient;

/**
 * 论坛板块
 */
public class ForumPlateFragment extends BaseHomeFragment {

    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBar)
    AppBarLayout barLayout;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_forum_name)
    TextView tv_forum_name;
    @BindView(R.id.iv_forward)
    ImageView iv_forward;
    @BindView(R.id.imv_filter)
    ImageView imv_filter;
    @BindView(R.id.imv_search)
    ImageView imvSearch;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.viewpager)
    NoHScrollFixedViewPager viewpager;
    @BindView(R.id.iv_publish)
    FloatingActionButton iv_publish;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.srf_refresh)
    QFSwipeRefreshLayout srf_refresh;
    @BindView(R.id.aml_layout)
    AlphaMaskLayout aml_layout;
    @BindView(R.id.icon_share)
    LinearLayout icon_share;
    @BindView(R.id.rl_toolbar)
    DoubleTapRelativeLayout rl_toolbar;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    /**
     * Read from the launching intent at the end of init and, together with childPlatIndex, handed
     * to LocalShareEntity when sharing.
     */
    public boolean fromSourceByAllPlat = false;//从首页全部板块过来的
    public int childPlatIndex = -1;//版块中的二级版块位置下标
    public String pageTitle = "";
    /**
     * Key for the forum id in the intent extras and in the deep-link query; newInstance and init
     * use the same literal for fragment arguments.
     */
    public static final String ARG_FID = "fid";

    /**
     * Intent extra holding the board name when the page is not opened by a deep link; a missing
     * value yields an empty string.
     */
    public static final String ARG_FNAME = "FNAME";
    public static final String EXTRA_FROM_SOURCE_BY_ALL_PLAT = "from_source_by_allplat";
    public static final String EXTRA_F_CHILD_PLAT_INDEX = "f_child_plat_index";
    public static final String TAG = "ForumPlateActivity";
    public ForumPlatePagerAdapter pagerAdapter;
    /**
     * True while the filter popup is open and its icon is tinted. The icon's second tap resets it,
     * and so does the popup's dismiss listener.
     */
    public boolean filterSelected;
    public FilterPopup filterPopup;
    public int isSort;//是否是分类板块，1为分类版块。为1时，点击发帖按钮跳入选择帖子分类页面

    public ThemeTypeEntity themeType;
    public ForumNamePopup forumNamePopup;
    public InfoFlowForumExtEntity forumEntity;//论坛信息
    /**
     * When true, init reads only fragment arguments and the pager uses the child fragment manager;
     * otherwise the id comes from the host activity's intent.
     */
    public boolean isFromModule;
    /**
     * Tab list from the last response; onPageSelected maps a pager position to its tab id through
     * it.
     */
    public List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;
    public InfoFlowForumExtEntity forumDetail;
    /**
     * Set while a board request is in flight and cleared in onAfter; share() refuses to run while
     * it is true.
     */
    public boolean loading;

    public String forumId = null;
    public String forumName = null;
    public boolean isTaskRootActivity = false;
    public ForumApi forumApi = ApiClient.getInstance().create(ForumApi.class);
    public List<ForumPlateFilterEntity> filters;
    /**
     * Tab id of the page on screen, -1 until the first response selects a tab; refreshes post it
     * on the bus in a CounterBean.
     */
    public int tabId = -1;
    public ForumPlateShareEntity shareEntity;
    public ShareDialog shareDialog;
    /**
     * Set by every refresh path; while it is true, a load no longer pushes filter data into the
     * popup.
     */
    public boolean isRefreshing = false;
    /**
     * Guards the one-time pager setup, so later loads keep the existing pages and only update the
     * header, filters, types and share data.
     */
    public boolean tabsInitialized = false;
    public ForumPlateHeadDelegateAdapter headAdapter;
    public VirtualLayoutManager layoutManager;
    /**
     * Thread types shown by the name popup, including a prepended 全部 entry with type id 0; cleared
     * and refilled on each load that returns types.
     */
    public List<TypesBean> typesList;
    public String[] pageTitles = new String[3];

    /**
     * Thread type in use, 0 meaning all types; set from a deep link or by a type picked in the
     * name popup, and sent with each board request.
     */
    public int typeId = 0;
    /**
     * Sort id sent with each request and used to preselect the filter popup; an unparsable
     * deep-link value resets it to 0.
     */
    public int sortId = 0;

    /**
     * Only "1" shows the publish button; initViews replaces this default with a string resource.
     */
    public String publishSwitch = "1";


    public ForumPlateFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the forum id, module flag and page title under keys that init reads back verbatim, so
     * a key changed here must be changed there too.
     */
    public static ForumPlateFragment newInstance(String fid, boolean isFromModule, String pageTitle) {
        ForumPlateFragment fragment = new ForumPlateFragment();
        Bundle args = new Bundle();
        args.putString("fid", fid);
        args.putBoolean("isFromModule", isFromModule);
        args.putString("pagettitle", pageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the filter popup and ties the icon state, the mask and filterSelected together, so a
     * second tap and an outside dismissal both end with an untinted icon and the flag false.
     */
    public final void initFilterPopup() {
        filterPopup = new FilterPopup(getActivity());
        imv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter icon toggles the popup: first tap tints the icon with the main color
                // and shows the popup below the toolbar, second tap resets the icon and closes it.
                // The mask is shown only when the popup opens; hiding it is left to the dismiss listener.
                if (!filterSelected) {
                    imv_filter.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_select), ConfigHelper.getColorMainInt(mContext)));
                    filterSelected = true;

                    filterPopup.showBelow(toolbar);

                } else {
                    filterSelected = false;
                    imv_filter.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(mContext, R.color.color_666666)));
                    if (filterPopup != null) {
                        filterPopup.close();
                    }

                }

                if (filterSelected) {
                    aml_layout.showMask();
                }

            }
        });

        // Hides the mask and resets the flag and icon whenever the popup is dismissed, which also
        // covers dismissals that do not go through the icon.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                aml_layout.hideMask();
                filterSelected = false;
                imv_filter.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(mContext, R.color.color_666666)));
            }
        });

    }

    /**
     * The board title and the arrow next to it both open the same type popup anchored at the
     * title, and a tap while it is showing does nothing; the title stays disabled until a load
     * delivers types.
     */
    public final void initForumNamePopup() {
        typesList = new ArrayList<>();
        forumNamePopup = new ForumNamePopup(getActivity());
        tv_forum_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!forumNamePopup.isShowing()) {
                    forumNamePopup.show(tv_forum_name);
                }
            }
        });
        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!forumNamePopup.isShowing()) {
                    forumNamePopup.show(tv_forum_name);
                }
            }
        });


    }

    /**
     * Configures the fixed parts of the page for the resolved forumId. init calls it only when an
     * id was found, so on the empty-state path headAdapter and the toolbar listeners stay unset.
     */
    public final void initViews() {
        refreshTabBar();
        publishSwitch = ResourceUtils.getString(R.string.bbs_publish);
        // Only the exact string "1" shows the publish button; any other resource value hides it.
        if ("1".equals(publishSwitch)) {
            iv_publish.show();
        } else {
            iv_publish.hide();
        }

        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        toolbar.setContentInsetsAbsolute(0, 0);

        tv_forum_name.setText(forumName + "");
        // The title is not clickable until loadForumData finds thread types and enables it.
        tv_forum_name.setEnabled(false);

        // The filter icon stays hidden until a response carries a non-empty sort list.
        imv_filter.setVisibility(View.GONE);

        // Search mode 2 shows a search icon that routes to a search URL built from the app's
        // pinyin name, with type thread and the current forumId as category_id.
        if (SettingManager.getInstance().getSearchMode() == 2) {
            imvSearch.setVisibility(View.VISIBLE);
            imvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", "thread");
                    map.put("category_id", forumId);
                    String url = UrlUtils.INSTANCE.buildUrl(ResourceUtils.getString(R.string.app_name_pinyin), "powerfulsearch", map);
                    UrlRouter.route(mContext, url, false);
                }
            });
        } else {
            imvSearch.setVisibility(View.GONE);
        }

        //初始化板块头部列表布局
        layoutManager = new VirtualLayoutManager(mContext);
        // The header list uses a virtual layout manager shared with the delegate adapter and this
        // RecyclerView's recycled view pool, and ModuleDivider draws separators from the adapter's
        // sub-adapters.
        rv_content.setLayoutManager(layoutManager);
        headAdapter = new ForumPlateHeadDelegateAdapter(mContext, rv_content.getRecycledViewPool(), layoutManager);
        // Change animations are switched off, so replacing the header data on each load redraws
        // items without a cross-fade.
        if (rv_content.getItemAnimator() != null) {
            rv_content.getItemAnimator().setChangeDuration(0);
        }
        ModuleDivider moduleDivider = new ModuleDivider(mContext, headAdapter.getAdapters());
        rv_content.addItemDecoration(moduleDivider);
        rv_content.setAdapter(headAdapter);

        barLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the app bar is fully expanded and negative while it
                // collapses, so pull-to-refresh only works with the bar fully open.
                if (i >= 0) {
                    srf_refresh.setEnabled(true);
                } else {
                    // 只要不完全展开,就禁用下拉刷新功能
                    srf_refresh.setEnabled(false);
                }
            }
        });

        setPageTitle(tv_forum_name, pageTitle);
    }

    /**
     * While no type is chosen (typeId 0), the title shows the forum name. With a type chosen, the
     * title keeps the type name, but forumName is still updated so that choosing 全部 later can
     * restore it.
     */
    public void updateForumName(InfoFlowForumExtEntity infoFlowForumExtEntity) {
        if (typeId == 0) {
            tv_forum_name.setText(infoFlowForumExtEntity.getName());
        }
        forumName = infoFlowForumExtEntity.getName() + "";
    }


    public final void refreshTabBar() {
        // Null-checked because onResume and bus events call this, as well as initViews.
        if (mainTabBar != null) {
            mainTabBar.refreshState();
        }
    }

    public void scrollToTop() {

    }

    /**
     * Shows the spinner, marks isRefreshing, reloads the board and posts a CounterBean with the
     * current tabId on the bus; the ModuleItemListHolder event stops the spinner.
     */
    public void refreshData() {
        srf_refresh.setRefreshing(true);
        isRefreshing = true;
        loadForumData();
        CounterBean counterBean = new CounterBean();
        counterBean.setCount(tabId);
        MyApplication.getBus().post(counterBean);
    }

    /**
     * 发帖之后版块页刷新：RefreshUtil 发出的广播（type 4）
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without a type extra read as 0 and are ignored; only type 4 triggers a
            // reload.
            if (intent.getIntExtra("type", 0) == 4) {
                refreshData();
            }
        }
    };

    @Override
    public void onModuleReady(Module moduleTabBarModel) {
        // A non-null tab-bar module replaces the toolbar with the main tab bar and hides the
        // publish button. Double-tapping the tab bar scrolls the current page to the top, like the
        // toolbar double tap.
        if (null != moduleTabBarModel) {
            mainTabBar.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            mainTabBar.bindModule(moduleTabBarModel);
            iv_publish.hide();
            mainTabBar.setOnDoubleClickListener(new OnDoubleClickListener() {
                @Override
                public void onDoubleClick() {
                    if (pagerAdapter != null) {
                        pagerAdapter.scrollToTop(viewpager.getCurrentItem());
                    }
                }
            });
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The top ad, if one was added to the container, is released before the fragment goes
        // away.
        if (flAd != null && flAd.getChildCount() > 0) {
            AdUtils.releaseAd(flAd.getChildAt(0));
        }
        MyApplication.getBus().unregister(this);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; it is caught here so the rest of the teardown still runs.
        try {
            mContext.unregisterReceiver(refreshReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Closing and clearing the popup here keeps it from outliving the fragment's views.
        if (filterPopup != null) {
            filterPopup.close();
            filterPopup = null;
        }
    }

    /**
     * Index 0 hides the publish button, and index 1 shows it only when publishSwitch is "1"; other
     * indices leave it as it is. The null check covers events that arrive before views are bound.
     */
    public void onEvent(SelectedIndexHolder holder) {
        if (holder.getSelectedIndex() == 0) {
            if (iv_publish != null) {
                iv_publish.hide();
            }
        } else if (holder.getSelectedIndex() == 1) {
            if (iv_publish != null && "1".equals(publishSwitch)) {
                iv_publish.show();
            }
        }
    }

    /**
     * The tab bar is redrawn after logout and user-info events, the same as on resume.
     */
    public void onEventMainThread(LoginOutEvent event) {
        refreshTabBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTabBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum_plate;
    }

    @Override
    public void init() {
        // The isRegistered check keeps a second init from registering this fragment on the bus
        // twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // The receiver is registered as not exported, so it only receives broadcasts sent by this
        // app; onDestroy unregisters it.
        ContextCompat.registerReceiver(mContext, refreshReceiver, new IntentFilter(RefreshUtil.ACTION_REFRESH), ContextCompat.RECEIVER_NOT_EXPORTED);

        if (getArguments() != null) {
            isFromModule = getArguments().getBoolean("isFromModule");
            forumId = getArguments().getString("fid");
            pageTitle = getArguments().getString("pagettitle");

        }

        // When opened from a module, the arguments are final. Otherwise the host activity's intent
        // overrides forumId, either from a deep-link URI or from extras.
        if (!isFromModule) {
            try {
                if ("android.intent.action.VIEW".equals(getActivity().getIntent().getAction())) // 通过 scheme 跳到此页面
                {
                    Uri data = getActivity().getIntent().getData();
                    if (data != null) {
                        // A missing query parameter leaves forumId null, so the empty check
                        // below shows the empty state.
                        forumId = data.getQueryParameter(ARG_FID);

                        // Example: a link with fid=12, typeid=3 and sortid=x gives forumId "12",
                        // typeId 3 and sortId 0, because the failed sort parse resets it; a failed
                        // type parse would leave typeId at its previous value.
                        String type = data.getQueryParameter("typeid");
                        String sort = data.getQueryParameter("sortid");

                        try {
                            if (!TextUtils.isEmpty(type)) {
                                typeId = Integer.parseInt(type);
                            }

                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                        }

                        try {
                            if (!TextUtils.isEmpty(sort)) {
                                sortId = Integer.parseInt(sort);
                            }

                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                            sortId = 0;
                        }

                        // Deep links carry no name, so the title stays empty until updateForumName
                        // fills it from the response.
                        forumName = "";
                        // Records whether the hosting activity was opened as the first activity of
                        // its task.
                        if (getActivity().isTaskRoot())
                        {
                            isTaskRootActivity = true;
                        } else {
                            isTaskRootActivity = false;
                        }
                    }

                } else {
                    // Any exception here, such as getExtras() returning null, is caught below and
                    // leaves the fields as already set.
                    forumId = getActivity().getIntent().getStringExtra(ARG_FID);

                    forumName = getActivity().getIntent().getExtras()
                            .getString(ARG_FNAME, "");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Both branches replace the loading view's content: with a forum id the page is built and
        // loaded, and without one only the empty state shows.
        if (!StringUtils2.isEmpty(forumId)) {
            mLoadingView.showLoading(true);
            initViews();
            bindListeners();
            loadForumData();
        } else {
            mLoadingView.showEmpty(true);
        }

        // These extras are read whichever branch was taken above, and they are used only when
        // sharing.
        fromSourceByAllPlat = getActivity().getIntent().getBooleanExtra(EXTRA_FROM_SOURCE_BY_ALL_PLAT, false);
        childPlatIndex = getActivity().getIntent().getIntExtra(EXTRA_F_CHILD_PLAT_INDEX, -1);

        // The popups are created after loadForumData has been started, and the response handler
        // uses filterPopup, forumNamePopup and typesList.
        initForumNamePopup();
        initFilterPopup();

        // Points the filter popup at tab 0; onPageSelected moves it as pages change.
        filterPopup.setCurrentTab(0);

    }

    public void setStatusBarStyle() {

    }

    /**
     * Does nothing until a response has supplied shareEntity. The dialog is built once and reused,
     * and each share passes the forum id, the share fields, and forumEntity with its favourite
     * state.
     */
    public final void share() {
        if (loading) {
            Toast.makeText(mContext, "正在初始化...", Toast.LENGTH_SHORT).show();
            return;
        }

        if (shareEntity != null) {
            if (shareDialog == null) {
                shareDialog = new ShareDialog.Builder(mContext, 6).build();
            }

            ShareEntity shareEntityNew = new ShareEntity(forumId, shareEntity.getTitle(), shareEntity.getUrl(),
                    shareEntity.getDesc(), shareEntity.getImage(), 6, 0, 0, 1, shareEntity.getDirect());
            LocalShareEntity localShareEntity = new LocalShareEntity(forumId, shareEntity.getUrl(), 6, forumEntity.getIsfavor(),
                    fromSourceByAllPlat, childPlatIndex, forumEntity);
            shareDialog.shareWithLocal(shareEntityNew, localShareEntity, null);
        }
    }

    public final void loadForumData() {
        loading = true;
        // Always requests page 1 with the current typeId, forumId and sortId, so changing any of
        // them and calling this again reloads the board with the new values.
        forumApi.getForumIndexPaged(1, typeId, forumId, 0, sortId, null).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                mLoadingView.dismissLoadingView();
                // Null data leaves the previous header and tabs in place.
                if (data.getData() != null) {
                    // cleanData runs before setData, so each load replaces the header modules
                    // instead of appending to them.
                    headAdapter.cleanData();
                    headAdapter.setData(data.getData().getHead());

                    if (AdUtils.adEnabled) {
                        AdUtils.showTopAd(getActivity(), data.getData().getTop(), flAd, "8_3");
                    }

                    ModuleDataEntity.DataEntity.ExtEntity extEntity = data.getData().getExt();
                    if (extEntity != null) {
                        int tabId = extEntity.getTab_id();
                        new StringBuilder().append("getTab_id: ").append(tabId);
                        tabs = extEntity.getTabs();
                        for (int k = 0; k < tabs.size(); k++) {
                            new StringBuilder().append("getTab_name: ").append(tabs.get(k).getTab_name());
                            new StringBuilder().append("getTab_id: ").append(tabs.get(k).getTab_id());
                        }

                        // Later loads skip this block, so the pager keeps the tabs from the first
                        // response even if a refresh returns a different list.
                        if (!tabsInitialized) {//tabs切换列表 未初始化
                            viewpager.removeAllViews();

                            FragmentManager fragmentManager;
                            // When embedded in a module, the pages are children of this fragment;
                            // otherwise the fragment's own manager is used, falling back to the
                            // activity's.
                            if (isFromModule) {
                                fragmentManager = getChildFragmentManager();
                            } else {
                                fragmentManager = getFragmentManager();
                                if (fragmentManager == null && isAdded()) {
                                    if (getActivity() == null) {
                                        // Returning here also skips the filter, type, share and
                                        // name handling for this response.
                                        return;
                                    }
                                    fragmentManager = getActivity().getSupportFragmentManager();
                                }
                            }
                            pagerAdapter = new ForumPlatePagerAdapter(fragmentManager, forumId,
                                    typeId, tabs, sortId);
                            viewpager.setAdapter(pagerAdapter);
                            tabLayout.setViewPager(viewpager);
                            // Keeps up to three pages on each side of the current one alive.
                            viewpager.setOffscreenPageLimit(3);

                            //选中的tab
                            int selectIndex = 0;
                            // Example: tabs with ids 5, 7 and 9 and an ext tab id of 7 give
                            // selectIndex 1, so page 1 is shown and tabId becomes 7.
                            for (int i = 0; i < tabs.size(); i++) {
                                if (extEntity.getTabid() == tabs.get(i).getTab_id()) {
                                    selectIndex = i;
                                }
                            }
                            // selectIndex falls back to 0 when no tab matches ext tab id, and tabId
                            // is kept when there are no tabs; the loop keeps the last match if
                            // several tabs share an id.
                            viewpager.setCurrentItem(selectIndex);
                            if (selectIndex < tabs.size()) {
                                ForumPlateFragment.this.tabId = tabs.get(selectIndex).getTab_id();
                            }
                            tabsInitialized = true;
                        }

                        forumDetail = extEntity.getForum();
                        if (forumDetail != null) {
                            filters = forumDetail.getSort();
                            // The icon appears only when the sort list is non-empty;
                            // onPageSelected hides it again on page 2.
                            if (filters != null && filters.size() > 0) {
                                imv_filter.setVisibility(View.VISIBLE);
                                if (!isRefreshing) {
                                    filterPopup.setFilterData(filters, sortId);
                                }
                            } else {
                                imv_filter.setVisibility(View.GONE);
                            }
                            themeType = forumDetail.getType();

                            if (themeType != null) {
                                List<TypesBean> typeBeans = themeType.getTypes();
                                if (typeBeans != null && typeBeans.size() > 0) {
                                    boolean isFound = false;
                                    // Example: with types 3 and 4 and typeId 4, type 4 is marked
                                    // selected and its name shown, then a 全部 entry with id 0 is
                                    // inserted unselected at the front. With typeId 9 no match is
                                    // found, so 全部 is selected and the title falls back to the
                                    // forum name.
                                    if (typeId > 0) {
                                        for (TypesBean bean : typeBeans) {
                                            if (bean.getTypeid() == typeId) {
                                                isFound = true;
                                                bean.setSelect(true);
                                                tv_forum_name.setText("" + bean.getTypename());
                                                break;
                                            }
                                        }

                                        TypesBean typesBean = new TypesBean();
                                        typesBean.setTypeid(0);
                                        typesBean.setTypename("全部");
                                        typesBean.setSelect(!isFound);
                                        typeBeans.add(0, typesBean);

                                        if (!isFound) {
                                            tv_forum_name.setText("" + extEntity.getForum().getName());
                                        }

                                    } else {
                                        // With no type chosen, the prepended 全部 entry is the
                                        // selected one.
                                        TypesBean typesBean = new TypesBean();
                                        typesBean.setTypeid(0);
                                        typesBean.setTypename("全部");
                                        typesBean.setSelect(true);
                                        typeBeans.add(0, typesBean);
                                    }

                                    // The popup receives typesList, so selection changes made by
                                    // the StringIntPair handler act on the same objects it shows.
                                    // typesList is a separate list from themeType's, so the
                                    // publish click's removal below does not affect it.
                                    typesList.clear();
                                    typesList.addAll(typeBeans);

                                    iv_forward.setVisibility(View.VISIBLE);
                                    tv_forum_name.setEnabled(true);
                                    forumNamePopup.setTypes(typesList);
                                } else {
                                    iv_forward.setVisibility(View.GONE);
                                    tv_forum_name.setEnabled(false);
                                }
                            }

                            // isSort decides, in the publish click, whether the user picks a
                            // category first.
                            isSort = forumDetail.getIs_sort();

                        }
                        // shareEntity is replaced on every load that has ext data; when the
                        // response has none it becomes null, and sharing then does nothing.
                        shareEntity = extEntity.getShare();
                        if (extEntity.getForum() != null) {
                            updateForumName(extEntity.getForum());
                        }

                        // forumEntity supplies the favourite flag and board data used when
                        // sharing.
                        forumEntity = extEntity.getForum();
                    }

                }
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int id) {
                // The failed view offers a retry that repeats the request with the current ids.
                mLoadingView.showFailed(id);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadForumData();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int id) {
                // A non-success return code is shown through the failed view, without a retry
                // listener being set here.
                mLoadingView.showFailed(data.getRet());
            }

            @Override
            public void onAfter() {
                // Cleared once the request has finished, so share() can run again.
                loading = false;
            }
        });
    }

    /**
     * Wires the toolbar, publish, refresh, pager and share controls; init calls it once, after
     * initViews.
     */
    public final void bindListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order: login, then permission, then category mode, then publish
                // mode. A failed check either opens the login screen or simply returns.
                if (UserManager.getInstance().isLogin() == false) { // 未登录
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(loginIntent);
                } else {

                    if (!PermissionChecker.check(mContext, 1)) {
                        return;
                    }

                    // Category boards open the type selection screen first, passing the name and
                    // id as strings.
                    if (isSort == 1) {
                        Intent intent = new Intent(mContext, SelectTypeActivity.class);
                        intent.putExtra("fname", forumName + "");
                        intent.putExtra("fid", forumId + "");
                        mContext.startActivity(intent);
                    } else {

                        // Publish mode 0 opens the classic publish screen and mode 1 opens the
                        // newer one by numeric forum id; any other mode does nothing.
                        if (SettingManager.getInstance().getPublishMode() == 0) {
                            if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
                                return;
                            }
                            // The 全部 entry with type id 0, inserted by loadForumData, is removed
                            // from themeType's list before that list is passed to the publish
                            // screen, so only real types are offered there.
                            ThemeTypeEntity typeEntity = themeType;
                            if (typeEntity != null) {
                                List<TypesBean> typesBeanList = typeEntity.getTypes();
                                if (typesBeanList != null && typesBeanList.size() > 0) {
                                    TypesBean noSelectTypesBean = null;
                                    for (TypesBean typesBean : typesBeanList) {
                                        if (typesBean.getTypeid() == 0) {
                                            noSelectTypesBean = typesBean;
                                            break;
                                        }
                                    }
                                    if (noSelectTypesBean != null) {
                                        typesBeanList.remove(noSelectTypesBean);
                                    }
                                }
                            }

                            Intent intent = new Intent(mContext, ForumPublishActivity.class);
                            intent.putExtra("fname", forumName + "");
                            intent.putExtra("fid", forumId + "");
                            intent.putExtra("ftheme", themeType);
                            intent.putExtra("f_is_sort", isSort);
                            mContext.startActivity(intent);
                        } else if (SettingManager.getInstance().getPublishMode() == 1) {
                            // Integer.valueOf throws NumberFormatException if forumId is not
                            // numeric; the publish screen is then not opened.
                            try {
                                NewForumPublish2Activity.navToActivityWithFid(mContext, Integer.valueOf(forumId));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }


            }
        });

        rl_toolbar.setOnDoubleTapListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick() {
                // Double-tapping the toolbar scrolls the visible page back to the top; before the
                // first response builds the pager, nothing happens.
                if (pagerAdapter != null) {
                    pagerAdapter.scrollToTop(viewpager.getCurrentItem());
                }
            }
        });

        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same steps as refreshData except for the spinner, which the swipe gesture has
                // already started.
                isRefreshing = true;
                loadForumData();

                CounterBean counterBean = new CounterBean();
                counterBean.setCount(tabId);
                MyApplication.getBus().post(counterBean);

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2) {
                    //隐藏筛选入口
                    imv_filter.setVisibility(View.GONE);
                } else {
                    // On the other pages, the filter icon comes back only if sorts exist, and the
                    // popup is told which tab its choice applies to.
                    if (filters != null && filters.size() > 0) {
                        imv_filter.setVisibility(View.VISIBLE);
                    }
                    if (filterPopup != null) {
                        filterPopup.setCurrentTab(position);
                    }

                }


                if (tabs != null) {
                    // Keeps tabId in step with the visible page, so refreshes post the right tab.
                    tabId = tabs.get(position).getTab_id();
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

    }

    public void onEvent(UpdateUserInfoEvent event) {
        refreshTabBar();
    }

    /**
     * Example: code 3 selects the entry with id 3, shows its name, sets typeId to 3 and clears
     * every other entry, while code 0 shows forumName instead. A code with no entry clears all
     * selections and keeps typeId. No request is started here; the new typeId applies to the next
     * loadForumData.
     */
    public void onEvent(StringIntPair pair) {
        forumNamePopup.close();
        try {
            for (int i = 0; i < typesList.size(); i++) {
                TypesBean typesBean = typesList.get(i);
                if (typesBean.getTypeid() == pair.getCode()) {
                    typesBean.setSelect(true);
                    if (typesBean.getTypeid() == 0) {
                        tv_forum_name.setText(forumName);
                    } else {
                        tv_forum_name.setText(typesBean.getTypename());
                    }
                    typeId = pair.getCode();
                } else {
                    typesBean.setSelect(false);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Ends the pull-to-refresh spinner shown by refreshData or by the swipe gesture.
     */
    public void onEvent(ModuleItemListHolder holder) {
        //隐藏列表刷新
        srf_refresh.setRefreshing(false);

    }


}
