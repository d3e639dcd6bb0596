/*
 * Builds the home screen's column tabs. It fetches the column configuration from the server, falls
 * back to columns stored through DraftRepository when the request fails, merges server and stored
 * columns, and shows the result as a tab strip bound to a view pager. initData registers on the
 * application bus, wires the views, then starts the load; both the merged-columns path and the
 * single default-column path end in setCurrentTab, which builds fragments into fragmentCache and
 * passes them to the pager adapter. The cross button opens and closes a channel-editing popup, and
 * the editing flag, finishMode and click_source are shared between that flow and the bus handlers
 * that apply edited columns back to the pager.
 */
package com.ixtavik.forum.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.homepopup.HomePopupWindow;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.HomeColumnPagerAdapter;
import com.ixtavik.forum.fragment.home.FollowInfoFlowFragment;
import com.ixtavik.forum.util.ColumnFragmentFactory;
import com.ixtavik.forum.wedgit.NoHScrollFixedViewPager;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.follow.TabInfoEntity;
import com.qianfanyun.base.entity.home.HomeColumnsEntity;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import listener.OnDoubleClickListener;

import net.archeryc.crossanimationbutton.CrossAnimationButton;
import net.ApiClient;

import app.api2.HomeApi;

import retrofit2.Call;

import app.model.LoginSuccessEvent;
import model.ItemClickEvent;
import model.ButtonEvent;
import model.ColumnEditFinishEvent;
import app.model.ShowTabParams;

import tab.OnTabSelectListener;

import http.HttpCallback;

import app.draft.store.DraftRepository;

import prefs.PreferenceHelper;

public class HomeFragment extends BaseHomeFragment implements CrossAnimationButton.CrossButtonStateChangeListener, ViewPager.OnPageChangeListener {

