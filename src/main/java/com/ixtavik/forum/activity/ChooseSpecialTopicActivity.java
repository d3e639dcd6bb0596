/*
 * Lets the user search and pick one topic under a given subject id, handing the chosen item back
 * through a static callback. naveToActivity stores the callback and passes the id; init wires the
 * list, the search box and the cancel button, shows a loader and requests the first page. getData
 * fetches a page for the current keyword and subject id, and pulls, searches and retry taps all go
 * through it. Picking an item calls the callback and then onBackPressed, which clears that
 * callback, so each launch must go through naveToActivity.
 */
package com.ixtavik.forum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseView;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.TopicSearchResult;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.KeyboardUtil;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import image2.ImageLoader;
import image2.ImageOptions;

import app.api2.HomeApi;

import retrofit2.Call;

import callback3.DataCallback;

import http.HttpCallback;

import clicks.NoDoubleClickListener;

import net.ApiClient;

/**
 * 功能描述：选择专题
 */
public class ChooseSpecialTopicActivity extends BaseActivity {

    public PullRefreshRecycleView pullRecycleView;
    public EditText searchEditText;
    public TextView cancelText;
    public List<String> historyKeywords = new ArrayList<>();
    /**
     * Static so it reaches the activity launched by naveToActivity; it is set before startActivity
     * and cleared in onBackPressed, so it holds at most one caller at a time.
     */
    public static DataCallback<TopicSearchResult> callBack;
    /**
     * Sent with every request; it stays empty until a search is submitted.
     */
    public String keyword = "";
    /**
     * Overwritten in init from the sid extra, where getInt yields 0 if that key is absent.
     */
    public int specialId = 75;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_special_topic);
        specialId = getIntent().getExtras().getInt("sid");
        pullRecycleView = findViewById(R.id.pull_recyclerView);
        cancelText = findViewById(R.id.tvcancle);
        searchEditText = findViewById(R.id.et_text);
        cancelText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        pullRecycleView.getRecycleView().setBackgroundResource(R.color.transparent);
        // The adapter renders each TopicSearchResult row and the pull listener loads more; the
        // page size of 10 is set on the list view, while requests send only page, keyword and id.
        pullRecycleView.initAdapter(new BaseQuickAdapter<TopicSearchResult, BaseView>(R.layout.item_choose_special_topic) {

            @Override
            public void convert(@NonNull BaseView helper, TopicSearchResult item) {
                RRelativeLayout rl = helper.getView(R.id.rl_body);
                View lineView = helper.getView(R.id.line);
                lineView.setVisibility(View.VISIBLE);
                // Corners follow the row's position. A single row gets 7.5dp on all four corners
                // and hides its divider. The first row rounds the radii in the first two
                // arguments, the last row rounds those in the last two and hides its divider, and
                // middle rows stay square. With three rows: row 0 rounds the first pair and keeps
                // its divider, row 1 is square with a divider, row 2 rounds the last pair with no
                // divider.
                if (mData.indexOf(item) == 0 && mData.indexOf(item) == mData.size() - 1) {
                    rl.getHelper().setCornerRadius(DensityUtil.dp2px(mContext, 7.5f), DensityUtil.dp2px(mContext, 7.5f), DensityUtil.dp2px(mContext, 7.5f), DensityUtil.dp2px(mContext, 7.5f));
                    lineView.setVisibility(View.GONE);
                } else if ((mData.indexOf(item) == 0)) {
                    rl.getHelper().setCornerRadius(DensityUtil.dp2px(mContext, 7.5f), DensityUtil.dp2px(mContext, 7.5f), 0, 0);
                } else if (mData.indexOf(item) == mData.size() - 1) {
                    rl.getHelper().setCornerRadius(0, 0, DensityUtil.dp2px(mContext, 7.5f), DensityUtil.dp2px(mContext, 7.5f));
                    lineView.setVisibility(View.GONE);
                } else {
                    rl.getHelper().setCornerRadius(0, 0, 0, 0);
                }
                helper.setText(R.id.tv_my_title, item.getTitle());
                helper.setText(R.id.article, item.getArticles() + "文章");
                helper.setText(R.id.number, item.getCounts() + "阅读");
                helper.setText(R.id.time, item.getCreated_at());
                ImageLoader.INSTANCE.loadUrlWithOptions((ImageView) helper.getView(R.id.iv_image), item.getImg(), ImageOptions
                        .Companion.centerCropBuilder().placeholderRes(R.color.transparent).errorRes(R.color.transparent).build());
                // The item goes to callBack before the screen closes, and onBackPressed then
                // clears the callback.
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        callBack.getData(item);
                        onBackPressed();
                    }
                });
            }
        }, new PullRefreshRecycleView.OnPullListener() {
            @Override
            public void onPull(int page, int pageSize) {
                // The page and size arguments are not used; getData reads the page from the view
                // itself.
                getData();
            }
        }).setmPageSize(10);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtil.d("actionId" + actionId);
                // Only the IME search action runs a query; returning false for other actions
                // leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    LogUtil.d("点击了搜索按钮");
                    keyword = searchEditText.getText().toString();
                    // The page is reset before fetching so the new keyword's results load from the
                    // first page.
                    pullRecycleView.resetPage();
                    KeyboardUtil.hideSoftInput(searchEditText);
                    getData();
                    return true;
                }
                return false;
            }
        });
        // The loader is shown before the first request; onSuc or onOtherRet dismisses it.
        mLoadingView.showLoading();
        getData();

    }

    /**
     * The callback is stored before startActivity so it is in place by the time the user picks an
     * item.
     */
    public static void naveToActivity(Context mContext, int specialId, DataCallback<TopicSearchResult> callBack) {
        Intent i = new Intent(mContext, ChooseSpecialTopicActivity.class);
        i.putExtra("sid", specialId);
        ChooseSpecialTopicActivity.callBack = callBack;
        mContext.startActivity(i);

    }

    /**
     * Fetches the view's current page for keyword and specialId, and onAfter stops the refresh
     * indicator. A failure or a non-success reply shows the retryable error view only on page 1;
     * on later pages nothing beyond the refresh stop happens.
     */
    public final void getData() {
        ApiClient.getInstance().create(HomeApi.class).getSubjectList(pullRecycleView.getmPage(), keyword, specialId).enqueue(new HttpCallback<BaseEntity<List<TopicSearchResult>>>() {
            @Override
            public void onAfter() {
                pullRecycleView.finishRefresh();
            }

            @Override
            public void onFail(Call<BaseEntity<List<TopicSearchResult>>> call, Throwable t, int msg) {
                // The retry handler resets paging before requesting again, so a retry after an
                // error starts from the first page.
                if (pullRecycleView.getmPage() == 1) {
                    mLoadingView.showFailed(0);
                    mLoadingView.setOnFailedClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            pullRecycleView.resetPage();
                            getData();
                        }
                    });

                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<TopicSearchResult>> t, int msg) {
                // Unlike onFail, this path dismisses the loader before deciding whether to show
                // the error view.
                mLoadingView.dismissLoadingView();
                if (pullRecycleView.getmPage() == 1) {
                    mLoadingView.showFailed(0);
                    mLoadingView.setOnFailedClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            pullRecycleView.resetPage();
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onSuc(BaseEntity<List<TopicSearchResult>> data) {
                mLoadingView.dismissLoadingView();
                pullRecycleView.loadData(data.getData());
                // An empty reply is shown as the empty state only when it is the first page.
                if (pullRecycleView.getmPage() == 1 && data.getData().size() == 0) {
                    mLoadingView.showEmpty();
                }
            }
        });
    }

    @Override
    public void setAppTheme() {
    }


    @Override
    public void onBackPressed() {
        // Clearing the static callback drops the caller's reference, so a later pick needs a fresh
        // naveToActivity call.
        callBack = null;
        super.onBackPressed();
    }
}
