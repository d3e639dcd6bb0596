/*
 * Shows the auth entries the server returns for one auth type, with an optional permission filter.
 * newInstance stores the type and permission as arguments. initView reads them back, attaches an
 * AuthListAdapter to rv_content, shows the loading view and calls loadData. loadData sends the
 * request, and its callbacks switch between the list, the empty layout ll_empty and the loading
 * view's failed state. onReload and the failed view's retry click both run loadData again.
 * rv_content and ll_empty are filled in by AuthApplyListFragment_ViewBinding before initView uses
 * them.
 */
package com.ixtavik.forum.fragment.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.adapter.AuthListAdapter;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.AuthInfoEntity;
import com.qianfanyun.base.entity.my.AuthListEntity;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.List;

import app.api2.UserApi;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

public class AuthApplyListFragment extends BaseLazyFragment {

    public AuthListAdapter adapter;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Read from the "auth_type" argument in initView and stays 0 if the fragment has no arguments;
     * it is sent with every list request.
     */
    public int authType;
    /**
     * Stays null when there are no arguments; null or empty selects the unfiltered getAuthList
     * request.
     */
    public String permission;

    /**
     * The keys "auth_type" and "permission" must match the ones initView reads, or the fragment
     * loads with type 0 and no filter.
     */
    public static AuthApplyListFragment newInstance(int mode, String permission) {
        AuthApplyListFragment authApplyListFragment = new AuthApplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("auth_type", mode);
        bundle.putString("permission", permission);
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
            permission = getArguments().getString("permission");
        }
        // The adapter has to exist before loadData runs, because the success callback calls
        // setTipText and setData on it.
        adapter = new AuthListAdapter(mContext);
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        rv_content.setAdapter(adapter);
        // Tells the RecyclerView that its own size does not depend on how many items the adapter
        // holds.
        rv_content.setHasFixedSize(true);
        // The loading view stays up until a response arrives; onSuc and onOtherRet dismiss it only
        // if it is still shown.
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        // The empty layout starts hidden, and only a response with nothing to show makes it
        // visible.
        ll_empty.setVisibility(View.GONE);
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
     * A ret of 0 with data fills or empties the screen, and a ret of 0 with null data shows
     * ll_empty. A nonzero ret goes to onOtherRet and a transport failure goes to onFail; both
     * leave a retry click that calls this method again.
     */
    public final void loadData() {
        // The permission filter is only sent when one was passed in
        (StringUtils2.isEmpty(permission) ? ApiClient.getInstance().create(UserApi.class).getAuthList(authType) : ApiClient.getInstance().create(UserApi.class).getAuthListWithPermission(authType, permission)).enqueue(new HttpCallback<BaseEntity<AuthInfoEntity>>() {
            @Override
            public void onSuc(BaseEntity<AuthInfoEntity> entity) {
                if (null != mLoadingView && mLoadingView.isShown()) {
                    mLoadingView.dismissLoadingView();
                }
                // A ret other than 0 that reaches onSuc changes no views, apart from the loading
                // view already dismissed above.
                if (0 == entity.getRet()) {
                    if (entity.getData() != null) {
                        String info = entity.getData().getInstructions();
                        List<AuthListEntity> listAuth = entity.getData().getList();
                        // These two branches only write a debug log and do not affect what is
                        // displayed.
                        if (entity.getData().getList() == null) {
                            LogUtil.d("entity.getData().getAuth()==null");
                        } else {
                            LogUtil.d("entity.getData().getAuth()不为null");
                        }
                        // The instructions are passed to the adapter before the list check, so the
                        // tip is set even when the list is null or empty.
                        adapter.setTipText(info);
                        if (listAuth != null && listAuth.size() > 0) {
                            rv_content.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            adapter.setData(listAuth);
                        } else {
                            // With no rows, ll_empty is shown only if the instructions are empty
                            // as well. For example, a list of size 0 with non-empty instructions
                            // leaves rv_content visible and ll_empty hidden.
                            if (TextUtils.isEmpty(info)) {
                                ll_empty.setVisibility(View.VISIBLE);
                                rv_content.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                                rv_content.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Only ll_empty is made visible here; rv_content keeps whatever visibility
                        // it had.
                        ll_empty.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onFail(Call<BaseEntity<AuthInfoEntity>> call, Throwable t, int code) {
                // The failed state shows the callback's code, and tapping it reruns the whole
                // request.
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
                if (mLoadingView != null && mLoadingView.isShown()) {
                    mLoadingView.dismissLoadingView();
                }
                if (mLoadingView != null) {
                    // This shows the server's ret from the response body rather than the
                    // callback's code parameter.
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