    /**
     * Both fade durations are in milliseconds, the unit AlphaAnimation.setDuration takes.
     */
    public static final int SHOW_ANIMATION_DURATION = 250;
    public static final int HIDE_ANIMATION_DURATION = 250;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.rl_channel)
    RelativeLayout rl_channel;
    @BindView(R.id.btn_edit)
    Button btn_edit;
    @BindView(R.id.tabLayout)
    QFSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoHScrollFixedViewPager viewPager;
    @BindView(R.id.crossButton)
    CrossAnimationButton crossButton;
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;
    @BindView(R.id.rl_tab_right)
    FrameLayout rlTabRight;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;

    /**
     * True from onCrossOpened until onCrossClosed; while true, a touch-down on the main tab bar
     * clicks the cross button instead of reaching the tab bar.
     */
    public boolean editting;//判断频道编辑权
    /**
     * Set only by the ButtonEvent handler. The edit button posts the opposite of the current mode,
     * so each round trip through the bus toggles the mode and the button label.
     */
    public boolean finishMode = false;
    public HomePopupWindow channelPopup;
    /**
     * Records how the popup was closed: "click_item", "click_back" or "click_close", taken from
     * ColumnEditFinishEvent or defaulted in onCrossClosed; reset to null each time the popup
     * opens.
     */
    public String click_source;
    /**
     * Last column set applied, with topped, recommend and others lists; replaced through
     * setColumnsEntity and handed to the popup on each open.
     */
    public HomeColumnsEntity columnsEntity = new HomeColumnsEntity();
    /**
     * Ordered tab list, topped columns first, then recommended ones; addColumns and
     * createDefaultColumns add to it rather than replace it, and setCurrentTab reads it.
     */
    public List<ColumnEditEntity> columnList = new ArrayList<>();
    public HomeColumnPagerAdapter columnPagerAdapter;
    /**
     * Keyed by col_id, not by tab position, so two columns with the same id share one slot and the
     * later one wins.
     */
    public SparseArray<Fragment> fragmentCache = new SparseArray<>();

    /**
     * Wraps a single 0-to-1 alpha animation in a set with fillAfter, so the view keeps full
     * opacity after the animation ends; a new instance is built on every call.
     */
    public final Animation makeFadeInAnimation(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        set.setFillAfter(true);
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(SHOW_ANIMATION_DURATION);
        set.addAnimation(fadeInAnimation);
        return set;
    }

    /**
     * Mirror of the fade-in: 1 to 0, with fillAfter keeping the view transparent once it finishes.
     */
    public final Animation makeFadeOutAnimation(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        set.setFillAfter(true);
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(HIDE_ANIMATION_DURATION);
        set.addAnimation(fadeOutAnimation);
        return set;
    }

    /**
     * Pager index, which is also the tab index because initViews binds tabLayout to this same
     * pager.
     */
    public final int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * Sets the query-dot state to 2 before the request and back to 0 in onAfter once it completes;
     * position is the tab index at call time and is used as-is when the reply arrives.
     */
    public final void updateTabRedDot(int tab_id, final int position) {
        MyApplication.setQueryDotState(2);
        ApiClient.getInstance().create(HomeApi.class).getTabInfo(tab_id, 0).enqueue(new HttpCallback<BaseEntity<TabInfoEntity>>() {
            @Override
            public void onAfter() {
                MyApplication.setQueryDotState(0);
            }

            @Override
            public void onOtherRet(BaseEntity<TabInfoEntity> ret, int code) {
            }

            @Override
            public void onFail(Call<BaseEntity<TabInfoEntity>> call, Throwable t, int error_type) {
            }

            @Override
            public void onSuc(BaseEntity<TabInfoEntity> ret) {

                // No data leaves the dot unchanged; red_point 0 hides it and any other value shows
                // it.
                if (ret.getData() != null) {
                    if (ret.getData().getRed_point() == 0) {
                        tabLayout.hideMsg(position);
                    } else {
                        tabLayout.showDot(position);
                    }
                }
            }
        });
    }

    /**
     * Asks the adapter for the item at the current page index.
     */
    public Fragment getCurrentFragment() {
        return columnPagerAdapter.getItem(viewPager.getCurrentItem());
    }

    /**
     * 创建fragment
     */
    public final SparseArray<Fragment> createFragments(List<ColumnEditEntity> columns) {
        // Null input returns null and leaves the cache untouched. Otherwise each column gets a
        // fresh fragment stored under its col_id, replacing any older one for that id, while
        // entries for ids not in the list remain; the shared cache itself is returned.
        if (columns != null) {
            for (int i = 0; i < columns.size(); i++) {
                Fragment fragment;
                ColumnEditEntity columnEditEntity = columns.get(i);
                // Type, id, name and extra come from the column; the remaining four arguments are
                // fixed at 0, false, null and null.
                fragment = ColumnFragmentFactory.createFragment(columnEditEntity.getCol_type(), columnEditEntity.getCol_id(), columnEditEntity.getCol_name(), columnEditEntity.getCol_extra(), 0, false, null, null);
                fragmentCache.put(columns.get(i).getCol_id(), fragment);
            }
            return fragmentCache;
        }

        return null;
    }

    public HomeColumnsEntity getColumnsEntity() {
        return columnsEntity;
    }

    public void setColumnsEntity(HomeColumnsEntity columnsEntity) {
        this.columnsEntity = columnsEntity;
    }

    /**
     * Read by the main tab bar's touch listener to decide whether a touch should close the popup.
     */
    public boolean isEditing() {
        return editting;
    }

    /**
     * Kept empty; loading starts in initData through reloadColumns.
     */
    @Override
    public void loadData() {
    }

    /**
     * Three outcomes: onSuc applies and stores server data, onFail rebuilds from stored columns,
     * and onOtherRet shows the failure view with the returned code.
     */
    public final void loadColumnsFromServer() {
        ApiClient.getInstance().create(HomeApi.class).getTabs().enqueue(new HttpCallback<BaseEntity<HomeColumnsEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onOtherRet(BaseEntity<HomeColumnsEntity> ret, int code) {
                // The failure view's click listener, set in initViews, retries through
                // reloadColumns.
                mLoadingView.showFailed(true, code);
            }

            @Override
            public void onFail(Call<BaseEntity<HomeColumnsEntity>> call, Throwable t, int error_type) {
                // Stored data is used when at least one of the three stored lists is non-empty;
                // when all are null or empty the failure view shows error_type. Any exception is
                // printed and leaves the loading view as it was.
                try {
                    //当从服务器上获取数据失败时，使用数据库历史数据
                    List<ColumnEditEntity> topColumns = DraftRepository.getTopColumns();
                    List<ColumnEditEntity> recommendedColumns = DraftRepository.getRecommendedColumns();
                    List<ColumnEditEntity> recommendedTopColumns = DraftRepository.getRecommendedTopColumns();
                    if ((null != topColumns && topColumns.size() > 0) || (null != recommendedColumns && recommendedColumns.size() > 0) || (null != recommendedTopColumns && recommendedTopColumns.size() > 0)) {
                        mLoadingView.dismissLoadingView();
                        // Written by onSuc on an earlier successful load; the default 0 selects
                        // the single-tab path below.
                        int is_open_columns = PreferenceHelper.getInstance().getInt("is_open_columns", 0);
                        if (is_open_columns == 1) {//频道开关
                            HomeColumnsEntity columnsEntity = new HomeColumnsEntity();
                            columnsEntity.setTopped(topColumns);
                            columnsEntity.setRecommend(recommendedColumns);
                            // Stored lists map in order to topped, recommend and others; only
                            // topped and recommend become tabs, while others is kept for the
                            // popup.
                            columnsEntity.setOthers(recommendedTopColumns);

                            setColumnsEntity(columnsEntity);
                            //获取默认定位tab页
                            int default_tab_id = PreferenceHelper.getInstance().getInt("default_column_id", 0);
                            addColumns(columnsEntity.getTopped(), columnsEntity.getRecommend(), default_tab_id);
                        } else {//走本地数据逻辑，tab只有首页
                            // Hides the tab strip. createDefaultColumns must run before
                            // setCurrentTab, because it is what appends the default item to
                            // columnList, which setCurrentTab builds the pager from.
                            rlTab.setVisibility(View.GONE);
                            setColumnsEntity(createDefaultColumns());
                            setCurrentTab(0);
                        }

                    } else {
                        mLoadingView.showFailed(true, error_type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuc(BaseEntity<HomeColumnsEntity> ret) {
                // Saves is_open and the default tab id to preferences so a later failed load can
                // reuse them in onFail.
                int is_open = ret.getData().getIs_open();
                PreferenceHelper.getInstance().putInt("is_open_columns", is_open);
                //获取默认定位tab页
                int default_tab_id = ret.getData().getDefault_tab_id();
                PreferenceHelper.getInstance().putInt("default_column_id", default_tab_id);
                // Stored in a static field of BaseColumnFragment, so the value is shared by every
                // column fragment.
                BaseColumnFragment.share = ret.getData().getShare();
                // filterColumns drops unsupported column types and flags topped and recommended
                // items before the merge; it changes and returns the same entity.
                HomeColumnsEntity columnsEntity = filterColumns(ret.getData());
                if (ret.getData().getIs_open() == 1) {//频道开关
                    // An empty store marks the first load: server columns are saved unchanged.
                    if (DraftRepository.getColumns().size() == 0) {//频道第一次请求
                        rlTab.setVisibility(View.VISIBLE);
                        setColumnsEntity(columnsEntity);
                        DraftRepository.saveHomeColumns(getColumnsEntity());//保存
                    } else {
                        // Merge case: the server decides which columns exist, while stored lists
                        // keep the user's order and deletions when the "is_column_edit" preference
                        // is set.
                        List<ColumnEditEntity> recommendedColumns = DraftRepository.getRecommendedColumns();//本地的html
                        List<ColumnEditEntity> recommendedTopColumns = DraftRepository.getRecommendedTopColumns();//本地所有的，除了置顶
                        List<ColumnEditEntity> toppedColumns = columnsEntity.getTopped();//服务器返回置顶
                        List<ColumnEditEntity> recommend = columnsEntity.getRecommend();//服务器返回的推荐
                        List<ColumnEditEntity> others = columnsEntity.getOthers();//服务器返回的更多

                        List<ColumnEditEntity> needAddHtml = new ArrayList<>();//本地有的html但服务器没有的
                        List<ColumnEditEntity> needDelete = new ArrayList<>();//本地有的html,但service返回的是更多里面的，变成已删除

                        List<ColumnEditEntity> recommendedList = null;
                        List<ColumnEditEntity> topList = null;
                        boolean hasEdit = PreferenceHelper.getInstance().getBoolean("is_column_edit", false);

                        if (hasEdit) {//编辑模式
                            //找出需要增加的html
                            for (int i = 0; i < recommendedColumns.size(); i++) {
                                // For each stored recommended column, in stored order: absent from
                                // server recommend and others means it is dropped; topped by the
                                // server means it stays only in topped; in server recommend means
                                // the server's copy is kept; only in others means the server's
                                // copy is promoted with is_recommend 1. Matching relies on
                                // ColumnEditEntity.equals.
                                ColumnEditEntity tmp = recommendedColumns.get(i);
                                if (!recommend.contains(tmp) && !others.contains(tmp)) {//本地有service没有

                                } else if (toppedColumns.contains(tmp)) {

                                } else if (recommend.contains(tmp)) {
                                    // Every equal element is added, so a column listed twice by
                                    // the server is added twice.
                                    for (int m = 0; m < recommend.size(); m++) {
                                        if (recommend.get(m).equals(tmp)) {
                                            needAddHtml.add(recommend.get(m));//增加
                                        }
                                    }
                                } else if (others.contains(tmp)) {
                                    for (int m = 0; m < others.size(); m++) {
                                        if (others.get(m).equals(tmp)) {
                                            others.get(m).setIs_recommend(1);//置为推荐
                                            needAddHtml.add(others.get(m));//增加
                                        }
                                    }
                                }
                            }

                            //服务器推荐中尚未加入的：本地已删除的放入needDelete，其余加入needAddHtml
                            for (int i = 0; i < recommend.size(); i++) {
                                ColumnEditEntity tmp = recommend.get(i);
                                if (!needAddHtml.contains(tmp)) {
                                    // The deletion flag is read from the stored copy, because the
                                    // server's copy does not carry the user's choice. A column the
                                    // user deleted goes to needDelete with is_recommend 0 and
                                    // is_delete true; any other one is appended after the stored
                                    // order.
                                    if (recommendedTopColumns.contains(tmp) && recommendedTopColumns.get(recommendedTopColumns.indexOf(tmp)).is_delete())//删除
                                    {
                                        tmp.setIs_recommend(0);
                                        tmp.setIs_delete(true);
                                        needDelete.add(tmp);
                                    } else {
                                        needAddHtml.add(tmp);//增加回recommend
                                    }
                                }
                            }

                            // Example: stored recommend [A,B,C], server recommend [C,D], others
                            // [B,E], topped empty. The first loop drops A, promotes B and keeps C,
                            // giving [B,C]. The second loop appends D unless the stored D is
                            // deleted, giving [B,C,D]. The others loop then puts E into
                            // needDelete.
                            recommendedList = needAddHtml;
                            topList = toppedColumns;
                        } else {//非编辑模式
                            // Without user edits the server's recommend list and its order are
                            // taken as-is.
                            recommendedList = recommend;
                            topList = toppedColumns;
                        }

                        //其余的更多栏目加入needDelete，本地已删除的标记为删除
                        for (int i = 0; i < others.size(); i++) {
                            // Every server "others" column not already placed goes to needDelete,
                            // which becomes the new others list; those the user had deleted keep
                            // the deleted flags. In non-edit mode needDelete starts empty here.
                            ColumnEditEntity tmp = others.get(i);
                            if (!needDelete.contains(tmp) && !recommendedList.contains(tmp)) {
                                if (recommendedTopColumns.contains(tmp) && recommendedTopColumns.get(recommendedTopColumns.indexOf(tmp)).is_delete())//删除
                                {
                                    tmp.setIs_recommend(0);
                                    tmp.setIs_delete(true);
                                }
                                needDelete.add(tmp);
                            }
                        }

                        // The store is cleared and rewritten with the merged entity, so the stored
                        // copy matches the tabs shown.
                        DraftRepository.clearColumns();
                        columnsEntity.setTopped(topList);
                        columnsEntity.setRecommend(recommendedList);
                        columnsEntity.setOthers(needDelete);


                        setColumnsEntity(columnsEntity);
                        DraftRepository.saveHomeColumns(getColumnsEntity());
                    }
                    // Reached in both the first-load and the merge case; tabs are built from
                    // topped and then recommend.
                    addColumns(getColumnsEntity().getTopped(), getColumnsEntity().getRecommend(), default_tab_id);
                } else {//走本地数据逻辑，tab只有首页
                    // Channels switched off: same single-tab path as in onFail.
                    rlTab.setVisibility(View.GONE);

                    setColumnsEntity(createDefaultColumns());
                    setCurrentTab(0);
                }
                if (mLoadingView.isShowing()) {
                    mLoadingView.dismissLoadingView();
                }
            }
        });
    }

    /**
     * Used by initData and by the failure view's retry; the loading view is shown only if it
     * exists.
     */
    public final void reloadColumns() {
        if (mLoadingView != null) {
            mLoadingView.showLoading(true);
        }
        loadColumnsFromServer();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        rlTabRight.setEnabled(false);
        // The label follows finishMode: the click posts the opposite status, and the ButtonEvent
        // handler flips finishMode and the label when the event comes back through the bus.
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finishMode) {
                    ButtonEvent event = new ButtonEvent("BUTTON", "EDIT");
                    MyApplication.getBus().post(event);
                } else {
                    ButtonEvent event = new ButtonEvent("BUTTON", "FINISH");
                    MyApplication.getBus().post(event);
                }
            }
        });
        // Opening and closing the cross button calls onCrossOpened and onCrossClosed on this
        // fragment.
        crossButton.setCrossButtonStateChangeListener(this);

        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadColumns();
            }
        });

        // The child fragment manager scopes the column fragments to this fragment.
        columnPagerAdapter = new HomeColumnPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(columnPagerAdapter);
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab asks the adapter to tell that page it is shown again.
                columnPagerAdapter.notifyFragmentShow(position);
            }

            @Override
            public void onTabSelect(int position) {
                // false turns off the smooth scroll.
                viewPager.setCurrentItem(position, false);
                // The followed-content tab is refreshed on selection only while its message view
                // is visible.
                if (columnPagerAdapter.getItem(position) instanceof FollowInfoFlowFragment && tabLayout.getMsgView(position).getVisibility() == View.VISIBLE) {//已关注tab页
                    FollowInfoFlowFragment fragment = ((FollowInfoFlowFragment) columnPagerAdapter.getItem(position));
                    fragment.onRefreshRequested();
                }
            }

            @Override
            public void onTabUnselect(int position) {

            }

            @Override
            public void onTabDoubleClick(int position) {

            }
        });

    }

    /**
     * 创建本地默认数据
     */
    public final HomeColumnsEntity createDefaultColumns() {
        // A single column with id 1 and type 1 and is_open 0; it also appends that item to
        // columnList, which setCurrentTab then reads.
        HomeColumnsEntity homeColumnsEntity = new HomeColumnsEntity();
        List<ColumnEditEntity> localColumnEdit = new ArrayList<>();
        ColumnEditEntity defaultItem = new ColumnEditEntity();
        defaultItem.setCol_name("首页");
        defaultItem.setCol_id(1);
        defaultItem.setCol_type(1);
        localColumnEdit.add(defaultItem);
        homeColumnsEntity.setRecommend(localColumnEdit);
        homeColumnsEntity.setIs_open(0);
        columnList.add(defaultItem);
        return homeColumnsEntity;
    }

    /**
     * 剔除不支持的tab页
     */
    public final HomeColumnsEntity filterColumns(HomeColumnsEntity columnsEntity) {
        // Keeps only types listed in ColumnEditEntity.allTypes, preserving order, and sets is_top
        // on topped items and is_recommend on recommended ones; null lists become empty lists.
        List<ColumnEditEntity> tops = new ArrayList<>();
        List<ColumnEditEntity> recommends = new ArrayList<>();
        List<ColumnEditEntity> others = new ArrayList<>();
        if (columnsEntity.getTopped() != null) {
            for (int i = 0; i < columnsEntity.getTopped().size(); i++) {
                ColumnEditEntity tmp = columnsEntity.getTopped().get(i);
                if (ColumnEditEntity.allTypes.contains(tmp.getCol_type())) {
                    tmp.setIs_top(1);
                    tops.add(tmp);
                }
            }
        }

        if (columnsEntity.getRecommend() != null) {
            for (int i = 0; i < columnsEntity.getRecommend().size(); i++) {
                ColumnEditEntity tmp = columnsEntity.getRecommend().get(i);
                if (ColumnEditEntity.allTypes.contains(tmp.getCol_type())) {
                    tmp.setIs_recommend(1);
                    recommends.add(tmp);
                }
            }
        }

        if (columnsEntity.getOthers() != null) {
            for (int i = 0; i < columnsEntity.getOthers().size(); i++) {
                ColumnEditEntity tmp = columnsEntity.getOthers().get(i);
                if (ColumnEditEntity.allTypes.contains(tmp.getCol_type())) {
                    others.add(tmp);
                }
            }
        }
        columnsEntity.setTopped(tops);
        columnsEntity.setRecommend(recommends);
        columnsEntity.setOthers(others);
        return columnsEntity;
    }

    @Override
    public void onCrossOpened() {
        // Passes true to setIsInterceptEvent on the main tab bar until onCrossClosed passes false.
        mainTabBar.setIsInterceptEvent(true);

        // Cleared so onCrossClosed can tell whether a ColumnEditFinishEvent has set a source since
        // the popup opened.
        click_source = null;
        if (columnsEntity != null) {
            // The popup is created once and reused; its data is refreshed on every open.
            if (channelPopup == null) {
                channelPopup = new HomePopupWindow(getActivity());
            }
            channelPopup.setData(columnsEntity, columnList, fragmentCache, tabLayout);
        }

        rlTabRight.setBackgroundColor(Color.WHITE);
        channelPopup.show(rlTab, getCurrentPosition(), columnPagerAdapter, viewPager.getHeight());

        // Each open starts in edit mode, not finish mode, with the matching label.
        editting = true;
        finishMode = false;
        btn_edit.setText("编辑");

        // The fade-in is attached before the view becomes visible, so it plays as rl_channel
        // appears.
        rl_channel.setAnimation(makeFadeInAnimation(mContext));
        rl_channel.setVisibility(View.VISIBLE);
        btn_edit.setClickable(true);
        rl_channel.setClickable(true);
    }

    @Override
    public void onCrossClosed() {
        // Reverses the interception set in onCrossOpened.
        mainTabBar.setIsInterceptEvent(false);

        rl_channel.setAnimation(makeFadeOutAnimation(mContext));
        rl_channel.setVisibility(View.GONE);
        // A close with no recorded source is treated as a close-button click. Only that case posts
        // an ItemClickEvent, which the popup saves and answers; back and item clicks do not.
        if (StringUtils2.isEmpty(click_source)) {
            click_source = "click_close";
        }
        rlTabRight.setBackgroundResource(R.drawable.bg_tab_right_gradient);
        if (!"click_back".equals(click_source) && !"click_item".equals(click_source)) {
            ItemClickEvent event = new ItemClickEvent("click_close");
            MyApplication.getBus().post(event);
        }

        // Hidden controls are made unclickable so taps on them do nothing until the next open.
        editting = false;
        btn_edit.setClickable(false);
        rl_channel.setClickable(false);

        // The cross button is re-enabled only when the popup is dismissed; it is disabled in the
        // ColumnEditFinishEvent handler for "click_item". Each close replaces the previous
        // listener.
        channelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                crossButton.setEnabled(true);
            }
        });
    }

    /**
     * 刷新菜单栏
     */
    public final void refreshMainTabBar() {
        // Null-checked because it runs from bus handlers and onResume as well as initData.
        if (this.mainTabBar != null) {
            this.mainTabBar.refresh();
        }
    }

    public void onRefreshRequested() {
        // Tells the current page it is shown again; triggered by a double tap on the main tab bar.
        columnPagerAdapter.notifyFragmentShow(viewPager.getCurrentItem());

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        // Views are wired before reloadColumns, since its callbacks use the adapter and tabLayout;
        // onDestroy unregisters from the bus.
        MyApplication.getBus().register(this);
        initViews();
        refreshMainTabBar();
        reloadColumns();
    }

    @Override
    public void onModuleReady(Module module) {
        // 设置菜单栏主题
        this.mainTabBar.applyTheme(module);

        this.mainTabBar.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick() {
                onRefreshRequested();
            }
        });

        this.mainTabBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While editing, the first touch-down on the tab bar closes the popup through the
                // cross button and consumes the touch; otherwise false lets the tab bar handle it.
                if (crossButton != null && HomeFragment.this.isEditing() && event.getAction() == MotionEvent.ACTION_DOWN) {
                    crossButton.performClick();
                    return true;
                }

                return false;
            }
        });

    }

    /**
     * Writes mCurItem through reflection before the adapter is updated, so the pager already holds
     * the target index when the new data arrives; a reflection failure is printed and ignored.
     */
    public final void setCurrentTab(int position) {
        try {
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(viewPager, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        columnPagerAdapter.updateData(createFragments(columnList), columnList);
        if (columnList != null && columnList.size() > 0) {
            tabLayout.notifyDataSetChanged();
            for (ColumnEditEntity columnEditEntity : columnList) {
                if (columnEditEntity.getRed_point() == 1) {
                    // indexOf returns the first equal item, so among equal columns the dot goes to
                    // the first one.
                    tabLayout.showDot(columnList.indexOf(columnEditEntity));
                }
            }
        } else {
            // With no columns, the tab strip only switches to equal spacing and is not told the
            // data changed.
            tabLayout.setTabSpaceEqual(true);
        }
        viewPager.setCurrentItem(position, false);
    }

    /**
     * Topped columns go to the front and the rest to the end. The last column with is_default 1 or
     * col_id equal to default_tab_id wins because the loop does not stop; with no match the
     * position stays 0. Example: [A id 5, B id 9 default, C id 12] with default_tab_id 12 gives
     * position 2.
     */
    public final void addColumns(final List<ColumnEditEntity> topColumns, List<ColumnEditEntity> columnEditList, final int default_tab_id) {
        columnList.addAll(0, topColumns);
        columnList.addAll(columnEditList);
        int position = 0;
        if (columnList != null && columnList.size() > 0) {
            for (ColumnEditEntity check : columnList) {
                if (check.getIs_default() == 1 || check.getCol_id() == default_tab_id) {
                    position = columnList.indexOf(check);
                }
            }
        }
        setCurrentTab(position);
    }

    public static HomeFragment newInstance(Bundle args) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void onEventMainThread(final LoginSuccessEvent event) {

        refreshMainTabBar();

    }

    /**
     * "FINISH" enters finish mode with its label; any other status returns to edit mode.
     */
    public void onEventMainThread(final ButtonEvent event) {

        if ("FINISH".equals(event.getStatus())) {
            finishMode = true;
            btn_edit.setText("完成");
        } else {
            finishMode = false;
            btn_edit.setText("编辑");
        }
    }

    /**
     * Applies the popup's result to the pager and then closes the popup, unless the popup was
     * closed with the close button.
     */
    public void onEventMainThread(final ColumnEditFinishEvent event) {
        LogUtil.e("HomeFragment", "收到ColumnEditFinishEvent");
        final HomeColumnsEntity columnsEntity = event.getColumnsEntity();
        final List<ColumnEditEntity> columnEditList = event.getRecommendList();
        click_source = event.getItemKey();
        // Disabled until the popup's dismiss listener, set in onCrossClosed, re-enables it.
        if ("click_item".equals(click_source)) {
            crossButton.setEnabled(false);
        }

        // Unchanged columns with a different selected tab only need a move; changed columns need a
        // rebuild. Example: unchanged, current 0 and selected 3 gives true; unchanged and the same
        // position skips the update.
        boolean neednotify = ((!event.isChanged())) && viewPager.getCurrentItem() != event.getSelectedPosition();
        LogUtil.e("onEventMainThread", "viewPager.getCurrentItem()==>" + viewPager.getCurrentItem() + "         event.getSelectedPosition()==>" + event.getSelectedPosition() + "   neednotify==>" + neednotify + "   event.isEdit==>" + event.isChanged());

        if (neednotify || event.isChanged()) {
            // A null entity returns early and also skips the cross-button click below.
            if (columnsEntity == null) {
                return;
            }

            setColumnsEntity(columnsEntity);

            if (fragmentCache != null && columnEditList != null) {
                // Walks backward so removals do not shift indices not yet visited, and drops
                // cached fragments whose col_id is missing from the new recommend list; the
                // remaining ones are reused and no fragments are created here.
                for (int i = fragmentCache.size() - 1; i >= 0; i--) {
                    int key = fragmentCache.keyAt(i);
                    boolean isHas = false;
                    for (int j = 0; j < columnEditList.size(); j++) {
                        if (key == columnEditList.get(j).getCol_id()) {
                            isHas = true;
                            break;
                        }
                    }
                    if (!isHas) {
                        LogUtil.e("onEventMainThread", "不包含" + key + "的fragment");
                        fragmentCache.remove(key);
                    }
                }
            }
            LogUtil.e("onEventMainThread", "mFragments.size==>" + fragmentCache.size());

            LogUtil.e("onEventMainThread", "event.getSelectedPosition()==>" + event.getSelectedPosition());

            // The pager and the tab strip are both moved to the selected position so they stay in
            // step.
            columnPagerAdapter.updateData(fragmentCache, columnEditList);
            viewPager.setCurrentItem(event.getSelectedPosition());
            tabLayout.setCurrentTab(event.getSelectedPosition(), false);
        }

        /**
         * 点击关闭按钮，不触发
         */
        if (!"click_close".equals(click_source)) {
            // Skipped for "click_close", the value onCrossClosed itself posts; every other source
            // closes the popup through the cross button.
            crossButton.performClick();
        }
    }

    /**
     * For each column of type 14, showType 1 queries its dot through updateTabRedDot; any other
     * showType hides the dot only on the tab whose id matches params.getTabId(). A null tabLayout
     * ends the loop.
     */
    public void onEventMainThread(final ShowTabParams params) {
        if (params != null) {
            if (columnList != null && columnList.size() > 0) {
                for (ColumnEditEntity columnEditEntity : columnList) {
                    if (columnEditEntity.getCol_type() == 14) {
                        if (tabLayout == null) {
                            return;
                        }
                        int position = columnList.indexOf(columnEditEntity);
                        if (params.getShowType() == 1) {//查询该Tab的小红点
                            updateTabRedDot(columnEditEntity.getCol_id(), position);
                        } else {//隐藏对应Tab的小红点
                            if (params.getTabId() == columnEditEntity.getCol_id()) {
                                tabLayout.hideMsg(position);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The main tab bar is refreshed on user info updates, logout, login and resume.
     */
    public void onEvent(UpdateUserInfoEvent event) {
        refreshMainTabBar();
    }

    public void onEventMainThread(LoginOutEvent event) {
        refreshMainTabBar();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.d("onPageSelected====>" + position);
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    public void onPageHidden() {

    }

    @Override
    public void onInvisible() {
        // Null-checked because it can run before initViews has created the adapter.
        if (this.columnPagerAdapter != null && this.viewPager != null) {
            this.columnPagerAdapter.notifyFragmentHide(this.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onDestroy() {
        // Balances the bus registration done in initData; the adapter's refreshFragments runs
        // before the superclass teardown.
        MyApplication.getBus().unregister(this);
        LogUtil.e("onDestroy", "onDestroy_HomeFragment");
        if (columnPagerAdapter != null) {
            columnPagerAdapter.refreshFragments();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("onResume", "onResume_HomeFragment");
        refreshMainTabBar();
    }
}
