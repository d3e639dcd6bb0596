/*
 * Shows a paged ranking of who sent gifts to one target, a horizontal strip of gift items, and a
 * footer row with the current user's own standing. init binds the views, reads the target from the
 * intent extras and then starts the first request. Pull-to-refresh, the failure-retry tap and a
 * login event on the app bus all restart at page 1. Scrolling to the end asks for the next page.
 * Each response fills the ranking, the gift strip and the user's row, and sets whether more pages
 * may be fetched. The support button closes the screen with RESULT_OK for a logged-in user other
 * than the author.
 */
package com.ixtavik.forum.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.GiftAdapter;
import com.ixtavik.forum.fragment.adapter.GiftListAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftHotListEntity;
import com.qianfanyun.base.entity.gift.GiftListEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.wangjing.utilslibrary.LogUtil;

import image2.ImageLoader;

import http.HttpCallback;

import app.api2.UserApi;

import net.ApiClient;

import retrofit2.Call;

import app.model.LoginSuccessEvent;

import session.UserManager;

public class GiftListActivity extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.rv_gift)
    RecyclerView rv_gift;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout srf_refresh;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.ll_go_support)
    LinearLayout ll_go_support;
    @BindView(R.id.imv_vip)
    ImageView imv_vip;
    @BindView(R.id.tv_nologin_text)
    TextView tv_nologin_text;
    public GiftAdapter giftAdapter;
    public GiftListAdapter listAdapter;
    public LinearLayoutManager contentLayoutManager;
    /**
     * One-based number of the ranking page requested last; loadGiftList always sends its current
     * value.
     */
    public int page = 1;
    /**
     * Also stays true after a page with fewer than 10 rows, so scrolling cannot ask for further
     * pages until a later response sets it false.
     */
    public boolean loading = false; //是否可以加载,是否在加载中
    public int fromType;
    public int targetId;
    public int authorId;  //作者id
    /**
     * Current user's own summary from the last successful response; null leaves the bottom row as
     * it was.
     */
    public GiftHotListEntity hotList;
    public static final int Type_loading_Progress = 1;//更新Footer显示为加载动画
    public static final int Type_No_More = 2;//更新Footer显示为没有更多
    public static final int Type_Request_Failed = 3;//更新Footer显示为网络请求失败
    /**
     * Footer state used when a full page of 10 or more rows arrived and another may follow.
     */
    public static final int Type_Load_More = 4;

    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_gift_list);
        ButterKnife.bind(this);
        setSlideBack();
        // initView must run before loadGiftList, because it creates the adapters the response
        // fills and reads the target_id, from_type and author_id extras that the request sends.
        initView();
        loadGiftList();
        initListener();
    }

    public final void initListener() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the ranking with setData instead
                // of appending to it.
                page = 1;
                loadGiftList();
            }
        });
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires only when scrolling stops on the adapter's last item. For example, with 11
                // items and last visible position 10, 10 + 1 == 11 triggers a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == listAdapter.getItemCount()) {
                    if (!loading) {
                        // Set before the request so more idle events at the bottom cannot start a
                        // second fetch for the same page.
                        loading = true;
                        page++;
                        loadGiftList();
                        LogUtil.e("onScrollStateChanged==》","到底啦");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Cached on every scroll so onScrollStateChanged can compare it once scrolling
                // stops.
                lastVisiblePosition = contentLayoutManager.findLastVisibleItemPosition();
            }
        });
        ll_go_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author cannot support their own content, so a matching user id only shows a
                // toast.
                if (authorId != UserManager.getInstance().getUserId()) {
                    if (!UserManager.getInstance().isLogin()) {
                        // After a successful login, onEvent reloads the list so the bottom row
                        // switches to the logged-in view.
                        Intent intent = new Intent(GiftListActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        // The caller is expected to open gifting when this screen closes.
                        setResult(RESULT_OK);
                        finish();

                    }
                } else {
                    Toast.makeText(GiftListActivity.this, getResources().getString(R.string.send_self_gift), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    public final void initView() {
        // Registers only once, so onEvent receives LoginSuccessEvent. onDestroy undoes this.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        srf_refresh.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        LinearLayoutManager giftAdapterManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        giftAdapter = new GiftAdapter(this);
        rv_gift.setLayoutManager(giftAdapterManager);
        rv_gift.setAdapter(giftAdapter);
        listAdapter = new GiftListAdapter(this);
        contentLayoutManager = new LinearLayoutManager(this);
        rv_content.setLayoutManager(contentLayoutManager);
        rv_content.setAdapter(listAdapter);
        // Left showing until a successful response, failure or empty result replaces it. It covers
        // the page above the bottom bar only, so 前往支持 stays in reach with no giver yet.
        FrameLayout.LayoutParams cover = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        cover.bottomMargin = ll_go_support.getLayoutParams().height;
        mLoadingView.setLayoutParams(cover);
        mLoadingView.showLoading();
        // Any missing extra stays 0 and is sent as 0 in the request.
        if (getIntent() != null) {
            targetId = getIntent().getIntExtra("target_id", 0);
            fromType = getIntent().getIntExtra("from_type", 0);
            authorId = getIntent().getIntExtra("author_id", 0);
        }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        // Finishing here leaves the result unset unless the support button already set RESULT_OK,
        // so the caller gets RESULT_CANCELED.
        finish();
    }

    public final void loadGiftList() {
        ApiClient.getInstance().create(UserApi.class).getSideGiftList(fromType, targetId, page).enqueue(new HttpCallback<BaseEntity<GiftListEntity.DataEntity>>() {


            @Override
            public void onSuc(BaseEntity<GiftListEntity.DataEntity> data) {
                try {
                    srf_refresh.setRefreshing(false);
                    // A response with any other ret, or with no data, changes nothing here beyond
                    // stopping the refresh spinner.
                    if (data.getRet() == 0 && data.getData() != null) {
                        mLoadingView.dismissLoadingView();
                        // The gift strip is replaced on every successful page, not only the first.
                        giftAdapter.replaceGifts(data.getData().getItems());
                        if (page == 1) {
                            // An empty or missing ranking on the first page shows the empty state
                            // on white instead of the list.
                            if (data.getData() != null && data.getData().getRank() != null && data.getData().getRank().size() > 0) {
                                listAdapter.setData(data.getData().getRank());
                            } else {
                                mLoadingView.showEmpty(true);
                                mLoadingView.setBackgroundColor(getResources().getColor(R.color.white));
                            }
                        } else {
                            // Later pages append their rows after those already shown.
                            listAdapter.addData(data.getData().getRank());
                        }
                        int size = 0;
                        if (data.getData().getRank() != null) {
                            size = data.getData().getRank().size();
                        }

                        updateFooterState(size);
                        // Ten rows counts as a full page. For example, 7 rows on page 2 set the
                        // footer to no-more and keep loading true, which blocks page 3.
                        if (size < 10) {
                            loading = true;
                        } else {
                            loading = false;
                        }
                        hotList = data.getData().getUser_send();
                        // Logged in, the row shows the user's rank, hot value, the label 我 and the
                        // VIP badge. Logged out, only the hot text and the no-login image show.
                        if (UserManager.getInstance().isLogin()) {
                            if (hotList != null) {
                                tv_num.setVisibility(View.VISIBLE);
                                tv_content.setVisibility(View.VISIBLE);
                                tv_name.setVisibility(View.VISIBLE);
                                imv_vip.setVisibility(View.VISIBLE);
                                tv_nologin_text.setVisibility(View.GONE);
                                tv_num.setText(hotList.getRank());
                                ImageLoadUtil.INSTANCE.loadImage(img_head,hotList.getAvatar()+"");
                                tv_content.setText(hotList.getHot());
                                tv_name.setText("我");
                                if (hotList.getIs_vip() == 1) {
                                    imv_vip.setVisibility(View.VISIBLE);
                                } else {
                                    imv_vip.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (hotList != null) {
                                tv_num.setVisibility(View.GONE);
                                tv_content.setVisibility(View.GONE);
                                tv_name.setVisibility(View.GONE);
                                imv_vip.setVisibility(View.GONE);
                                tv_nologin_text.setVisibility(View.VISIBLE);
                                tv_nologin_text.setText(hotList.getHot());
                                ImageLoader.INSTANCE.loadResId(img_head, R.mipmap.image_no_login);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(Call<BaseEntity<GiftListEntity.DataEntity>> call, Throwable t, int ret) {
                srf_refresh.setRefreshing(false);
                mLoadingView.showFailed(ret);
                // The retry tap always restarts from page 1, whatever page failed.
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        loadGiftList();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<GiftListEntity.DataEntity> data, int ret) {
                srf_refresh.setRefreshing(false);
                // On page 1 this shows the empty state. On a later page it rolls page back and
                // clears loading, so scrolling to the end again retries the same page, with the
                // footer showing the failure.
                if (page == 1) {
                    mLoadingView.showEmpty(true);
                    mLoadingView.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    page--;
                    loading = false;
                    listAdapter.setFooterState(Type_Request_Failed);
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * 更新底部FooterView
     * total 本次加载的排行条目数
     */
    public final void updateFooterState(int total) {
        // Counts 0 to 9 give no-more, and 10 or more give load-more. A negative count leaves the
        // footer unchanged.
        if (total >= 10) {
            listAdapter.setFooterState(Type_Load_More);
        } else if (total >= 0 && total < 10) {
            listAdapter.setFooterState(Type_No_More);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initView.
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(LoginSuccessEvent event) {
        // A login elsewhere reloads from page 1, so the ranking and the user's own row reflect the
        // new session.
        page = 1;
        loadGiftList();
    }
}
