/*
 * Shows a paged list of comment notices fetched from ChatApi, with pull-to-refresh, load-more on
 * scroll, a 30-day/half-year/one-year window picker and a clear-all action. Every load goes
 * through getData, which shares state with the UI callbacks. lastId is the paging cursor, where 0
 * means the first page. time_type is the window sent to the server. canLoadMore blocks
 * scroll-triggered loads while a request is pending. requestSeq lets only the newest request's
 * callbacks touch the screen. init must run bind, then initView, before getData, because getData's
 * callbacks use the adapter and views that initView creates.
 */
package com.ixtavik.forum.activity.Chat;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.NewMessageCommentAdapter;
import com.ixtavik.forum.entity.TimeChooseEntity;
import com.ixtavik.forum.entity.chat.ChatCommentMessageEntity;
import com.qianfanyun.base.BaseView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import popup.PopupBuilder;

import com.wangjing.utilslibrary.DensityUtil;

import app.api.ChatApi;

import clicks.NoDoubleClickListener;

import http.HttpCallback;

import net.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MessageCommentNoticeActivity extends BaseActivity {
    /**
     * Parsed to the int 1 and sent as the notice type to clear in deleteAllComments.
     */
    public static final String DEFAULT_TYPE = "1";
    /**
     * Also posted by the adapter through handler, which calls getData for both this code and
     * FOOTVIEW_GET_MORE; both codes are also passed to setFooterState.
     */
    public static final int FOOTVIEW_GET_DATA_AGAIN = 1103;
    public static final int FOOTVIEW_GET_MORE = 1104;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    LinearLayout rl_finish;
    @BindView(R.id.rl_clean)
    RelativeLayout rl_clean;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.tv_choose_time)
    TextView tv_choose_time;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.zhezhao)
    View zhezhao;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    public List<ChatCommentMessageEntity.ChatCommentMessageData> commentList;
    public LinearLayoutManager layoutManager;
    public Custom2btnDialog confirmDialog;
    public NewMessageCommentAdapter commentAdapter;
    /**
     * Set false when a request starts and true only in the newest request's onAfter, so a scroll
     * can trigger at most one page load at a time.
     */
    public boolean canLoadMore = true;
    /**
     * Id of the last item already shown, sent as the cursor for the next page; 0 asks for the
     * first page, shows the full-screen loading view and makes a successful response replace the
     * list.
     */
    public int lastId = 0;
    /**
     * Incremented by each getData; a callback whose captured number no longer matches returns
     * without effect, so a slow older response cannot overwrite a newer one.
     */
    private int requestSeq = 0;
    /**
     * Recorded once at start so onBackPressed can choose between finishAndGoToMain and a plain
     * finish.
     */
    public boolean isRootTask = false;

    public PopupBuilder timePopup;
    public List<TimeChooseEntity> timeOptions;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_comment);
        if (isTaskRoot()) {
            isRootTask = true;
        } else {
            isRootTask = false;
        }
        // Views must be bound before initView, which dereferences them.
        ButterKnife.bind(this);
        setSlideBack();

        // The adapter is built from this list in initView, so it must exist first.
        commentList = new ArrayList<>();
        initView();
        getData();

        initTimePopup();
    }

    public void initListener() {
        /*
         * 清空事件未读列表弹窗
         * */
        rl_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.showInfo("确定清空？", "确定", "取消");
            }
        });

        // These listeners need confirmDialog to exist, which is why initView creates it before
        // calling initListener.
        confirmDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行清空
                if (commentAdapter.getData().size() > 0) {
                    deleteAllComments();
                } else {
                    Toast.makeText(MessageCommentNoticeActivity.this, "列表为空", Toast.LENGTH_SHORT).show();
                }
                confirmDialog.dismiss();
            }
        });
        confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //刷新
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor makes the response replace the list rather than append to
                // it.
                lastId = 0;
                getData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    // Fires when the last row is fully visible, for example index 19 of 20 items
                    // gives 19 + 1 == 20, and loads only once scrolling has stopped.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 == commentAdapter.getItemCount()) {
                        //判断状态是否是静止状态
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (canLoadMore) {
                                commentAdapter.setFooterState(FOOTVIEW_GET_DATA_AGAIN);
                                //加载下一页
                                getData();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    public final void initView() {
        toolbar.setContentInsetsAbsolute(0, 0);
        // Stays hidden until getData receives a non-empty page.
        rl_clean.setVisibility(View.INVISIBLE);
        confirmDialog = new Custom2btnDialog(MessageCommentNoticeActivity.this, R.style.DialogTheme);
        // The handler is passed in so the adapter can post FOOTVIEW codes that trigger getData.
        commentAdapter = new NewMessageCommentAdapter(MessageCommentNoticeActivity.this, commentList, handler);
        layoutManager = new LinearLayoutManager(MessageCommentNoticeActivity.this);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(commentAdapter);
        recyclerView.setLayoutManager(layoutManager);
        swiperefreshlayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        // initListener uses confirmDialog and commentAdapter, so it must follow their creation
        // above.
        initListener();

        updateTipText();

        tv_choose_time.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openTimePopup();
            }
        });

        // Deferred until after layout so that rl_top has a real height, which offsets the loading
        // view below the top bar.
        rl_top.post(new Runnable() {
            @Override
            public void run() {
                mLoadingView.setExtraMarginTop(rl_top.getHeight());
            }
        });
    }

    /**
     * Turns the adapter's posted footer codes into another getData call, which uses the current
     * lastId and time_type.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //收到重新加载或加载更多的状态码时获取数据
                case FOOTVIEW_GET_DATA_AGAIN:
                case FOOTVIEW_GET_MORE:
                    getData();
                    break;
            }
        }
    };

    /**
     * 0, 1 or 2 from the picker; sent with every request and used by updateTipText to choose the
     * caption.
     */
    public int time_type = 0;

    public final void openTimePopup() {
        zhezhao.setVisibility(View.VISIBLE);
        timePopup.showAsDropDown(rl_top);
    }

    /**
     * Builds the window picker. Its options share timeOptions, and picking one reloads from the
     * first page.
     */
    public final void initTimePopup() {
        timeOptions = new ArrayList<>();

        TimeChooseEntity t1 = new TimeChooseEntity("30天内", 0);
        // Pre-selected to match the initial time_type of 0.
        t1.setSelected(true);
        TimeChooseEntity t2 = new TimeChooseEntity("半年内", 1);
        TimeChooseEntity t3 = new TimeChooseEntity("1年内", 2);

        timeOptions.add(t1);
        timeOptions.add(t2);
        timeOptions.add(t3);

        timePopup = PopupBuilder.builder()
                .setContentView(mContext, R.layout.popwindow_time)
                .setOutsideTouchable(true)
                .setWidth(DensityUtil.getScreenWidth(mContext))
                .setViewInitializer(new PopupBuilder.ViewInitializer() {
                    @Override
                    public void initViews(final View view, final PopupBuilder mCommonPopup) {
                        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<TimeChooseEntity, BaseView>(R.layout.popup_time_item, timeOptions) {
                            @Override
                            public void convert(@NonNull BaseView holder, final TimeChooseEntity item) {
                                TextView tv = (TextView) holder.getView(R.id.tv_time);
                                tv.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        // Clears every option first so exactly one stays
                                        // highlighted after the click.
                                        for (TimeChooseEntity t : timeOptions) {
                                            t.setSelected(false);
                                        }
                                        item.setSelected(true);
                                        notifyDataSetChanged();

                                        timePopup.dismiss();

                                        //刷新数据
                                        time_type = item.gettime_type();
                                        updateTipText();
                                        resetLastId();
                                        swiperefreshlayout.setRefreshing(true);
                                        MessageCommentNoticeActivity.this.getData();
                                    }
                                });

                                holder.setText(R.id.tv_time, item.getName());

                                if (item.isSelected()) {
                                    tv.setTextColor(Color.parseColor("#2DA4FF"));
                                } else {
                                    tv.setTextColor(Color.parseColor("#666666"));
                                }
                            }
                        };
                        recyclerView.setAdapter(baseQuickAdapter);
                    }
                })
                .apply();

        // Hides the mask that openTimePopup showed, whether the popup closes by a pick or by an
        // outside touch.
        timePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                zhezhao.setVisibility(View.GONE);
            }
        });
    }

    public final void resetLastId() {
        lastId = 0;
    }

    public final void updateTipText() {
        // Any value other than 0, 1 or 2 leaves the caption empty.
        if (time_type == 0) {
            tv_tip.setText("近30天收获的评论");
        } else if (time_type == 1) {
            tv_tip.setText("近半年收获的评论");
        } else if (time_type == 2) {
            tv_tip.setText("近一年收获的评论");
        } else {
            tv_tip.setText("");
        }
    }

    public final void getData() {
        canLoadMore = false;
        // Captured by the callbacks below; a later getData raises requestSeq, for example from 3
        // to 4, so responses for request 3 are ignored.
        final int seq = ++requestSeq;
        // Only a first-page load covers the screen; later pages rely on the footer state.
        if (lastId == 0) {
            mLoadingView.showLoading();
        }
        ApiClient.getInstance().create(ChatApi.class).getReplyNoticeList(lastId, time_type).enqueue(new HttpCallback<BaseEntity<List<ChatCommentMessageEntity.ChatCommentMessageData>>>() {

            @Override
            public void onAfter() {
                // A stale request leaves canLoadMore and the refresh spinner alone; the newer
                // request's onAfter resets them.
                if (seq != requestSeq) {
                    return;
                }
                try {
                    canLoadMore = true;
                    //结束刷新
                    if (swiperefreshlayout.isRefreshing()) {
                        swiperefreshlayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<List<ChatCommentMessageEntity.ChatCommentMessageData>>> call, Throwable error, int errorCode) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    // A first-page failure shows the full failure view, whose retry calls getData
                    // again; a later-page failure only changes the footer.
                    if (lastId == 0) {
                        //失败加载view
                        mLoadingView.showFailed(errorCode);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    } else {
                        //底部显示重新加载
                        commentAdapter.setFooterState(1106);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOtherRet(BaseEntity<List<ChatCommentMessageEntity.ChatCommentMessageData>> response, int ret) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    if (lastId == 0) {
                        mLoadingView.showFailed(response.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    } else {
                        //底部显示重新加载
                        commentAdapter.setFooterState(1106);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<List<ChatCommentMessageEntity.ChatCommentMessageData>> data) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    mLoadingView.dismissLoadingView();
                    // An empty page means no more data; a non-empty page reveals the clear button
                    // and advances the cursor.
                    if (data.getData().size() != 0) {
                        rl_clean.setVisibility(View.VISIBLE);
                        if (lastId == 0) {
                            commentAdapter.clear();
                            commentAdapter.addData(data.getData());
                            // The cursor becomes the id of the page's last element, for example 20
                            // rows ending with id 857 make the next request ask after 857.
                            lastId = data.getData().get(data.getData().size() - 1).getId();
                            recyclerView.smoothScrollToPosition(0);
                        } else {
                            commentAdapter.addData(data.getData());
                            lastId = data.getData().get(data.getData().size() - 1).getId();
                        }
                        //底部显示加载更多
                        commentAdapter.setFooterState(FOOTVIEW_GET_MORE);
                    } else {
                        //底部显示没有了
                        commentAdapter.setFooterState(1105);
                        // The empty view appears only when nothing has been loaded yet; an empty
                        // later page leaves the existing rows.
                        if (lastId == 0) {
                            mLoadingView.showEmpty("");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     * 清空全部通知
     * */
    public final void deleteAllComments() {
        // Clears the notices of type 1 on the server; the list on screen changes only in onSuc.
        ApiClient.getInstance().create(ChatApi.class).clearMessages(Integer.parseInt(DEFAULT_TYPE)).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable error, int errorCode) {
                Toast.makeText(MessageCommentNoticeActivity.this, "删除失败,服务器未响应", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int ret) {
                Toast.makeText(MessageCommentNoticeActivity.this, "删除失败,服务器未响应", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                try {
                    Toast.makeText(MessageCommentNoticeActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    // After a successful clear, the cursor returns to 0 and the adapter is
                    // emptied, so the next refresh starts from the first page.
                    mLoadingView.showEmpty("");
                    lastId = 0;
                    commentAdapter.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // When this screen is the task root, leaving goes through finishAndGoToMain instead of
        // closing the task.
        if (isRootTask) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued FOOTVIEW_GET_DATA_AGAIN message so it cannot call getData after the
        // adapter is nulled below.
        handler.removeMessages(FOOTVIEW_GET_DATA_AGAIN);
        commentList = null;
        commentAdapter = null;
        layoutManager = null;
    }
}
