/*
 * Shows a paged list of chat groups with pull-to-refresh and load-on-scroll-to-end, plus an
 * overlay search panel with its own paged results. The main list is driven by getData, which reads
 * the shared page counter and the canLoad flag. The search list is driven by runSearch, which
 * reads searchPage and clears isloading when a request ends. Both flows fill a GroupsAdapter and
 * set its footer state from each response. Both step their page counter back after an empty later
 * page, so the next load asks for that page again.
 */
package com.ixtavik.forum.activity.Chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.GroupsAdapter;
import com.ixtavik.forum.entity.chat.GroupsEntity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.LoadingView;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.LogUtil;

import app.api.ChatApi;

import http.HttpCallback;

import java.lang.ref.WeakReference;
import java.util.List;

import net.ApiClient;

import retrofit2.Call;

public class GroupsActivity extends BaseActivity {

    @BindView(R.id.rl_search_group)
    RelativeLayout rlSearchGroup;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.imv_clear)
    ImageView imvClear;
    @BindView(R.id.search_recyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public GroupsAdapter mainAdapter;
    public GroupsAdapter searchAdapter;
    public LinearLayoutManager mainLayoutManager;
    public LinearLayoutManager searchLayoutManager;
    /**
     * Each handler keeps only a weak reference to this activity; mainHandler also carries the
     * delayed searches posted by the text watcher.
     */
    public ActivityHandler mainHandler = new ActivityHandler(this);
    public ActivityHandler searchHandler = new ActivityHandler(this);
    public InputMethodManager inputMethodManager;
    /**
     * False while a getData request is in flight; the main scroll listener checks it so that
     * reaching the end does not start another page load meanwhile.
     */
    public boolean canLoad = true;
    /**
     * Page number of the main list, starting at 1; getData requests it, scroll-to-end increments
     * it, refresh resets it to 1, and an empty or failed later page steps it back.
     */
    public int page = 1;
    /**
     * Page number of the search list; a new keyword resets it to 1 and scrolling to the end of the
     * results increments it.
     */
    public int searchPage = 1;
    /**
     * Set only when the search list's scroll-to-end starts a request, and cleared in runSearch's
     * onAfter.
     */
    public boolean isloading = false;
    @Override
    public void setAppTheme() {

    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind looks up the views, and
     * initView must create the adapters before getData's callbacks use them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_groups);
        setSlideBack();
        ButterKnife.bind(this);
        initView();
        getData();
    }

    public final void initView() {

        setBaseBackToolbar(toolbar, "聊天室列表");
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mainAdapter = new GroupsAdapter(this, mainHandler);
        mainLayoutManager = new LinearLayoutManager(this);
        mainLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mainAdapter);
        recyclerView.setLayoutManager(mainLayoutManager);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Loads the next page once the list is scrolled to its last item
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Refreshed on every scroll so the idle check below sees the last position that was
            // visible.
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 20 items, stopping with position 19 visible gives 19 + 1 == 20, so
                // page goes from 1 to 2 and the next page is fetched; canLoad blocks a repeat
                // while that request runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == mainAdapter.getItemCount() && canLoad) {
                    mainAdapter.setFooterState(1103);
                    page++;
                    getData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = mainLayoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh restarts from the first page, and getData's page-1 branch replaces the
                // adapter data instead of appending.
                page = 1;
                getData();
            }
        });

        initSearch();
        setUniversalTitle(tvTitle);
    }

    public final void initSearch() {

        searchAdapter = new GroupsAdapter(this, searchHandler);
        searchLayoutManager = new LinearLayoutManager(this);
        searchLayoutManager.setSmoothScrollbarEnabled(true);
        mainLayoutManager.setRecycleChildrenOnDetach(true);
        searchRecyclerView.setHasFixedSize(true);
        searchRecyclerView.setAdapter(searchAdapter);
        searchRecyclerView.setLayoutManager(searchLayoutManager);
        tvSearch.setText("取消");
        // Opening the search panel clears any old results before showing them, so an earlier
        // keyword's rows never reappear.
        rlSearchGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearch.requestFocus();
                searchAdapter.clear();
                searchAdapter.setFooterState(1107);
                rlSearch.setVisibility(View.VISIBLE);
                searchRecyclerView.setVisibility(View.VISIBLE);
                toggleKeyboard();
            }
        });

        searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Needs an idle stop on the last item, no search already started from here, and a
                // non-blank keyword; the keyword sent is the untrimmed text.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == searchAdapter.getItemCount() && !isloading
                        && !StringUtils.isEmpty(etSearch.getText().toString().trim())) {
                    isloading = true;
                    searchPage++;
                    String keyword = "" + etSearch.getText().toString();
                    runSearch(keyword);
                    LogUtil.error("onScrollStateChanged==》", "到底啦");
                }
                // Any scroll state change in the results also hides the keyboard while the input
                // method is active.
                if (inputMethodManager.isActive()) {
                    hideKeyboard();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = searchLayoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Touching empty space below the results closes the search
        searchRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // findChildViewUnder returns null when the touch is not over a result row, so a
                // touch in empty space closes the search; returning false still lets the
                // RecyclerView handle the event and scroll.
                View v = searchRecyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (v == null) {
                    cancelSearch();
                    hideKeyboard();
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button acts as cancel while it shows the label set in initSearch; otherwise
                // a non-blank keyword starts a fresh search from page 1.
                if (tvSearch.getText().toString().equals("取消")) {
                    cancelSearch();
                }else{
                    if (!StringUtils.isEmpty(etSearch.getText().toString().trim())) {
                        String keyword = "" + etSearch.getText().toString();
                        searchPage = 1;
                        searchRecyclerView.setVisibility(View.VISIBLE);
                        runSearch(keyword);
                        toggleKeyboard();
                    }else{
                        Toast.makeText(mContext,"请输入搜索关键词",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelSearch();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Emptying the field only hides the clear icon and schedules no search.
                if (StringUtils.isEmpty(editable.toString())) {
                    imvClear.setVisibility(View.INVISIBLE);
                    tvSearch.setText("取消");
                } else {
                    imvClear.setVisibility(View.VISIBLE);
                    tvSearch.setText("取消");
                    searchAdapter.setFooterState(1103);
                    // Each change posts its own search 500 ms later, using the text as it was at
                    // that change and resetting searchPage to 1; earlier posts are not removed, so
                    // each change sends its own request.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            searchPage = 1;
                            String keyword = "" + editable.toString();
                            runSearch(keyword);
                        }
                    }, 500);
                }
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });
        imvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText runs the text watcher's empty branch, which hides this icon before the
                // results are cleared.
                etSearch.setText("");
                searchAdapter.setFooterState(1105);
                searchAdapter.clear();
            }
        });
    }

    public void back(View view) {
        finish();
    }

    /**
     * canLoad stays false until onAfter restores it. requestPage records the page this call asked
     * for, so each callback can tell whether page moved on while it ran, for example after a
     * refresh reset it to 1.
     */
    public void getData() {
        canLoad = false;
        final int requestPage = page;
        ApiClient.getInstance().create(ChatApi.class).getGroupList(page).enqueue(new HttpCallback<BaseEntity<GroupsEntity.GroupsList>>() {
            @Override
            public void onAfter() {
                swipeRefreshLayout.setRefreshing(false);
                canLoad = true;
            }

            @Override
            public void onSuc(BaseEntity<GroupsEntity.GroupsList> data) {
                try {
                    // A response for a page that is no longer current is dropped, so a late page-3
                    // result is not appended after a refresh set page back to 1.
                    if (requestPage != page) {
                        return;
                    }
                    if (mLoadingView != null) {
                        mLoadingView.dismissLoadingView();
                    }
                    // Page 1 replaces the adapter data and later pages are appended; an empty
                    // first page shows the empty view instead.
                    if (page == 1) {
                        if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                            mainAdapter.setData(data.getData().getList());
                        } else {
                            if (mLoadingView != null) {
                                mLoadingView.showEmpty("你尚未加入任何群聊\n可以自己创建群聊，或者去聊天室列表找点感兴趣的");
                            }
                        }
                    } else {
                        mainAdapter.addData(data.getData().getList());
                        mainAdapter.setFooterState(1104);
                    }

                    // An empty later page steps page back, e.g. page 3 coming back empty leaves
                    // page at 2, so the next scroll to the end asks for page 3 again.
                    if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                        mainAdapter.setFooterState(1104);
                    } else {
                        mainAdapter.setFooterState(1105);
                        if (page > 1) {
                            page--;
                        }
                    }
                } catch (Exception e) {
                    // Any exception in handling, such as a null payload, is printed and leaves the
                    // list as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<GroupsEntity.GroupsList>> call, Throwable t, int errCode) {
                // The counter is stepped back only if no newer request changed it, and page 1 is
                // never lowered.
                if (requestPage == page && page > 1) {
                    page--;
                }
                try {
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(errCode);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retry restores the failed page number before reloading, undoing
                                // the step back above.
                                page = requestPage;
                                getData();
                            }
                        });
                    } else {
                        mainAdapter.setFooterState(1106);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<GroupsEntity.GroupsList> respData, int errCode) {
                if (requestPage == page && page > 1) {
                    page--;
                }
                try {
                    if (mLoadingView != null) {
                        // Shows the ret code from the response body rather than errCode.
                        mLoadingView.showFailed(respData.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                page = requestPage;
                                getData();
                            }
                        });
                    } else {
                        mainAdapter.setFooterState(1105);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Page 1 results replace the list and later pages append to it; an empty later page steps
     * searchPage back so the next scroll asks for it again. Each response is applied against
     * searchPage as it is when the response arrives.
     */
    public final void runSearch(String keyword) {
        ApiClient.getInstance().create(ChatApi.class).searchGroups(searchPage, keyword).enqueue(new HttpCallback<BaseEntity<GroupsEntity.GroupsList>>() {

            @Override
            public void onAfter() {
                // Cleared on every outcome so the scroll listener can start the next page.
                isloading = false;
            }

            @Override
            public void onSuc(BaseEntity<GroupsEntity.GroupsList> data) {
                try {
                    List<GroupsEntity.GroupsList.GroupsData> list = data.getData().getList();
                    if (searchPage == 1) {
                        searchAdapter.clear();
                    }
                    if (list.size() > 0) {
                        searchAdapter.setFooterState(1104);
                        searchAdapter.addData(list);
                    } else {
                        searchAdapter.setFooterState(1105);
                        if (searchPage > 1) {
                            searchPage--;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<GroupsEntity.GroupsList>> call, Throwable t, int errCode) {
                // Failures change only the footer; searchPage keeps the value this request used.
                searchAdapter.setFooterState(1106);
            }

            @Override
            public void onOtherRet(BaseEntity<GroupsEntity.GroupsList> respData, int errCode) {
                searchAdapter.setFooterState(1106);
            }
        });
    }

    /**
     * Hides the soft keyboard using the search field's window token; called on pause, on focus
     * loss, and from search scrolling and touches.
     */
    public final void hideKeyboard() {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    /**
     * toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so the
     * result depends on the keyboard's state at the call.
     */
    public final void toggleKeyboard() {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Created with the activity, so it runs messages on that thread; a message whose what is 1103
     * re-runs the search for the current search text at the current searchPage.
     */
    public class ActivityHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef != null) {
                switch (msg.what) {
                    case 1103:
                        // Re-run the search for the current keyword
                        runSearch(etSearch.getText().toString());
                        break;
                }
            }
        }
    }

    /**
     * Finishes directly, so Back closes the screen even while the search panel is open.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    /**
     * Emptying the text runs the watcher's empty branch, so this call schedules no search. The
     * panel is removed with GONE, while the results list is only made INVISIBLE.
     */
    public final void cancelSearch() {
        rlSearch.setVisibility(View.GONE);
        etSearch.setText("");
        searchAdapter.clear();
        searchAdapter.setFooterState(1104);
        searchRecyclerView.setVisibility(View.INVISIBLE);
    }
}
