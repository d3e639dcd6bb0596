/*
 * Shows a two-column list of hot posts for one period, week or month, with the view built in code.
 * loadData resets the page counter, the seen-item list and the adapter, then calls loadPage, which
 * requests one page for the chosen type. The response is used only if the type is unchanged; its
 * items are filtered against shownItems and appended, and the page advances. Tapping the other
 * period switches type and reloads, and reaching the bottom while more data is expected loads the
 * next page.
 */
package com.ixtavik.forum.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.adapter.PaiHotVedioAdapter;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.ixtavik.forum.fragment.pai.adapter.PaiHotItemWrapper;
import com.ixtavik.forum.util.StaticUtil;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.util.ArrayList;
import java.util.List;

import app.api2.SideApi;
import http.HttpCallback;
import json.JsonUtil;
import net.ApiClient;
import retrofit2.Call;

/**
 * 本地圈的周 / 月热门页（参数 type：热门的周期，2 本周、3 本月；from：底部导航或新页面）。
 * 顶部可在本周、本月之间切换，列表是 side/hot-list 的动态（点赞最多的在前），两列显示，滑到底加载下一页。
 */
public class Pai_WeekorMonthHotWithChooseFragment extends BaseHomeFragment {

    /**
     * These values are sent as the type of the hot list request; init maps every other argument to
     * TYPE_WEEK.
     */
    public static final int TYPE_WEEK = 2;
    public static final int TYPE_MONTH = 3;

    public enum TYPE {
        HOME_TAB
    }

    private TextView titleView;
    private TextView weekView;
    private TextView monthView;
    private TextView emptyView;
    private RecyclerView recyclerView;
    private PaiHotVedioAdapter adapter;
    /** 已显示的动态，翻页时去掉重复的 */
    private final List<PaiHotItemWrapper> shownItems = new ArrayList<>();
    private int type = TYPE_WEEK;
    private int page = 1;
    private boolean loading = false;
    /**
     * Becomes false when a page returns an empty or missing feed, which stops bottom-scroll
     * loading until the next full reload.
     */
    private boolean hasMore = true;

    public static Pai_WeekorMonthHotWithChooseFragment newInstance(int type, StaticUtil.Pai_WeekorMonthHotWithChooseFragment.TYPE from) {
        Pai_WeekorMonthHotWithChooseFragment fragment = new Pai_WeekorMonthHotWithChooseFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("from", from.name());
        fragment.setArguments(args);
        return fragment;
    }

