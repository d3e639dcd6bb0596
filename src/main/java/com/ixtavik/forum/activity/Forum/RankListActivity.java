/*
 * Shows the reward ranking for one thread or type, fetched page by page from RewardApi with the
 * type, tid and page number. A first page fills three fixed header slots from its first three rows
 * and puts the rest in RankAdapter's list; every later page is appended to the adapter only.
 * Pull-to-refresh and an EventResult of type 1 reset to page 1, and reaching the bottom of the
 * outer CustomScrollView asks for the next page, guarded by isLoading and page. The list cannot
 * scroll by itself, so it moves with the outer view. The reward button opens login or the reward
 * screen, or posts an event, depending on login state and type.
 */
package com.ixtavik.forum.activity.Forum;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.adapter.RankAdapter;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.PersonHomeActivity;
import com.ixtavik.forum.activity.Pai.RewardActivity;
import com.ixtavik.forum.entity.forum.RankDetailEntity;
import com.ixtavik.forum.entity.forum.RankInfoEntity;
import com.ixtavik.forum.util.StaticUtil;
import com.ixtavik.forum.wedgit.CustomScrollView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.reward.RewardDataEntity;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.api.RewardApi;

import event.RewardJumpEvent;

import http.HttpCallback;

import image2.ImageLoader;
import image2.ImageOptions;

import net.ApiClient;

import retrofit2.Call;

import session.UserManager;

import result.EventResult;

public class RankListActivity extends BaseActivity {


    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout srf_refresh;

