/*
 * Lists the auth entries returned for one auth type and lets the user toggle a per-entry show flag
 * by tapping. It uses the same layout as AuthApplyListFragment, plus an empty-state text view.
 * initView reads "auth_type", sets up an AuthenticatedAdapter and calls loadData. Each successful
 * load installs a click listener that calls updateShowState for the tapped row. That method posts
 * the row's group id and writes the returned flag back into the adapter.
 */
package com.ixtavik.forum.fragment.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.AuthenticatedAdapter;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.AuthInfoEntity;
import com.qianfanyun.base.entity.my.AuthListEntity;

import java.util.List;

import app.api2.UserApi;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

public class AuthenticatedFragment extends BaseLazyFragment {
    public AuthenticatedAdapter adapter;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Its text is set once in initView to the message shown when there is nothing to list.
     */
    @BindView(R.id.text_loadingview_empty)
    TextView text_loadingview_empty;

    public int authType;

    /**
     * Only "auth_type" is stored here; unlike AuthApplyListFragment, this fragment has no
     * permission filter.
     */
    public static AuthenticatedFragment newInstance(int type) {
        AuthenticatedFragment authApplyListFragment = new AuthenticatedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("auth_type", type);
        authApplyListFragment.setArguments(bundle);
        return authApplyListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_apply_list;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            authType = getArguments().getInt("auth_type");
        }
        adapter = new AuthenticatedAdapter(mContext);
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        rv_content.setAdapter(adapter);
        rv_content.setHasFixedSize(true);
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        ll_empty.setVisibility(View.GONE);
        text_loadingview_empty.setText("空空如也");
        loadData();
    }

    /**
     * Loads when its view is made (initView); being shown the first time loads nothing more.
     */
    @Override
    public void onFirstUserVisible() {
    }

    @Override
    public void onReload() {
        super.onReload();
        loadData();
    }

    /**
     * Sends item's group id to switchAuthTag. On ret 0, it writes the returned Integer into the
     * row at position as its show flag and redraws the list. onFail and onOtherRet are empty, so
     * on any error the row keeps its old flag and nothing is shown.
     */
    public final void updateShowState(AuthListEntity item, int position) {
        ApiClient.getInstance().create(UserApi.class).switchAuthTag(item.getGroup_id()).enqueue(new HttpCallback<BaseEntity<Integer>>() {

            @Override
            public void onSuc(BaseEntity<Integer> entity) {
                if (0 == entity.getRet()) {
                    if (adapter != null) {
                        adapter.getDataList().get(position).setIs_show(entity.getData());
                        // notifyDataSetChanged redraws every row, not just the one at position.
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<Integer>> call, Throwable t, int code) {
            }

            @Override
            public void onOtherRet(BaseEntity<Integer> data, int code) {
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * The outcomes are the same as AuthApplyListFragment.loadData without the permission branch. A
     * successful response with data also installs the item click listener.
     */
    public final void loadData() {
        ApiClient.getInstance().create(UserApi.class).getAuthList(authType).enqueue(new HttpCallback<BaseEntity<AuthInfoEntity>>() {
            @Override
            public void onSuc(BaseEntity<AuthInfoEntity> entity) {
                if (null != mLoadingView && mLoadingView.isShown()) {
                    mLoadingView.dismissLoadingView();
                }
                if (0 == entity.getRet()) {
                    if (entity.getData() != null) {
                        List<AuthListEntity> listAuth = entity.getData().getList();
                        String info = entity.getData().getInstructions();
                        adapter.setTipText(info);
                        if (listAuth != null && listAuth.size() > 0) {
                            rv_content.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            adapter.setData(listAuth);
                        } else {
                            // With no rows, non-empty instructions keep rv_content visible. For
                            // example, a size 0 list with instructions gives rv_content visible
                            // and ll_empty hidden, while empty instructions give the reverse.
                            if (TextUtils.isEmpty(info)) {
                                ll_empty.setVisibility(View.VISIBLE);
                                rv_content.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                                rv_content.setVisibility(View.VISIBLE);
                            }
                        }
                        // Registered again after every successful load, even when the list is
                        // empty. Each listener captures that response's listAuth, so clicks index
                        // the most recent list.
                        adapter.setItemClickListener(new AuthenticatedAdapter.AuthItemClickListener() {

                            @Override
                            public void onItemClick(int position) {
                                AuthListEntity item = listAuth.get(position);
                                updateShowState(item, position);
                            }
                        });
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFail(Call<BaseEntity<AuthInfoEntity>> call, Throwable t, int code) {
                // Any loading indicator that is still shown is dismissed before the failed state
                // replaces it.
                if (null != mLoadingView && mLoadingView.isShown()) {
                    mLoadingView.dismissLoadingView();
                }
                if (mLoadingView != null) {
                    mLoadingView.showFailed(false, code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                }
            }

            @Override
            public void onOtherRet(BaseEntity<AuthInfoEntity> data, int code) {
                if (mLoadingView != null) {
                    // Shows the server's ret from the response body; the code parameter is not
                    // used.
                    mLoadingView.showFailed(false, data.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                }
            }

            @Override
            public void onAfter() {

            }
        });

    }
}
