/*
 * Hosts a tribe home screen: a module header list, a row of tabs with one child fragment per tab,
 * and a pull-to-refresh wrapper. initView wires the widgets and starts the first load. Without a
 * tribe_id argument, loadMyTribeStatus asks the server for the user's tribe and then hands off to
 * loadTribeData; with one, loadTribeData runs directly. loadTribeData fills the header, builds the
 * tabs on its first success and only refreshes the current child after that. onModuleReady colours
 * the tab bar and status-bar strip from the skin module, and an AppBarLayout listener decides when
 * the pinned top bar shows.
 */
package com.ixtavik.forum.fragment.circle;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.MyTribeStatusEntity;
import com.ixtavik.forum.fragment.circle.adapter.DangZhiBuChildAdapter;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.ixtavik.forum.wedgit.dialog.CustomDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.BaseFragment;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityStack;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.LogUtil;

import app.model.LoginSuccessEvent;

import http.HttpCallback;

import app.api.TribeApi;

import net.ApiClient;

import retrofit2.Call;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class DangZhiBuFragment extends BaseHomeFragment {
    @BindView(R.id.srf_refresh)
    QFSwipeRefreshLayout srfRefresh;
    @BindView(R.id.heard_recycleview)
    CustomRecyclerView heardRecycleview;
    @BindView(R.id.nest_empty)
    NestedScrollView nestEmpty;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_topbar)
    LinearLayout ll_topbar;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_tab_bar)
    RelativeLayout rlTabBar;
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;

    /**
     * Delegate adapter for the header list; each loadTribeData success that has top or head items
     * clears it and refills it with the head modules.
     */
    private BaseQfDelegateAdapter adapter;

    /**
     * Pager pages, created in tab order; the index of a tab in this list matches its ViewPager
     * position and currentTab.
     */
    public List<BaseFragment> childFragments;
    /**
     * Set once the tabs are built, so later loads refresh the selected child instead of rebuilding
     * the pager.
     */
    private boolean tabsLoaded = false;
    /**
     * Selected pager position, or -1 while no tabs exist; set to 0 when the tabs are built and
     * updated on each page selection.
     */
    private int currentTab = -1;
    /**
     * Starts at -1 and is replaced by the tribe_id argument or by the id from the status call; it
     * is passed to getTribeIndex and to every child fragment.
     */
    private int tribeId = -1;
    /**
     * Created at most once, the first time the status call returns tribe 0 with exactly two
     * buttons, and shown again on later such results.
     */
    private CustomDialog alertDialog;
    private boolean fromMainActivity;

    /**
     * Leaves tribe_id unset, so initView and pull-to-refresh take the loadMyTribeStatus path.
     */
    public static DangZhiBuFragment newInstance(boolean fromMainActivity) {
        DangZhiBuFragment contentFragment = new DangZhiBuFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromMainActivity", fromMainActivity);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * Stores tribe_id, so initView reads it and loads that tribe directly without the status call.
     */
    public static DangZhiBuFragment newInstanceWithTribe(int tribeId, boolean fromMainActivity) {
        DangZhiBuFragment contentFragment = new DangZhiBuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tribe_id", tribeId);
        bundle.putBoolean("fromMainActivity", fromMainActivity);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    // Converts a fastjson JSONObject into the given type; returns null if the object is not a JSONObject
    public static <T> T parseObject(Object object, Class clazz) {
        try {
            return (T) JSON.parseObject(((JSONObject) object).toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    @Override
    public void onFirstUserVisible() {
        LogUtil.d("dangzhibu=================onFirstUserVisible");
    }

    @Override
    public void onVisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dang_zhi_bu;
    }


    /**
     * Colours the tab bar and the status-bar strip from the skin's bar colours; a null module
     * falls back to the "tribe" module from the config provider, and if that is also null nothing
     * is applied.
     */
    @Override
    public void onModuleReady(Module baseEntity) {
        if (baseEntity == null) {
            baseEntity = ConfigProvider.getInstance(ActivityStack.getTopActivity()).getModuleByType("tribe");
        }
        if (baseEntity == null) {
            return;
        }
        mainTabBar.applyModule(baseEntity);
        String[] barColor = baseEntity.getBar_color();
        List<String> listColor = new ArrayList<>();
        // Blank entries are dropped first, so that size counts only usable colours.
        for (int i = 0; i < barColor.length; i++) {
            if (!TextUtils.isEmpty(barColor[i])) {
                listColor.add(barColor[i]);
            }
        }
        int size = listColor.size();
        int colorArray[] = new int[size];
        for (int i = 0; i < listColor.size(); i++) {
            colorArray[i] = Color.parseColor(listColor.get(i));
        }
        // Two or more colours, for example "#FF0000" and "#0000FF", give a left-to-right gradient.
        // One colour gives a flat fill. None gives the app's main colour.
        if (size > 1) {
            GradientDrawable backgroundGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray);
            mainTabBar.setBackground(backgroundGradientDrawable);
        } else if (size == 1) {
            ColorDrawable backgroundGradientDrawable = new ColorDrawable(colorArray[0]);
            mainTabBar.setBackground(backgroundGradientDrawable);
        } else {
            ColorDrawable backgroundGradientDrawable = new ColorDrawable(ConfigHelper.getColorMainInt(mContext));
            mainTabBar.setBackground(backgroundGradientDrawable);
        }
        final Module finalBaseEntity = baseEntity;
        // Deferred to the first layout pass so that view_bar has layout params; the listener
        // removes itself at once so it runs a single time.
        view_bar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view_bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams lp = view_bar.getLayoutParams();
                // Makes the strip exactly as tall as the system status bar, so the content below
                // starts under it.
                lp.height = ScreenUtils.getStatusBarHeight();
                view_bar.setLayoutParams(lp);
                //根据皮肤来设置view_bar的背景色
                if (finalBaseEntity != null) {
                    String[] barColor = finalBaseEntity.getBar_color();
                    List<String> listColor = new ArrayList<>();
                    for (int i = 0; i < barColor.length; i++) {
                        if (!TextUtils.isEmpty(barColor[i])) {
                            listColor.add(barColor[i]);
                        }
                    }
                    int size = listColor.size();
                    int colorArray[] = new int[size];
                    for (int i = 0; i < listColor.size(); i++) {
                        colorArray[i] = Color.parseColor(listColor.get(i));
                    }
                    if (size > 1) {
                        GradientDrawable backgroundGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorArray);
                        view_bar.setBackground(backgroundGradientDrawable);
                    } else if (size == 1) {
                        ColorDrawable backgroundGradientDrawable = new ColorDrawable(colorArray[0]);
                        view_bar.setBackground(backgroundGradientDrawable);
                    } else {
                        ColorDrawable backgroundGradientDrawable = new ColorDrawable(ConfigHelper.getColorMainInt(mContext));
                        view_bar.setBackground(backgroundGradientDrawable);
                    }
                }
            }
        });
    }

    public void onSkinRefresh() {

    }

    public void onSupportVisible() {

    }

    /**
     * Pairs with the registration in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; a rebuilt activity runs initView again on
        // the kept fragment, which is registered already.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // Both factory methods put this key, so the unboxing cast relies on the fragment being
        // created through one of them.
        fromMainActivity = (boolean) getArguments().get("fromMainActivity");
        srfRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Pull-to-refresh repeats the same choice as the first load: status lookup when no
        // tribe_id was given, direct tribe load otherwise.
        srfRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                if (getArguments().get("tribe_id") == null) {
                    loadMyTribeStatus();
                } else {
                    loadTribeData();
                }
            }
        });

        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        heardRecycleview.setLayoutManager(virtualLayoutManager);
        // A zero change duration keeps item updates from fading when the header data is replaced.
        if (heardRecycleview.getItemAnimator() != null) {
            heardRecycleview.getItemAnimator().setChangeDuration(0);
        }
        adapter = new BaseQfDelegateAdapter(ActivityStack.getTopActivity(), heardRecycleview.getRecycledViewPool(), virtualLayoutManager) {
            @Override
            public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity module) {
            }
        };
        heardRecycleview.setAdapter(adapter);
        // The divider gets the adapter's own sub-adapter list, so it sees modules as they are
        // added.
        heardRecycleview.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
        // The offset i is 0 when the app bar is fully expanded and negative as it collapses.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Refresh is only allowed at the very top; otherwise the pull gesture would fight
                // the collapsing scroll.
                if (i >= 0) {
                    srfRefresh.setEnabled(true);
                } else {
                    srfRefresh.setEnabled(false);
                }
                // Before the header is measured, its height is 0 and the calculations below would
                // give a negative range.
                if (heardRecycleview.getHeight() == 0) {
                    return;
                }
                try {
                    // Overwrites the AppBarLayout's private totalScrollRange so that it can
                    // collapse only until 45dp plus the status bar remain. For example, with a
                    // 600px header, 45dp equal to 135px and a 72px status bar, the range becomes
                    // 393px.
                    Field mTotalScrollRangeField = appBar.getClass().getDeclaredField("totalScrollRange");
                    mTotalScrollRangeField.setAccessible(true);
                    mTotalScrollRangeField.setInt(appBar, heardRecycleview.getHeight() - DisplayUtils.dp2px(ActivityStack.getTopActivity(), 45) - ScreenUtils.getStatusBarHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Shows the pinned top bar once the visible part of the header is no taller than
                // 45dp plus the status bar. Using the numbers above, an offset of -393 leaves
                // 207px, which meets 135 + 72, so the bar appears.
                if (i + heardRecycleview.getHeight() <= DisplayUtils.dp2px(ActivityStack.getTopActivity(), 45) + ScreenUtils.getStatusBarHeight()) {
                    //不可见tabLayout
                    ll_topbar.setVisibility(View.VISIBLE);
                } else {
                    //当前可见tabLayout
                    ll_topbar.setVisibility(View.GONE);
                }
            }
        });
        // The loading view stays up until a request succeeds, fails or returns tribe 0.
        mLoadingView.showLoading(false);
        if (getArguments().get("tribe_id") == null) {
            loadMyTribeStatus();
        } else {
            tribeId = (int) getArguments().get("tribe_id");
            loadTribeData();
        }


        // Closing only applies when the screen is its own activity; inside the main activity the
        // button is hidden and the click does nothing.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityStack.getTopActivity() != null && fromMainActivity == false) {
                    ActivityStack.getTopActivity().finish();
                }
            }
        });
        if (fromMainActivity) {
            rl_back.setVisibility(View.GONE);
        } else {
            rl_back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the tribe index for tribeId; the header list is refilled on every success, but tabs
     * are built only on the first success that carries them.
     */
    private void loadTribeData() {
        TribeApi homeApi = ApiClient.getInstance().create(TribeApi.class);
        homeApi.getTribeIndex(tribeId, "", "1", "0")
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        LogUtil.d(entity.toString());
                        mLoadingView.dismissLoadingView();
                        // The head list replaces the adapter content when either top or head is
                        // non-empty; otherwise the previous header is kept.
                        if (entity.getData() != null) {
                            if ((entity.getData().getTop() != null && entity.getData().getTop().size() > 0) || (entity.getData().getHead() != null && entity.getData().getHead().size() > 0)) {
                                adapter.cleanData();
                                adapter.addData(entity.getData().getHead());
                                if (entity.getData().getExt() != null) {
                                    mainTabBar.setTitle(entity.getData().getExt().getTitle());
                                }
                            }
                        }

                        // If the first response has no tabs, tabsLoaded stays false, so a later
                        // refresh tries again to build them.
                        if (!tabsLoaded) {
                            // A missing data or ext block is treated the same as an empty tab list.
                            List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs = null;
                            if (entity.getData() != null && entity.getData().getExt() != null) {
                                tabs = entity.getData().getExt().getTabs();
                            }
                            if (tabs != null && tabs.size() > 0) {
                                viewpager.setVisibility(View.VISIBLE);
                                nestEmpty.setVisibility(View.GONE);
                                childFragments = new ArrayList<>();
                                List<String> titleList = new ArrayList<>();
                                for (ModuleDataEntity.DataEntity.ExtEntity.Tabs tab : tabs) {
                                    childFragments.add(DangZhiBuChildFragment.newInstance(tab.getTab_id(), tribeId));
                                    titleList.add(tab.getTab_name());
                                }
                                DangZhiBuChildAdapter mainFragmentPagerAdapter =
                                        new DangZhiBuChildAdapter(getChildFragmentManager(), childFragments, titleList);
                                viewpager.setAdapter(mainFragmentPagerAdapter);
                                tabLayout.setViewPager(viewpager);
                                // The limit equals the tab count, so every child fragment stays
                                // alive and keeps its state while the user switches tabs.
                                viewpager.setOffscreenPageLimit(tabs.size());
                                // 初始化第一个fragment
                                currentTab = 0;
                                viewpager.setCurrentItem(0);
                                viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {
                                    }

                                    @Override
                                    public void onPageSelected(int i) {
                                        currentTab = i;
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {
                                    }
                                });
                                tabsLoaded = true;
                            } else {
                                viewpager.setVisibility(View.GONE);
                                nestEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Once the tabs exist, a refresh reloads only the visible child; the
                            // other pages keep their data.
                            if (currentTab != -1) {
                                ((DangZhiBuChildFragment) childFragments.get(currentTab)).refresh();
                            }
                        }
                    }

                    // Network failure shows the failed state, and a tap on it retries the same
                    // tribe load.
                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int id) {
                        mLoadingView.showFailed(false, id);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadTribeData();
                            }
                        });
                    }

                    // A non-success server return is handled the same way as a network failure.
                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> t, int id) {
                        mLoadingView.showFailed(false, id);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadTribeData();
                            }
                        });
                    }

                    // Clears the pull-to-refresh spinner that the listener's gesture started.
                    @Override
                    public void onAfter() {
                        srfRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * Asks the server which tribe the user belongs to. A tribe_id of 0 means none: the user gets
     * the alert dialog and an empty state built from the alert object. Any other id is stored in
     * tribeId, and loadTribeData continues from there.
     */
    private void loadMyTribeStatus() {
        TribeApi homeApi = ApiClient.getInstance().create(TribeApi.class);
        homeApi.getMyTribeStatus()
                .enqueue(new HttpCallback<BaseEntity<MyTribeStatusEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<MyTribeStatusEntity> entity) {
                        final MyTribeStatusEntity status = entity.getData();
                        tribeId = status.tribe_id;
                        if (tribeId == 0) {
                            mLoadingView.dismissLoadingView();
                            if (alertDialog == null) {
                                // The dialog needs exactly two buttons, with button 0 as cancel
                                // and button 1 as confirm; other counts skip the dialog but still
                                // show the empty state.
                                if (status.alert_obj.buttons.size() == 2) {
                                    alertDialog = new CustomDialog.DialogBuilder(ActivityStack.getTopActivity())
                                            .setContentView(R.layout.dialog_custom)
                                            .setStyle(R.style.DialogTheme)
                                            .setText(R.id.content, status.alert_obj.message)
                                            .setCancelable(false)
                                            .setNegativeButton(R.id.cancel, status.alert_obj.buttons.get(0).text, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    alertDialog.dismiss();
                                                    AppLinkRouter.openUrl(mContext, status.alert_obj.buttons.get(0).direct, false);
                                                    // Each choice opens the button's link and, outside
                                                    // the main activity, also closes this screen.
                                                    if (ActivityStack.getTopActivity() != null && fromMainActivity == false) {
                                                        ActivityStack.getTopActivity().finish();
                                                    }
                                                }
                                            })
                                            .setPositiveButton(R.id.ok, status.alert_obj.buttons.get(1).text, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    alertDialog.dismiss();
                                                    AppLinkRouter.openUrl(mContext, status.alert_obj.buttons.get(1).direct, false);
                                                    if (ActivityStack.getTopActivity() != null && fromMainActivity == false) {
                                                        ActivityStack.getTopActivity().finish();
                                                    }
                                                }
                                            })
                                            .create();
                                }
                            }
                            // 显示弹窗
                            if (alertDialog != null) {
                                alertDialog.show();
                            }
                            // The empty view repeats the alert message, so the user still has a
                            // way forward after dismissing the dialog.
                            mLoadingView.showEmpty(0, status.alert_obj.message, DisplayUtils.dp2px(ActivityStack.getTopActivity(), 50));
                            mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A tap on the empty view acts like the dialog's confirm
                                    // button, and only when a second button exists.
                                    if (status.alert_obj.buttons.size() > 1) {
                                        AppLinkRouter.openUrl(mContext, status.alert_obj.buttons.get(1).direct, false);
                                        if (ActivityStack.getTopActivity() != null && fromMainActivity == false) {
                                            ActivityStack.getTopActivity().finish();
                                        }
                                    }
                                }
                            });
                        } else {
                            loadTribeData();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<MyTribeStatusEntity>> call, Throwable t, int id) {
                        mLoadingView.showFailed(false, id);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadMyTribeStatus();
                            }
                        });
                    }

                    @Override
                    public void onOtherRet(BaseEntity<MyTribeStatusEntity> t, int id) {
                        mLoadingView.showFailed(false, id);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadMyTribeStatus();
                            }
                        });
                    }

                    @Override
                    public void onAfter() {
                        srfRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * Tracks the last value passed to onHiddenChanged: true while the fragment is hidden.
     */
    public boolean hidden;

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        LogUtil.d("onHiddenChanged" + isHidden);
        hidden = isHidden;
    }

    /**
     * Bus callback for login success, reached through the registration in initView; it currently
     * has no body.
     */
    public void onEventMainThread(LoginSuccessEvent event) {
    }

}