    @BindView(R.id.rv_rank_content)
    CustomRecyclerView rv_rank_content;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_no1_title)
    TextView tv_no1_title;
    @BindView(R.id.tv_no1_follow)
    TextView tv_no1_follow;
    @BindView(R.id.tv_no2_title)
    TextView tv_no2_title;
    @BindView(R.id.tv_no2_follow)
    TextView tv_no2_follow;
    @BindView(R.id.tv_no3_title)
    TextView tv_no3_title;
    @BindView(R.id.tv_no3_follow)
    TextView tv_no3_follow;
    @BindView(R.id.sv_content)
    CustomScrollView sv_content;
    @BindView(R.id.iv_no1)
    ImageView ivNo1;
    @BindView(R.id.iv_no2)
    ImageView ivNo2;
    @BindView(R.id.iv_no3)
    ImageView ivNo3;
    @BindView(R.id.iv_image)
    ImageView ivImage;

    @BindView(R.id.tv_reward)
    TextView tv_reward;

    @BindView(R.id.ll_no_reward)
    LinearLayout ll_no_reward;
    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_user_head2)
    FrameLayout fl_user_head2;

    /**
     * Read from the "data" extra; it is forwarded to RewardActivity and supplies the header image
     * when no "type_header" is given.
     */
    public RewardDataEntity rewardData;

    /**
     * Keeps the whole latest first page in server order; onClick reads its indexes 0 to 2, and
     * later pages never enter it.
     */
    public List<RankDetailEntity> rankList;//头部排行
    /**
     * Rows from index 3 of the first page onward, copied out before being handed to the adapter.
     */
    public List<RankDetailEntity> rewardRankList;//用于展示底部排行
    public RankAdapter adapter;

    /**
     * Sent to the API, and compared with 1 and 2 by the reward button.
     */
    public int type;
    public int tid;
    /**
     * Page last requested; a value of 1 makes a response replace the header and list instead of
     * appending to them.
     */
    public int page = 1;
    public String headerImageUrl;
    /**
     * Set before a scroll-triggered load and cleared when that load returns a non-empty list or
     * fails, so an empty page blocks further paging and a failed one is asked for again.
     */
    public boolean isLoading = false;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rank_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setSlideBack();
        toolbar.setContentInsetsAbsolute(0, 0);
        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        rankList = new ArrayList<>();
        rewardRankList = new ArrayList<>();
        adapter = new RankAdapter(mContext);
        // This manager refuses vertical scrolling, so rows move only with sv_content, whose bottom
        // edge drives paging.
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(mContext);
        rv_rank_content.setLayoutManager(linearLayoutManager);
        rv_rank_content.setHasFixedSize(true);
        rv_rank_content.setAdapter(adapter);
        // Stays until a response with rows, an empty first page or a failure dismisses it.
        mLoadingView.showLoading();

        rewardData = (RewardDataEntity) getIntent().getSerializableExtra("data");

        type = getIntent().getIntExtra("type", 0);//类型  系统打赏的类型不同
        tid = getIntent().getIntExtra("tid", 0);
        headerImageUrl = getIntent().getStringExtra("type_header");
        // Falls back to the reward data's face URL only when the extra is null or empty and reward
        // data exists.
        if (StringUtils2.isEmpty(headerImageUrl)) {
            if (rewardData != null) {
                headerImageUrl = rewardData.getFaceUrl();
            }
        }
        getData();

        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isLoading is not touched here; it is cleared when a refresh returns rows.
                page = 1;
                getData();
            }
        });

        sv_content.setOnScrollToBottomLintener(new CustomScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollToBottom(boolean isBottom) {
                // Example: after page 1, reaching the bottom sets isLoading and asks for page 2;
                // further bottom events do nothing until page 2 returns rows or fails.
                if (isBottom && !isLoading) {
                    isLoading = true;
                    page++;
                    getData();
                }
            }
        });

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankListActivity.this.finish();
            }
        });

        tv_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login whatever the type; when logged in, type
                // values other than 1 and 2 do nothing.
                if (UserManager.getInstance().isLogin()) {
                    // Type 2 opens the reward screen with the same reward data; type 1 only posts
                    // a RewardJumpEvent for the thread screen to handle.
                    if (type == 2) {
                        Intent intent = new Intent(mContext, RewardActivity.class);
                        intent.putExtra("data", rewardData);
                        mContext.startActivity(intent);
                    } else if (type == 1) {
                        MyApplication.getBus().post(new RewardJumpEvent());
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }

    /**
     * Requests the current page; success, failure and other return codes each stop the refresh
     * spinner, and only success changes the lists.
     */
    public final void getData() {
        // Captured so that the callback judges by the page it asked for, even if a refresh has
        // reset page in the meantime.
        final int requestPage = page;
        ApiClient.getInstance().create(RewardApi.class).getRewardList(type, String.valueOf(tid), page).enqueue(new HttpCallback<BaseEntity<RankInfoEntity>>() {
            @Override
            public void onSuc(BaseEntity<RankInfoEntity> data) {
                if (srf_refresh != null) {
                    if (srf_refresh.isRefreshing()) {
                        srf_refresh.setRefreshing(false);
                    }
                }
                if (data.getData() != null) {
                    // An empty later page changes nothing: the old data and paging flag stay as
                    // they were. An empty first page shows the no-reward view.
                    if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                        // Page 1 replaces everything. Slot 1 always has a row here, while slots 2
                        // and 3 are blanked with an empty URL and empty text when the page is
                        // shorter.
                        if (requestPage == 1) {
                            //加载数据默认是1
                            rankList.clear();
                            rankList.addAll(data.getData().getList());
                            if (data.getData().getList().size() > 0) {
                                RankDetailEntity entity = data.getData().getList().get(0);
                                if (entity != null) {
                                    setController(ivNo1, entity.getUser().getAvatar());
                                    tv_no1_title.setText(entity.getUser().getUsername());
                                    tv_no1_follow.setText(entity.getAmount());
                                }
                            }
                            if (data.getData().getList().size() > 1) {
                                RankDetailEntity entity = data.getData().getList().get(1);
                                if (entity != null) {
                                    setController(ivNo2, entity.getUser().getAvatar());
                                    tv_no2_title.setText(entity.getUser().getUsername());
                                    tv_no2_follow.setText(entity.getAmount());
                                }
                            } else {
                                setController(ivNo2, "");
                                tv_no2_title.setText("");
                                tv_no2_follow.setText("");
                            }
                            if (data.getData().getList().size() > 2) {
                                RankDetailEntity entity = data.getData().getList().get(2);
                                if (entity != null) {
                                    setController(ivNo3, entity.getUser().getAvatar());
                                    tv_no3_title.setText(entity.getUser().getUsername());
                                    tv_no3_follow.setText(entity.getAmount());
                                }
                            } else {
                                setController(ivNo3, "");
                                tv_no3_title.setText("");
                                tv_no3_follow.setText("");
                            }
                            // Example: a page of 5 rows puts rows 0 to 2 in the header and rows 3
                            // and 4 in the list; a page of exactly 3 rows shows the no-reward view
                            // beneath a full header.
                            if (data.getData().getList().size() > 3) {
                                ll_no_reward.setVisibility(View.GONE);
                                rv_rank_content.setVisibility(View.VISIBLE);
                                rewardRankList.clear();
                                // addAll copies the subList's elements, so rewardRankList does not
                                // depend on the response list.
                                rewardRankList.addAll(data.getData().getList().subList(3, data.getData().getList().size()));
                                adapter.replaceData(rewardRankList);
                            } else {
                                ll_no_reward.setVisibility(View.VISIBLE);
                                rv_rank_content.setVisibility(View.GONE);
                            }
                        } else {
                            // Later pages go to the adapter in full, not into rankList or
                            // rewardRankList.
                            adapter.addData(data.getData().getList());
                        }
                        // Also clears isLoading after a refresh, which is what lets paging resume
                        // after an empty later page.
                        isLoading = false;
                        // Uses this page's row count, not the total shown.
                        updateFooterState(data.getData().getList().size());
                        mLoadingView.dismissLoadingView();
                        // On every response with rows, ivImage is set from the current login
                        // state.
                        if (UserManager.getInstance().isLogin()) {
                            ImageLoadUtil.INSTANCE.loadAvatar(ivImage, UserManager.getInstance().getAvatar());
                        } else {
                            ImageLoader.INSTANCE.loadResId(ivImage, R.mipmap.image_no_login);
                        }
                    } else if (requestPage == 1) {
                        ll_no_reward.setVisibility(View.VISIBLE);
                        rv_rank_content.setVisibility(View.GONE);
                        mLoadingView.dismissLoadingView();
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<RankInfoEntity>> call, Throwable t, int statusCode) {
                if (srf_refresh != null) {
                    if (srf_refresh.isRefreshing()) {
                        srf_refresh.setRefreshing(false);
                    }
                }
                mLoadingView.dismissLoadingView();
                // Undoes only a failed later page that is still the latest request. Example: page
                // 2 fails while page is still 2, so page drops to 1 and the next bottom scroll
                // asks for 2 again; if a refresh had already reset page to 1, nothing changes.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                    isLoading = false;
                }
            }

            @Override
            public void onOtherRet(BaseEntity<RankInfoEntity> res, int retCode) {
                if (srf_refresh != null) {
                    if (srf_refresh.isRefreshing()) {
                        srf_refresh.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * 10 or more rows set footer state 1 and fewer rows set state 2; for example, 7 rows gives
     * state 2.
     */
    public final void updateFooterState(int listSize) {
        if (listSize >= 10) {
            adapter.setFooterState(1);
        } else if (listSize >= 0 && listSize < 10) {
            adapter.setFooterState(2);
        }
    }

    /**
     * Loads the URL into the view as a circle crop, with the default avatar resource as both the
     * placeholder and the error image.
     */
    public static void setController(ImageView draweeView, String url) {
        Random random = new Random();
        int position = random.nextInt(7);
        Drawable circlePlaceHolder = StaticUtil.placeholderDrawables[position];
        ImageLoader.INSTANCE.loadUrlWithOptions(draweeView, url, ImageOptions.Companion.placeholderResBuilder(R.mipmap.icon_default_avatar).errorRes(R.mipmap.icon_default_avatar).circleCrop().build());
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Tapping header slot n opens PersonHomeActivity for row n of rankList, passing its uid as a
     * string; a uid of 0 shows the username in a toast instead, and a slot with no row does
     * nothing.
     */
    @OnClick({
                     R.id.ll_no2, R.id.ll_no3, R.id.fl_no1
             })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_no1:
            case R.id.tv_no1_title:
            case R.id.tv_no1_follow:
                if (rankList.size() > 0) {
                    if (rankList.get(0).getUser().getUid() != 0) {
                        Intent intent = new Intent(mContext, PersonHomeActivity.class);
                        intent.putExtra("uid", String.valueOf(rankList.get(0).getUser().getUid()));
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, rankList.get(0).getUser().getUsername(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.ll_no2:
                if (rankList.size() > 1) {
                    if (rankList.get(1).getUser().getUid() != 0) {
                        Intent intent = new Intent(mContext, PersonHomeActivity.class);
                        intent.putExtra("uid", String.valueOf(rankList.get(1).getUser().getUid()));
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, rankList.get(1).getUser().getUsername(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.ll_no3:
                if (rankList.size() > 2) {
                    if (rankList.get(2).getUser().getUid() != 0) {
                        Intent intent = new Intent(mContext, PersonHomeActivity.class);
                        intent.putExtra("uid", String.valueOf(rankList.get(2).getUser().getUid()));
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, rankList.get(2).getUser().getUsername(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Type 1 reloads from page 1 the way a refresh does; other types are ignored.
     */
    public void onEvent(EventResult event) {
        if (event.getType() == 1) {
            page = 1;
            getData();
        }
    }

    // Disables vertical scrolling so the list scrolls with the enclosing scroll view
    class MyLinearLayoutManager extends LinearLayoutManager {

        public MyLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

}
