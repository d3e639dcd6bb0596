/*
 * Shows a paged list of chat messages of one type and lets the user refresh it, load more pages
 * and clear them all. Pages come from ChatApi.getMessageList and are chained by the lastId cursor;
 * a refresh resets that cursor to 0 so the next response replaces the list. The shared fields
 * isFirstLoad and canLoadMore decide, on each call to getData, where errors are shown and whether
 * scrolling may start another load. init binds the views, builds the adapter, dialog and listeners
 * in initView, and then requests the first page.
 */
package com.ixtavik.forum.activity.Chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import com.ixtavik.forum.activity.Chat.adapter.MessageAtAdapter;
import com.ixtavik.forum.entity.chat.ChatMessageEntity;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.util.ArrayList;
import java.util.List;

import app.api.ChatApi;

import http.HttpCallback;

import retrofit2.Call;

import net.ApiClient;

public class MessageAtActivity extends BaseActivity {
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    public Custom2btnDialog dialog;
    /**
     * Sent as a string when listing and parsed to an int when clearing, so both requests use the
     * same message type.
     */
    public static final String messageType = "2";
    /**
     * This is the only message code handleMessage reacts to, and onDestroy removes any that are
     * still queued.
     */
    public static final int FootView_GET_DATA_AGAIN = 0x44f;
    public MessageAtAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Static, so it keeps the class name of the most recently created instance of this activity.
     */
    public static String activityName;
    public List<ChatMessageEntity.ChatMessageData> messages;
    /**
     * While true, load results go to the full-screen mLoadingView rather than the list footer.
     * Only a successful response clears it, so first-load failures keep offering the full-screen
     * retry.
     */
    public boolean isFirstLoad = true;
    /**
     * Cursor for the next page. It is set to the id of the last item of each non-empty page.
     */
    public int lastId = 0;
    /**
     * getData sets this to false and its callback sets it back to true, so scrolling to the end
     * cannot start a second page request while one is in flight.
     */
    public boolean canLoadMore = true;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    // 交给适配器，底部点击重试时通过它重新加载数据
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FootView_GET_DATA_AGAIN:
                    getData();
                    break;
            }
        }
    };

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_at);
        // Must run before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        setSlideBack();
        activityName = this.getLocalClassName();
        // Created before initView because the adapter is built around this list.
        messages = new ArrayList<>();
        initView();
        getData();
    }

    /**
     * Must be called after dialog, adapter and layoutManager exist, which is why initView calls it
     * last.
     */
    public void initListener() {
        tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.showInfo("确定清空所有消息？", "确定", "取消");
            }
        });
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's last item is the footer, so one item or fewer means the list is
                // empty and no delete request is sent.
                if (adapter.getItemCount() > 1)
                    deleteAll();
                else
                    Toast.makeText(MessageAtActivity.this, "列表为空", Toast.LENGTH_SHORT).show();

                dialog.dismiss();
            }
        });

        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With the cursor at 0, a non-empty response takes the clear-then-add branch in
                // onSuc and replaces the list instead of appending to it.
                resetLastId();
                getData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when the last adapter position, the footer, is fully
                // visible and scrolling has stopped. With 10 messages plus the footer,
                // getItemCount() is 11, so position 10 must be fully visible.
                if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 == adapter.getItemCount() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (canLoadMore) {
                        adapter.setFooterState(1103);
                        getData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The adapter and layout manager must be built before they are attached to the RecyclerView.
     */
    public final void initView() {
        toolbar.setContentInsetsAbsolute(0, 0);
        dialog = new Custom2btnDialog(this, R.style.DialogTheme);
        adapter = new MessageAtAdapter(this, messages, handler);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        // 让可滚动控件的布局都有确定的大小.
        recyclerView.setHasFixedSize(true);
        //默认的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        initListener();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Requests the page after lastId and routes the outcome either to the loading view (first
     * load) or to the footer state (later pages).
     */
    public final void getData() {
        canLoadMore = false;
        // Captures the cursor this request was made with, so its response can be checked against
        // the current cursor.
        final int requestLastId = lastId;
        if (isFirstLoad)
            mLoadingView.showLoading();
        ApiClient.getInstance().create(ChatApi.class).getMessageList(messageType, "" + lastId, -1).enqueue(new HttpCallback<BaseEntity<List<ChatMessageEntity.ChatMessageData>>>() {
            @Override
            public void onAfter() {
                // Re-enables scroll paging and stops the pull-to-refresh spinner once the request
                // has finished.
                canLoadMore = true;
                if (swiperefreshlayout.isRefreshing())
                    swiperefreshlayout.setRefreshing(false);
            }

            @Override
            public void onFail(Call<BaseEntity<List<ChatMessageEntity.ChatMessageData>>> call, Throwable t, int errorNo) {
                try {
                    // A failure on the first load replaces the screen with a retry view, and a
                    // failure on a later page only changes the footer.
                    if (isFirstLoad) {
                        mLoadingView.showFailed(errorNo);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getData();
                            }
                        });
                    } else
                        adapter.setFooterState(1106);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<ChatMessageEntity.ChatMessageData>> t, int errorNo) {
                try {
                    if (isFirstLoad) {
                        mLoadingView.showFailed(t.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getData();
                            }
                        });
                    } else
                        adapter.setFooterState(1106);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<List<ChatMessageEntity.ChatMessageData>> t) {
                try {
                    // Drops a response whose cursor no longer matches. For example, if a request
                    // was sent with lastId 48 and the user then pulls to refresh, lastId becomes
                    // 0, so that response is ignored.
                    if (requestLastId != lastId)
                        return;
                    if (isFirstLoad) {
                        mLoadingView.dismissLoadingView();
                        isFirstLoad = false;
                    }
                    if (t.getData().size() != 0) {
                        tvClean.setVisibility(View.VISIBLE);
                        // A cursor of 0 means this is the first page, so old rows are cleared
                        // before the new ones are added.
                        if (lastId == 0) {
                            adapter.clearData();
                            adapter.addData(t.getData());
                            // The next request continues after this item. A page whose last item
                            // has id 48 makes the following call send "48".
                            lastId = t.getData().get(t.getData().size() - 1).getId();
                        } else {
                            adapter.addData(t.getData());
                            lastId = t.getData().get(t.getData().size() - 1).getId();
                        }
                        adapter.setFooterState(1104);
                    } else {
                        // An empty first page shows the empty state and hides the clear button,
                        // while an empty later page only updates the footer.
                        if (lastId == 0) {
                            tvClean.setVisibility(View.GONE);
                            mLoadingView.showEmpty("啊欧，没有好友提到你哦！");
                        } else
                            adapter.setFooterState(1105);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void handleData(ChatMessageEntity entity) {
        if (entity.getRet() != 0) {
            if (isFirstLoad) {
                mLoadingView.showFailed(entity.getRet());
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getData();
                    }
                });
            } else
                adapter.setFooterState(1106);
        } else {
            if (isFirstLoad) {
                mLoadingView.dismissLoadingView();
                isFirstLoad = false;
            }
            if (entity.getData().size() != 0) {
                tvClean.setVisibility(View.VISIBLE);
                if (lastId == 0) {
                    adapter.clearData();
                    adapter.addData(entity.getData());
                    lastId = ((ChatMessageEntity.ChatMessageData) entity.getData().get(entity.getData().size() - 1)).getId();
                } else {
                    adapter.addData(entity.getData());
                    lastId = ((ChatMessageEntity.ChatMessageData) entity.getData().get(entity.getData().size() - 1)).getId();
                }
                adapter.setFooterState(1104);
            } else {
                if (lastId == 0) {
                    tvClean.setVisibility(View.GONE);
                    mLoadingView.showEmpty("啊欧，没有好友提到你哦！");
                } else
                    adapter.setFooterState(1105);
            }
        }
    }

    /**
     * Only refresh and a successful clear reset the cursor, and either way the next getData
     * fetches from the start.
     */
    public final void resetLastId() {
        lastId = 0;
    }

    /**
     * Sends the clear request for messageType parsed to an int ("2" becomes 2) and reports the
     * outcome with a toast.
     */
    public final void deleteAll() {
        ApiClient.getInstance().create(ChatApi.class).clearMessages(Integer.parseInt(messageType)).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int errorNo) {
                Toast.makeText(MessageAtActivity.this, "删除失败,服务器未响应", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<Void> t, int errorNo) {
                Toast.makeText(MessageAtActivity.this, "删除失败,服务器未响应", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuc(BaseEntity<Void> t) {
                try {
                    // The local list is emptied only when the server returns ret 0, and any other
                    // value leaves the rows in place.
                    if (t.getRet() == 0) {
                        Toast.makeText(MessageAtActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        mLoadingView.showEmpty("啊欧，没有好友提到你哦！");
                        tvClean.setVisibility(View.GONE);
                        // Resetting the cursor lets the next refresh start from the first page.
                        resetLastId();
                        adapter.clearData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued retry messages so the handler does not call getData on a destroyed
        // activity.
        handler.removeMessages(FootView_GET_DATA_AGAIN);
        messages = null;
        layoutManager = null;
    }

}
