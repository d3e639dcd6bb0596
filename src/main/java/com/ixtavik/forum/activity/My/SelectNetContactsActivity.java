/*
 * Runs a paged server search for users matching a keyword and lets the user pick one of the
 * results. It is started from the contact picker's results footer with keyword, tag and
 * cursor_index extras. init wires a ContactsSearchAdapter into PullRefreshRecycleView, whose load
 * callback fetches the next page, and then loads page one. deliverResult returns the pick the same
 * two ways as SelectContactsActivity and closes both screens.
 */
package com.ixtavik.forum.activity.My;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.My.adapter.ContactsSearchAdapter;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.event.my.SelectContactsEvent;
import com.qianfanyun.base.retrofit.BaseListEntity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.wangjing.utilslibrary.ActivityStack;

import http.HttpCallback;

import app.api2.UserApi;

import retrofit2.Call;

import net.ApiClient;

public class SelectNetContactsActivity extends BaseActivity {
    @BindView(R.id.pull_recyclerView)
    PullRefreshRecycleView pullRecyclerView;
    /**
     * Replaced in init by the "keyword" extra before the first request is made.
     */
    public String keyword = "";

    /**
     * The extra names must match the ones init and deliverResult read back.
     */
    public static void navToActivity(Context context, String key, String tag, int cursorIndex) {
        Intent intent = new Intent(context, SelectNetContactsActivity.class);
        intent.putExtra("keyword", key);
        intent.putExtra("tag", tag);
        intent.putExtra("cursor_index", cursorIndex);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_net_contacts);
        ButterKnife.bind(this);
        ContactsSearchAdapter adapter = new ContactsSearchAdapter();
        // onLoad ignores its two ints; getData reads the page number from pullRecyclerView itself.
        pullRecyclerView.bindAdapter(adapter, new PullRefreshRecycleView.OnLoadListener() {
            @Override
            public void onLoad(int p, int s) {
                getData();
            }
        });
        adapter.setListener(new ContactsSearchAdapter.OnContactClickListener() {
            @Override
            public void onContactClick(ContactsDetailEntity entity) {
                deliverResult(entity);
            }
        });
        // Set before the first getData so the first page is requested with this size in place.
        pullRecyclerView.setmPageSize(10);
        keyword = getIntent().getStringExtra("keyword");
        // The loading view is shown only for the first load; onSuc dismisses it.
        mLoadingView.showLoading(true);
        getData();
    }

    public final void getData() {
        // The page number comes from the view, so PullRefreshRecycleView owns the paging count.
        ApiClient.getInstance().create(UserApi.class).searchUsers(keyword, pullRecyclerView.getmPage()).enqueue(new HttpCallback<BaseEntity<BaseListEntity<ContactsDetailEntity>>>() {
            @Override
            public void onSuc(BaseEntity<BaseListEntity<ContactsDetailEntity>> entity) {
                mLoadingView.dismissLoadingView();
                pullRecyclerView.addPageData(entity.getData().list);
                // The empty view is shown only when page one returns no rows; an empty later page
                // just adds nothing.
                if (pullRecyclerView.getmPage() == 1) {
                    if (entity.getData().list.size() == 0) {
                        mLoadingView.showEmpty("没有搜索结果", true);
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<BaseListEntity<ContactsDetailEntity>>> call, Throwable e, int i) {
                // A failure on a later page leaves the rows already shown and displays no error;
                // only page one swaps in the failed view with a retry.
                if (pullRecyclerView.getmPage() == 1) {
                    mLoadingView.showFailed(i);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<BaseListEntity<ContactsDetailEntity>> entity, int i) {
                if (pullRecyclerView.getmPage() == 1) {
                    mLoadingView.showFailed(i);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Mirrors SelectContactsActivity.deliverResult, but also closes that screen through
     * ActivityStack so the user returns past both screens. The tag and cursor index are the ones
     * the footer forwarded.
     */
    public final void deliverResult(ContactsDetailEntity contactsDetailEntity) {
        if (SelectContactsActivity.dataListener != null) {
            SelectContactsActivity.dataListener.getData(contactsDetailEntity);
            SelectContactsActivity.dataListener = null;
            ActivityStack.finishActivity(SelectContactsActivity.class);
            finish();
        } else {
            SelectContactsEvent event = new SelectContactsEvent();
            event.setTag(this.getIntent().getStringExtra("tag"));
            event.setCursorIndex(this.getIntent().getIntExtra("cursor_index", -1));
            event.setEntity(contactsDetailEntity);
            MyApplication.getBus().post(event);
            ActivityStack.finishActivity(SelectContactsActivity.class);
            finish();
        }

    }

    @Override
    public void setAppTheme() {
    }
}