    public Pai_WeekorMonthHotWithChooseFragment() {
        // Set in the constructor so the flag already holds when the fragment's view is first
        // created; the content comes from createContentView.
        useDefaultLayout = false;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // A vertical column of title, week and month chooser, hidden empty text and the list; the
        // list has height 0 and weight 1, so it fills whatever height the other rows leave.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F5"));
        titleView = new TextView(inflater.getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setBackgroundColor(Color.WHITE);
        titleView.setPadding(0, dp(12), 0, dp(12));
        titleView.setText(R.string.pai_hot_title);
        root.addView(titleView);
        LinearLayout chooser = new LinearLayout(inflater.getContext());
        chooser.setOrientation(LinearLayout.HORIZONTAL);
        chooser.setBackgroundColor(Color.WHITE);
        weekView = chooseItem(chooser, R.string.pai_hot_week, TYPE_WEEK);
        monthView = chooseItem(chooser, R.string.pai_hot_month, TYPE_MONTH);
        root.addView(chooser);
        emptyView = new TextView(inflater.getContext());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.parseColor("#999999"));
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        emptyView.setPadding(0, dp(40), 0, dp(40));
        emptyView.setText(R.string.pai_hot_empty);
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView);
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new PaiHotVedioAdapter(R.layout.item_home_fragment_topic_content, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // canScrollVertically(1) is false once the list cannot move further down, so the
                // next page loads only at the bottom, and only when no request is running and more
                // data is expected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1) && hasMore && !loading) {
                    loadPage();
                }
            }
        });
        root.addView(recyclerView);
        return root;
    }

    private TextView chooseItem(LinearLayout chooser, int text, final int itemType) {
        TextView item = new TextView(chooser.getContext());
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setPadding(0, dp(10), 0, dp(10));
        item.setText(text);
        item.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the period already shown does nothing; otherwise, for example moving
                // from week (2) to month (3), the type changes and loadData restarts from page 1
                // and restyles both items.
                if (type != itemType) {
                    type = itemType;
                    loadData();
                }
            }
        });
        chooser.addView(item);
        return item;
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates; 12 dp at a density of 3.0 gives 36 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            // Only 3 selects month; a missing argument or any other value, such as 5, becomes
            // week.
            type = getArguments().getInt("type", TYPE_WEEK) == TYPE_MONTH ? TYPE_MONTH : TYPE_WEEK;
        }
        // showChosen touches weekView and monthView, so createContentView must have run before
        // init.
        showChosen();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    private void showChosen() {
        weekView.setTextColor(Color.parseColor(type == TYPE_WEEK ? "#222222" : "#999999"));
        weekView.setTypeface(type == TYPE_WEEK ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        monthView.setTextColor(Color.parseColor(type == TYPE_MONTH ? "#222222" : "#999999"));
        monthView.setTypeface(type == TYPE_MONTH ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /** 从第一页重新加载当前周期的热门 */
    @Override
    public void loadData() {
        page = 1;
        hasMore = true;
        // The seen list and the adapter are cleared together so earlier items neither remain nor
        // block the new ones as duplicates.
        shownItems.clear();
        adapter.clear();
        showChosen();
        loadPage();
    }

    @Override
    public void refreshData() {
        loadData();
    }

    private void loadPage() {
        loading = true;
        // Type and page are captured so the callback can tell whether the answer still matches the
        // screen and which page it was.
        final int requestType = type;
        final int requestPage = page;
        ApiClient.getInstance().create(SideApi.class).getHotSideList(requestPage, requestType)
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        // A response for a period the user has since left is dropped; for example
                        // a week page arriving after a switch to month is ignored.
                        if (requestType != type || adapter == null) {
                            return;
                        }
                        List<ModuleItemEntity> feed = entity.getData() == null ? null : entity.getData().getFeed();
                        List<ModuleItemEntity> fresh = new ArrayList<>();
                        if (feed != null) {
                            for (ModuleItemEntity item : feed) {
                                PaiHotItemWrapper wrapper = new PaiHotItemWrapper();
                                wrapper.setEntity(JsonUtil.convert(item.getData(), InfoFlowPaiEntity.class));
                                // Items whose data does not convert to InfoFlowPaiEntity, or that
                                // match an already shown wrapper by PaiHotItemWrapper's equals,
                                // are skipped; only new ones go to the adapter.
                                if (wrapper.getEntity() != null && !shownItems.contains(wrapper)) {
                                    shownItems.add(wrapper);
                                    fresh.add(item);
                                }
                            }
                        }
                        adapter.addData(fresh);
                        // hasMore follows the raw feed, not the filtered one: if page 2 returns 10
                        // items of which 3 repeat, 7 are added, hasMore stays true and page
                        // becomes 3.
                        hasMore = feed != null && !feed.isEmpty();
                        // Set from requestPage rather than incremented, so it follows the page
                        // this response belongs to.
                        page = requestPage + 1;
                        emptyView.setVisibility(shownItems.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                        // Only a first-page failure with nothing shown reveals the empty text;
                        // later failures leave page and hasMore unchanged, so the next bottom
                        // scroll requests the same page again.
                        if (requestPage == 1 && shownItems.isEmpty()) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int ret) {
                        onFail(null, null, ret);
                    }

                    @Override
                    public void onAfter() {
                        loading = false;
                    }
                });
    }

    @Override
    public void onModuleReady(Module module) {
        // titleView is null before createContentView runs, so a module arriving earlier leaves the
        // title to the string resource set there.
        if (module != null && module.getTab_name() != null && titleView != null) {
            titleView.setText(module.getTab_name());
        }
    }
}
