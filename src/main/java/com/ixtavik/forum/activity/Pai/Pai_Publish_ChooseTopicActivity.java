/*
 * Lets the user pick a topic for a post from one RecyclerView that works in two modes. In default
 * mode it loads topic pages from getPostTopicList, splits each response into head items (type 1)
 * and feed items (type 2), and shows them under sticky section headers. Typing in the search box
 * switches the same RecyclerView to a search adapter, and a keyword query goes out after a 500 ms
 * delay. In both modes a request for the next page starts when scrolling stops on the last row,
 * and the loading flags stop duplicate requests. Retry messages sent to the handler re-request the
 * current page of either mode.
 */
package com.ixtavik.forum.activity.Pai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.adapter.Pai_Publish_ChooseTopic_DefaultAdapter;
import com.ixtavik.forum.activity.Pai.adapter.Pai_Publish_ChooseTopic_SearchAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import app.api2.SideApi;

import retrofit2.Call;

import callback3.DataCallback;

import http.HttpCallback;

import net.ApiClient;

public class Pai_Publish_ChooseTopicActivity extends BaseActivity {
    /**
     * Static so navToActivity can set it without putting anything in the Intent; each launch
     * replaces the previous listener.
     */
    public static DataCallback<InfoFlowTopicEntity> dataListener;
    /**
     * Passed to both adapters as the owning activity.
     */
    public Pai_Publish_ChooseTopicActivity self = this;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_searchornewtopic)
    EditText et_searchornewtopic;
    /**
     * Current default-list page; the scroll listener increments it and pull-to-refresh resets it
     * to 1.
     */
    public int page = 1;
    /**
     * Reset to 1 by each delayed search run and incremented when the search list is scrolled to
     * its end.
     */
    public int searchPage = 1;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Ensures the sticky-header touch listener is installed once, on the first successful default
     * response.
     */
    public boolean firstLoad = true;
    /**
     * Head-section size from the first response only; tapping the second sticky header scrolls to
     * this position.
     */
    public int headSize = 0;
    @BindView(R.id.imv_clear)
    ImageView imv_clear;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    /**
     * Both flags start true, so scrolling cannot fetch another page until a response clears them;
     * requestTopics clears defaultLoading when a page returns data.
     */
    public boolean defaultLoading = true;
    public boolean searchLoading = true;
    public List<InfoFlowTopicEntity> defaultTopics = new ArrayList<>();
    public List<InfoFlowTopicEntity> searchTopics = new ArrayList<>();
    public Pai_Publish_ChooseTopic_DefaultAdapter defaultAdapter;
    public Pai_Publish_ChooseTopic_SearchAdapter searchAdapter;
    /**
     * Threshold in updateSearchFooter: a search page with at least this many results allows
     * loading more.
     */
    public static final int pageSize = 10;
    public StickyRecyclerHeadersDecoration stickyDecoration;
    public LinearLayoutManager defaultLayoutManager;
    public LinearLayoutManager searchLayoutManager;
    public static final int TRYAGAIN = 1;
    public static final int SEARCHTRYAGAIN = 2;
    public InputMethodManager inputMethodManager;

    /**
     * Bound to the thread that constructs the activity, so retries run on the UI thread; TRYAGAIN
     * and SEARCHTRYAGAIN re-request the current page of each mode.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TRYAGAIN:
                    requestTopics(page);
                    break;
                case SEARCHTRYAGAIN:
                    // Reads the box at retry time, so a retry uses whatever text is there now.
                    String keyword2 = et_searchornewtopic.getText().toString();
                    requestSearchTopics(searchPage, keyword2);
                    break;
            }
        }
    };

    /**
     * Static accessors let code outside the activity, such as TopicListCallback, reach the footer
     * logic and loading view; loadingViewOf and loadingViewFor return the same field.
     */
    public static void callUpdateSearchFooter(Pai_Publish_ChooseTopicActivity activity, int count) {
        activity.updateSearchFooter(count);
    }

    public static LoadingView loadingViewOf(Pai_Publish_ChooseTopicActivity activity) {
        return activity.mLoadingView;
    }

    public static LoadingView loadingViewFor(Pai_Publish_ChooseTopicActivity activity) {
        return activity.mLoadingView;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_publish_choosetopic);
        // Views must be bound before initDefaultList and initListeners touch them.
        ButterKnife.bind(this);
        setSlideBack();
        initDefaultList();
        initListeners();
        // The full-screen loading view covers the list until the first page answers; requestTopics
        // dismisses it on success.
        mLoadingView.showLoadingView(false);
        requestTopics(page);
    }

    public final void initListeners() {
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                finish();
            }
        });

        et_searchornewtopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Empty text does nothing here; returning to the default list is done only by the
                // clear button.
                if (!TextUtils.isEmpty(editable.toString())) {
                    // Each non-empty change rebuilds the search layout manager, scroll listener
                    // and adapter.
                    initSearchList();
                    imv_clear.setVisibility(View.VISIBLE);
                    // Editable is the live buffer, so the delayed run reads the text as it is 500
                    // ms later, not as it was at this keystroke.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            searchPage = 1;
                            requestSearchTopics(searchPage, editable.toString());
                        }
                    },500);


                }
            }
        });

        imv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText("") fires afterTextChanged with empty text, which does nothing, so the
                // default list is restored by the calls below.
                et_searchornewtopic.setText("");
                searchTopics.clear();
                searchAdapter.setFooterState(2);
                searchAdapter.clear();
                initDefaultList();
            }
        });

    }

    /**
     * The parameter shadows the page field; the retry listeners pass the field explicitly through
     * the outer class.
     */
    public final void requestTopics(final int page) {
        ApiClient.getInstance().create(SideApi.class).getPostTopicList(page).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                mLoadingView.dismissLoadingView();
                int headCount = 0;
                int feedCount = 0;

                // A missing data, head or feed list throws here and is counted as zero items.
                try {
                    headCount = entity.getData().getHead().size();
                } catch (Exception e) {
                }

                try {
                    feedCount = entity.getData().getFeed().size();
                } catch (Exception e) {
                }

                int dataCount = headCount + feedCount;

                // Page 1 is a full reload, so the adapter and its backing list are both emptied
                // before adding.
                if (page == 1) {
                    defaultAdapter.clear();
                    defaultTopics.clear();
                    if (dataCount == 0) {
                        mLoadingView.showEmpty("");
                        mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mLoadingView.showLoading();
                                requestTopics(Pai_Publish_ChooseTopicActivity.this.page);
                            }
                        });
                    }
                }
                List<InfoFlowTopicEntity> topMods = new ArrayList<>();
                // The ternary keeps the loop off getHead when the count is zero, including when
                // the list is null.
                for (ModuleItemEntity moduleItemEntity : headCount > 0 ? entity.getData().getHead() : new ArrayList<ModuleItemEntity>()) {
                    InfoFlowTopicEntity topicEntity = getInfoFlowEntity(moduleItemEntity.getData(), InfoFlowTopicEntity.class);
                    // Type 1 marks head items and type 2 feed items; the header click below treats
                    // header id 1 as the head section.
                    topicEntity.setType(1);
                    topMods.add(topicEntity);
                }
                List<InfoFlowTopicEntity> bottomMods = new ArrayList<>();
                for (ModuleItemEntity moduleItemEntity : feedCount > 0 ? entity.getData().getFeed() : new ArrayList<ModuleItemEntity>()) {
                    InfoFlowTopicEntity topicEntity = getInfoFlowEntity(moduleItemEntity.getData(), InfoFlowTopicEntity.class);
                    topicEntity.setType(2);
                    bottomMods.add(topicEntity);
                }
                // Inserting at the current item count appends later pages after the rows already
                // shown.
                defaultAdapter.addTopics(topMods, bottomMods, defaultAdapter.getItemCount());
                // The dataCount block below always runs next and sets the footer again; for
                // example head 3 and feed 10 give state 2 here, then 1 there, because dataCount is
                // 13.
                if (headCount < 5 || feedCount < 5) {
                    defaultAdapter.setFooterState(2);//没有更多
                }

                if (dataCount > 0) {
                    defaultLoading = false;
                    defaultAdapter.setFooterState(1);//加载更多
                } else {
                    // An empty page leaves defaultLoading true, so further end-of-list scrolls do
                    // not request until a later response returns data.
                    defaultLoading = true;
                    defaultAdapter.setFooterState(2);//没有更多
                }
                if (firstLoad) {
                    firstLoad = false;
                    headSize = headCount;
                    StickyRecyclerHeadersTouchListener touchListener =
                            new StickyRecyclerHeadersTouchListener(recyclerView, stickyDecoration);
                    touchListener.setOnHeaderClickListener(new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
                        @Override
                        public void onHeaderClick(View header, int position, long headerId) {
                            if (headerId == 1) {
                                recyclerView.smoothScrollToPosition(0);
                            } else {
                                // For example, if the first response had 4 head items, tapping the
                                // feed header scrolls to position 4, the first feed row.
                                recyclerView.smoothScrollToPosition(headSize);
                            }
                        }
                    });
                    recyclerView.addOnItemTouchListener(touchListener);
                }

            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable ErrorException, int ResponseCode) {
                // Uses the parameter: only a failed first page replaces the list with the failure
                // view; later pages mark the footer.
                if (page == 1) {
                    mLoadingView.showFailed(ResponseCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mLoadingView.showLoading();
                            requestTopics(Pai_Publish_ChooseTopicActivity.this.page);
                        }
                    });
                } else {
                    defaultAdapter.setFooterState(3);//加载失败
                }

            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int ReturnCode) {
                mLoadingView.dismissLoadingView();
                defaultAdapter.setFooterState(3);//加载失败
                // Unlike onFail, this checks the page field rather than the parameter.
                if (Pai_Publish_ChooseTopicActivity.this.page == 1) {
                    mLoadingView.showFailed(entity.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mLoadingView.showLoading();
                            requestTopics(Pai_Publish_ChooseTopicActivity.this.page);
                        }
                    });
                }
            }

            @Override
            public void onAfter() {
                swiperefreshlayout.setRefreshing(false);
            }
        });
    }

    public final void requestSearchTopics(final int page, final String keyword) {
        if (StringUtils2.isEmpty(keyword)) return;
        // The callback receives the page and keyword so it can handle the result for that exact
        // query.
        ApiClient.getInstance().create(SideApi.class).searchTopics(page, keyword).enqueue(new TopicListCallback(this, page, keyword));
    }

    public final void initSearchList() {
        toolbar.setContentInsetsAbsolute(0, 0);
        searchLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        searchLayoutManager.setSmoothScrollbarEnabled(true);
        searchLayoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(searchLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The sticky decoration is built on the default adapter, so it is removed while the search
        // adapter is shown.
        recyclerView.removeItemDecoration(stickyDecoration);
        // addOnScrollListener adds to any listeners already attached, including the one from
        // initDefaultList.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Requests the next page only when scrolling stops with the last row (footer)
                // visible and no search request is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisiblePosition + 1 == searchAdapter.getItemCount()) && !searchLoading) {
                    searchLoading = true;
                    searchPage = searchPage + 1;
                    String keyword = "" + et_searchornewtopic.getText().toString();
                    requestSearchTopics(searchPage, keyword);
                    LogUtil.e("onScrollStateChanged==》", "到底啦");
                }
                // inputMethodManager is assigned in initDefaultList, which init runs before any
                // search list exists.
                if (inputMethodManager.isActive()){
                    hideKeyboard();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded during scrolling and read when the scroll goes idle.
                lastVisiblePosition = searchLayoutManager.findLastVisibleItemPosition();
            }
        });
        searchAdapter = new Pai_Publish_ChooseTopic_SearchAdapter(this, searchTopics, handler, self);
        recyclerView.setAdapter(searchAdapter);
    }

    /**
     * Runs at start-up and again after the clear button, each time building a fresh default
     * adapter and sticky decoration.
     */
    public final void initDefaultList() {
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.requestFocus();
        // The hint embeds the topic name from the app configuration.
        String topicName = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getTopic_name();
        et_searchornewtopic.setHint("输入关键词即可创建新" + topicName + "哦");
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1, which clears the list in requestTopics.
                page = 1;
                requestTopics(Pai_Publish_ChooseTopicActivity.this.page);
            }
        });
        defaultLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        defaultLayoutManager.setSmoothScrollbarEnabled(true);
        defaultLayoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(defaultLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisiblePosition + 1 == defaultAdapter.getItemCount()) && !defaultLoading) {
                    defaultLoading = true;
                    // The page is advanced before the request, so a handler retry after a failure
                    // asks for this same page again.
                    page = Pai_Publish_ChooseTopicActivity.this.page + 1;
                    requestTopics(Pai_Publish_ChooseTopicActivity.this.page);
                    LogUtil.e("onScrollStateChanged==》", "到底啦");
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = defaultLayoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Returning false lets the touch go on to scrolling and item clicks after the keyboard is
        // hidden.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard();
                return false;
            }
        });
        defaultAdapter = new Pai_Publish_ChooseTopic_DefaultAdapter(this, defaultTopics, handler, self);
        recyclerView.setAdapter(defaultAdapter);

        // Kept in a field so initSearchList can remove it and the first-load header touch listener
        // can use it.
        stickyDecoration = new StickyRecyclerHeadersDecoration(defaultAdapter);
        recyclerView.addItemDecoration(stickyDecoration);
    }

    /**
     * The listener is stored before the activity starts; the Intent carries no extras.
     */
    public static void navToActivity(Context context, DataCallback<InfoFlowTopicEntity> listener) {
        Intent intent = new Intent(context, Pai_Publish_ChooseTopicActivity.class);
        dataListener = listener;
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        // Finishes without hiding the keyboard, unlike the cancel button.
        finish();
    }


    /**
     * Converts a module item to the given class by writing the JSONObject back to a JSON string
     * and parsing it with fastjson; an item that is not a JSONObject yields null through the
     * caught ClassCastException, while a null item throws NullPointerException, which is not
     * caught.
     */
    public static <T> T getInfoFlowEntity(Object item, Class clazz) {
        try {
            return (T) JSON.parseObject(((JSONObject) item).toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }


    /**
     * Ten or more results allow more loading (state 1), 0 to 9 mean no more (state 2), and a
     * negative count leaves the footer unchanged; for example 10 gives 1 and 7 gives 2.
     */
    public final void updateSearchFooter(int currPageCount) {
        if (currPageCount >= pageSize) {
            searchAdapter.setFooterState(1);//加载更多
        } else if (currPageCount >= 0 && currPageCount < pageSize) {
            searchAdapter.setFooterState(2);//没有更多
        }
    }


    public final void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard, so it shows it when hidden and hides it when shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the search box's window token, which works whichever view has
        // focus in that window.
        imm.hideSoftInputFromWindow(et_searchornewtopic.getWindowToken(), 0);
    }

}
