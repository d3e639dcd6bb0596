/*
 * Shows a pull-to-refresh feed of recommended topics with a search overlay that has its own list
 * and adapter. init binds the views, builds both lists in initViews, wires listeners in
 * initListener, then requests the first topics page. Typing in the search box clears the results
 * and schedules a delayed search through the shared handler, which also runs the TRYAGAIN and
 * SEARCHTRYAGAIN retry messages. Network results go to each list through setData. onDestroy drops
 * pending handler work before the bound views are unbound.
 */
package com.ixtavik.forum.activity.Pai;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.pai.adapter.PaiTopicDelegateAdapter;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.StringUtils2;

import http.HttpCallback;

import app.api2.SideApi;

import retrofit2.Call;

import net.ApiClient;

public class PaiTopicActivity extends BaseActivity {

    /**
     * Kept so onDestroy can clear the bound view fields.
     */
    public Unbinder unbinder;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.imv_finish)
    ImageView imvFinish;
    @BindView(R.id.recyclerView_pai_topic)
    QfPullRefreshRecycleView qfPullRefreshRecycleView;
    @BindView(R.id.rl_search_topic)
    RelativeLayout rlSearchTopic;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.imv_clear)
    ImageView imvClear;
    @BindView(R.id.search_recyclerView)
    QfPullRefreshRecycleView searchRecyclerView;
    /**
     * Holds the search list's adapter, assigned in initViews; the listeners and resetSearch clear
     * it and set its footer state.
     */
    public PaiTopicDelegateAdapter adapter;
    @BindView(R.id.tv_search_topic)
    TextView tvSearchTopic;

    /**
     * Set in initViews only for VIEW intents, and true only when this activity is the task root;
     * onBackPressed reads it.
     */
    public boolean backToMain = false;

    /**
     * Message codes that handleMessage recognises; other values are ignored.
     */
    public static final int TRYAGAIN = 1;
    public static final int SEARCHTRYAGAIN = 2;

    /**
     * Null until the first non-empty edit; kept so the next edit can remove it from the handler
     * before posting a new one.
     */
    private Runnable pendingSearch;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TRYAGAIN:
                    {
                        // A topics retry starts again from a reset page rather than repeating the
                        // failed page.
                        qfPullRefreshRecycleView.resetPage();
                        requestTopics(qfPullRefreshRecycleView.getmPage());
                        break;
                    }
                case SEARCHTRYAGAIN:
                    {
                        // A search retry keeps the current page and does not reset it, unlike a
                        // topics retry.
                        String keyWords = etSearch.getText().toString();
                        // The page number is read from the search list.
                        requestSearch(searchRecyclerView.getmPage(), keyWords);
                        break;
                    }
            }
        }
    };

    /**
     * Load-more callback for the search list; it reads the box text each time, so an emptied box
     * makes requestSearch return without a request.
     */
    private void searchWithInput(int page) {
        String keyWords = etSearch.getText().toString();
        requestSearch(page, keyWords);
    }

    /**
     * 开启或者关闭键盘
     */
    public final void toggleSoftKeyboard() {
        // This toggles rather than shows, so calling it while the keyboard is already open hides
        // it.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the search box's window token, so etSearch must still be bound when this is called.
        inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and initViews must run before
        // initListener because the listeners use the search adapter that initViews creates.
        setContentView(R.layout.activity_pai_topic);
        unbinder = ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        initViews();
        setSlideBack();
        initListener();
        // The loading view stays up until the topics request's onAfter dismisses it.
        mLoadingView.showLoading(false);
        requestTopics(qfPullRefreshRecycleView.getmPage());
    }

    public final void initListener() {
        imvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvSearch.setText("取消");
        // Opening the overlay shows the bar and the list, then focuses the box and toggles the
        // keyboard open.
        rlSearchTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlSearch.setVisibility(View.VISIBLE);
                searchRecyclerView.setVisibility(View.VISIBLE);
                etSearch.requestFocus();
                toggleSoftKeyboard();
            }
        });
        searchRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the search list close the bar and keyboard only while the search adapter
                // reports exactly one item.
                if (adapter.getItemCount() == 1) {
                    rlSearch.setVisibility(View.GONE);
                    hideKeyboard();
                }
            }
        });
        searchRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (adapter.getItemCount() == 1) {
                    rlSearch.setVisibility(View.GONE);
                    hideKeyboard();
                }
                // Returning false leaves the event unconsumed, so the list still scrolls and
                // receives clicks.
                return false;
            }
        });
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSearch();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the label reads 取消 the overlay is reset; otherwise a non-blank query
                // restarts paging and searches, and a blank one shows a toast.
                if (tvSearch.getText().toString().equals("取消")) {
                    resetSearch();
                } else {
                    if (!StringUtils2.isEmpty(etSearch.getText().toString().trim())) {
                        String keyWords = etSearch.getText().toString();
                        searchRecyclerView.resetPage();
                        searchRecyclerView.setVisibility(View.VISIBLE);
                        requestSearch(searchRecyclerView.getmPage(), keyWords);
                        toggleSoftKeyboard();
                    } else {
                        Toast.makeText(mContext, "请输入搜索关键词", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each non-empty edit clears results at once and schedules a search 500 ms later with
            // the text at that moment. A newer edit cancels the search still waiting from an
            // earlier one.
            @Override
            public void afterTextChanged(final Editable s) {
                if (StringUtils2.isEmpty(s.toString())) {
                    // In the empty branch a search still waiting is not removed, but when it runs
                    // it reads the now-empty Editable and requestSearch returns at once.
                    imvClear.setVisibility(View.INVISIBLE);
                    tvSearch.setText("取消");
                    adapter.setFooterState(1107);
                    adapter.cleanDataWithNotify();
                } else {
                    // The page is reset before scheduling, so the delayed search always starts
                    // from the list's reset page.
                    searchRecyclerView.resetPage();
                    adapter.cleanDataWithNotify();
                    adapter.setFooterState(1103);
                    imvClear.setVisibility(View.VISIBLE);
                    tvSearch.setText("取消");
                    if (pendingSearch != null) {
                        handler.removeCallbacks(pendingSearch);
                    }
                    pendingSearch = new Runnable() {
                        @Override
                        public void run() {
                            requestSearch(searchRecyclerView.getmPage(), s.toString());
                        }
                    };
                    handler.postDelayed(pendingSearch, 500);
                }
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus hides the keyboard; gaining focus does nothing here.
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });
        imvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged's empty branch, which hides this
                // button and clears the results.
                etSearch.setText("");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Deep-linked launches that are alone in their task use finishAndGoToMain; every other
        // case just finishes.
        if (backToMain) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before unbind because hideKeyboard needs etSearch. The handler is
        // emptied so no delayed search or retry runs against views that unbind sets to null.
        hideKeyboard();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Overrides the base theme hook with an empty body.
     */
    @Override
    public void setAppTheme() {
    }

    public final void requestTopics(int page) {
        // If the field is null, the view is looked up again from the layout before the request is
        // sent.
        if (qfPullRefreshRecycleView == null) {
            qfPullRefreshRecycleView = findViewById(R.id.recyclerView_pai_topic);
        }
        ApiClient.getInstance().create(SideApi.class).getRecommendTopics(page).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                // The loading view and the list's loading state are both ended here, after success
                // or failure alike.
                if (mLoadingView != null) {
                    mLoadingView.dismissLoadingView();
                }
                if (qfPullRefreshRecycleView != null) {
                    qfPullRefreshRecycleView.finishLoading();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int errorNo) {
                if (qfPullRefreshRecycleView != null) {
                    // Network failures and unexpected result codes both pass their code to the
                    // list's failure display.
                    qfPullRefreshRecycleView.showFailure(errorNo);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> baseEntity, int code) {
                if (qfPullRefreshRecycleView != null) {
                    qfPullRefreshRecycleView.showFailure(code);
                }
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> baseEntity) {
                // On the first page, a type-1170 item is put at the head of the feed before it is
                // handed to the list. This only happens while the list view still exists.
                if (qfPullRefreshRecycleView != null && qfPullRefreshRecycleView.getmPage() == 1) {
                    ModuleItemEntity itemEntity = new ModuleItemEntity();
                    itemEntity.setType(1170);
                    baseEntity.getData().getFeed().add(0, itemEntity);
                }
                if (qfPullRefreshRecycleView != null) {
                    qfPullRefreshRecycleView.setData(baseEntity);
                }
            }
        });
    }

    /**
     * 搜索话题
     */
    public final void requestSearch(int page, String keyWords) {
        // Blank keywords send no request, so the delayed search and load-more do nothing once the
        // box is emptied.
        if (StringUtils2.isEmpty(keyWords)) {
            return;
        }
        ApiClient.getInstance().create(SideApi.class).searchTopics(page, keyWords).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                // The keyboard is hidden only if the box is blank once trimmed; a pending query
                // keeps it as it is.
                if (etSearch != null && StringUtils2.isEmpty(etSearch.getText().toString().trim())) {
                    hideKeyboard();
                }
                if (searchRecyclerView != null) {
                    searchRecyclerView.finishLoading();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int errorNo) {
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> baseEntity, int code) {
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> baseEntity) {
                // The view may already be unbound when the response arrives, so results are
                // delivered only while it exists.
                if (searchRecyclerView != null) {
                    searchRecyclerView.setData(baseEntity);
                }
            }
        });
    }

    public final void resetSearch() {
        rlSearch.setVisibility(View.GONE);
        // Clearing the text runs afterTextChanged's empty branch first. The footer, clear and page
        // reset below then leave the search list empty and ready to start again from its reset
        // page.
        etSearch.setText("");
        adapter.setFooterState(1107);
        searchRecyclerView.setVisibility(View.GONE);
        adapter.clear();
        searchRecyclerView.resetPage();
    }

    public final void initViews() {
        // An intent without the VIEW action leaves backToMain false.
        if (getIntent() != null && android.content.Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            if (this.isTaskRoot()) {
                backToMain = true;
            } else {
                backToMain = false;
            }
        }
        // The configured topic name fills both the overlay label and the box hint, e.g. name N
        // gives 输入N关键字.
        String topic_name = ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getTopic_name();
        tvSearchTopic.setText("输入" + topic_name + "关键字");
        ConfigProvider.getInstance(this).getConfig().getOther_setting().getCopywriting().getTopic_name();
        etSearch.setHint("输入" + topic_name + "关键字");
        // A hardware Enter key event is reported as handled; every other action returns false, so
        // the default handling applies.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Soft keyboard action keys deliver no key event
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        // The topic list's adapter is not stored in a field; the adapter field refers only to the
        // search list's adapter.
        qfPullRefreshRecycleView.setAdapter(new PaiTopicDelegateAdapter(mContext, qfPullRefreshRecycleView.getRecycleView().getRecycledViewPool(), qfPullRefreshRecycleView.getmLayoutManager()));
        qfPullRefreshRecycleView.setOnRefreshListener(new QfPullRefreshRecycleView.OnRefreshListener() {
            @Override
            public void refrishOrLoadMore(int page) {
                // Both pull-to-refresh and load-more arrive here with the page the list wants.
                requestTopics(page);
            }
        }).setLoadingView(mLoadingView);
        if (searchRecyclerView.getRecycleView().getItemAnimator() != null) {
            // Change animations run with zero duration, so updates to search results don't
            // animate.
            searchRecyclerView.getRecycleView().getItemAnimator().setChangeDuration(0L);
        }
        // The search list has no pull-to-refresh; it only loads more pages through the listener
        // below.
        searchRecyclerView.setPullRefreshEnabled(false);
        // The search adapter gets an extra argument, 0, that the topic adapter's constructor call
        // omits.
        searchRecyclerView.setAdapter(adapter = new PaiTopicDelegateAdapter(mContext, searchRecyclerView.getRecycleView().getRecycledViewPool(), searchRecyclerView.getmLayoutManager(), 0));
        searchRecyclerView.setOnRefreshListener(new QfPullRefreshRecycleView.OnRefreshListener() {
            @Override
            public void refrishOrLoadMore(int page) {
                searchWithInput(page);
            }
        });
        setUniversalTitle(tvTitle);
    }

}
