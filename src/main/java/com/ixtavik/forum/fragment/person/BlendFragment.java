/*
 * Shows a user's mixed content list in a RecyclerView and pages through it with one of three
 * UserProfileApi requests, chosen by the type argument. initData reads uid and type, builds the
 * adapter on a VirtualLayoutManager, starts the first request and adds a scroll listener that asks
 * for the next page once the last item is visible. Every request goes to the shared callback. The
 * callback replaces or appends adapter data, sets footer states, and stores the next page's
 * markers (lastYear, lastSideId, lastPostId) or cursor for the following loadData. The loading
 * flag is set before each request and cleared in onAfter, so the scroll listener cannot start a
 * second load while one is pending. While the fragment exists it is registered on the application
 * bus and updates like states from like events.
 */
package com.ixtavik.forum.fragment.person;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.BlendDelegateAdapter;
import com.ixtavik.forum.base.BaseScrollFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiNewLikeEvent;
import com.qianfanyun.base.entity.event.pai.PaiPostLikeEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.StringUtils2;

import http.HttpCallback;

import app.api.UserProfileApi;

import retrofit2.Call;
import retrofit2.Response;

import java.util.HashSet;
import java.util.Set;

import net.ApiClient;

public class BlendFragment extends BaseScrollFragment {
    /**
     * Argument keys written by newInstance and read back in initData.
     */
    public static final String UID_KEY = "uid";
    public static final String TYPE_KEY = "type";

    /**
     * Values of type that choose the endpoint in loadData and the replace/append rules in the
     * callback; any other value, including the 0 read when no argument is set, uses the TYPE_FIRST
     * request but none of the callback's per-type handling.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_MORE = 4;
    public static final int TYPE_CURSOR = 5;

    /**
     * Filled by BlendFragment_ViewBinding from R.id.mRecyclerView and set back to null by its
     * unbind.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    public BlendDelegateAdapter adapter;
    public VirtualLayoutManager layoutManager;

    /**
     * True from loadData until the callback's onAfter; the scroll listener starts no load while it
     * is set.
     */
    public boolean loading = false;
    public int uid;
    public int type;
    /**
     * Paging markers sent with each getUserList call; empty/zero means the first page is being
     * requested.
     */
    public String lastYear;
    public int lastPostId;
    public int lastSideId;
    /**
     * Page cursor for TYPE_CURSOR; "0" is the starting value and is replaced by the cursor
     * returned with each page.
     */
    public String cursor = "0";
    /**
     * The TYPE_FIRST requests for a first page not yet answered, and whether the answer being read
     * is one of them (its list is replaced, also when another first page's answer came first).
     */
    public Set<Call> firstPageCalls = new HashSet<>();
    public boolean firstPageAnswer;

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    /**
     * Stores uid and type as fragment arguments so they are kept when the fragment is re-created;
     * initData reads them back with 0 as the default.
     */
    public static BlendFragment newInstance(int uid, int type) {
        BlendFragment blendFragment = new BlendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(UID_KEY, uid);
        bundle.putInt(TYPE_KEY, type);
        blendFragment.setArguments(bundle);
        return blendFragment;
    }

    public void scrollToTop() {

    }

    public void refreshData() {

    }

    @Override
    public void onModuleReady(Module module) {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blend;
    }

    public void initAdapter() {
        // Registers only when not already registered, so running initAdapter again does not
        // register the fragment twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        layoutManager = new VirtualLayoutManager(mContext);
        adapter = new BlendDelegateAdapter(mContext, mRecyclerView.getRecycledViewPool(), layoutManager);
        // A change duration of 0 makes changed items redraw at once instead of animating.
        if (mRecyclerView.getItemAnimator() != null) {
            mRecyclerView.getItemAnimator().setChangeDuration(0);
        }
        mRecyclerView.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        //往期
        lastYear = "";
        // Resetting the markers to empty/zero makes the next loadData count as a first-page
        // request in firstPageCalls.
        lastPostId = 0;
        lastSideId = 0;
    }

    @Override
    public void initData() {
        // Shows the loading state before the first request; mLoadingView may be null at this
        // point.
        if (mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        // Without arguments, uid and type stay 0, and type 0 takes the default branch of loadData.
        if (getArguments() != null) {
            uid = getArguments().getInt(UID_KEY, 0);
            type = getArguments().getInt(TYPE_KEY, 0);
        }

        // initAdapter must run before loadData, because the callback writes into adapter and
        // loadData's first-page check reads the markers that initAdapter resets.
        initAdapter();
        loadData();
        adapter.setBlendType(type);
        addScrollListener();
    }

    /**
     * Loads when its view is made (initData); being shown the first time loads nothing more.
     */
    @Override
    public void onFirstUserVisible() {
    }

    /**
     * Picks the request for type, records it in firstPageCalls when all three markers are at their
     * initial values, and enqueues it with the shared callback. Example: after initAdapter,
     * lastYear "", lastSideId 0 and lastPostId 0 make the first TYPE_FIRST call a first-page call;
     * once a page has stored lastPostId 57, the next call is not recorded and its answer is
     * appended. Within this class the markers change only in TYPE_FIRST mode, so in the other
     * modes each request is recorded, although the flag is read only for TYPE_FIRST.
     */
    public final void loadData() {
        loading = true;
        Call call2 = null;
        switch (type) {
            case TYPE_CURSOR:
                call2 = ApiClient.getInstance().create(UserProfileApi.class).getUserInfoes(cursor, uid);
                break;
            case TYPE_FIRST:
                call2 = ApiClient.getInstance().create(UserProfileApi.class).getUserList(uid, lastYear, lastSideId, lastPostId);
                break;
            case TYPE_MORE:
                call2 = ApiClient.getInstance().create(UserProfileApi.class).getUserProfile(uid);
                break;
            default:
                call2 = ApiClient.getInstance().create(UserProfileApi.class).getUserList(uid, lastYear, lastSideId, lastPostId);

        }
        if (StringUtils2.isEmpty(lastYear) && lastSideId == 0 && lastPostId == 0) {
            firstPageCalls.add(call2);
        }
        call2.enqueue(callback);
    }


    public final void addScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires only when scrolling stops with the last adapter item on screen: with 20
                // items, a last visible position of 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    if (adapter.canLoadMore()) {
                        if (!loading) {
                            loading = true;
                            adapter.setFooterState(1103);
                            // In TYPE_FIRST mode, lastPostId and lastSideId both 0 are treated as
                            // having no next page, so the footer is set to 1105 and no request is
                            // made.
                            if (type == 1) {
                                if (lastPostId == 0 && lastSideId == 0) {
                                    adapter.setFooterState(1105);
                                } else {
                                    loadData();
                                }
                            } else {
                                loadData();
                            }

                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * One shared callback handles every request. For TYPE_FIRST it decides between replace and
     * append by the request answered (firstPageCalls); for TYPE_CURSOR by reading the cursor before
     * this method updates it.
     */
    public HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>> callback = new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
        @Override
        public void onResponse(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Response<BaseEntity<ModuleDataEntity.DataEntity>> response) {
            // Records whether this answer belongs to a first-page request before super.onResponse
            // runs, and removes the call so the set keeps only requests still waiting for an
            // answer.
            firstPageAnswer = firstPageCalls.remove(call);
            super.onResponse(call, response);
        }

        @Override
        public void onAfter() {
            // Clears loading when a request ends, which lets the scroll listener request again.
            loading = false;
        }

        @Override
        public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable e, int tag) {
            // Shows the failed state with the error tag and makes a tap on it retry loadData with
            // the current markers or cursor; any exception thrown while doing so is printed and
            // dropped.
            try {
                mLoadingView.showFailed(tag);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }

        @Override
        public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int tag) {
            // Same failed-state and retry handling for answers routed here instead of to onSuc.
            try {
                mLoadingView.showFailed(tag);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
            // When the data part is missing, the empty view is shown and the list is left
            // unchanged.
            if (entity.getData() != null) {
                // Footer state 1104 is set first, and the branches below may override it.
                adapter.setFooterState(1104);
                if (type == TYPE_FIRST) {
                    // An answer to a request made with the markers at their initial empty/zero
                    // values is a first page, so it replaces the adapter's data; later pages are
                    // appended.
                    if (firstPageAnswer) {
                        adapter.setData(entity.getData());
                    } else {
                        adapter.setFootState(entity);
                        adapter.addData(entity.getData()); // 可加载更多
                    }
                } else if (type == TYPE_CURSOR) {
                    if (cursor.equals("0")) {
                        adapter.setData(entity.getData());
                    } else {
                        adapter.setFootState(entity);
                        adapter.addData(entity.getData()); // 可加载更多
                    }
                } else if (type == TYPE_MORE) {
                    // Each TYPE_MORE answer is appended and the footer is set to 1107.
                    adapter.addData(entity.getData());
                    adapter.setFooterState(1107);
                }
                // Page markers are read only in TYPE_FIRST mode. They are sent back with the next
                // getUserList call.
                if (entity.getData().getExt() != null && type == TYPE_FIRST) {
                    lastPostId = entity.getData().getExt().getLast_post_id();
                    lastSideId = entity.getData().getExt().getLast_side_id();
                    lastYear = entity.getData().getExt().getLast_year();
                    String str = entity.getData().getExt().getText();
                    // Example: ext with last_post_id 0, last_side_id 0, empty last_year and empty
                    // text sets footer 1107; empty markers with text "x" set the footer text to
                    // "x" and the state to 1105; nonzero markers with empty text leave the footer
                    // as set above.
                    if (lastPostId == 0 && lastSideId == 0 && StringUtils2.isEmpty(lastYear) && StringUtils2.isEmpty(str)) {
                        adapter.setFooterState(1107);
                    } else {
                        if (!StringUtils2.isEmpty(str)) {
                            adapter.setFootEmptyText(str);
                            adapter.setFooterState(1105);
                        }
                    }
                }
                if (type == TYPE_CURSOR) {
                    cursor = entity.getData().getCursors();
                }
                // The loading view is dismissed only when data arrived.
                mLoadingView.dismissLoadingView();
            } else {
                mLoadingView.showEmpty();
            }

        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        initViews();
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initAdapter.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Bus handler that updates the like state of the item with the event's fid.
     */
    public void onEvent(PaiPostLikeEvent event) {
        adapter.updateLikeState(event.getFid(), event.isLike());
    }

    /**
     * Same update, keyed by the event's side id.
     */
    public void onEvent(PaiNewLikeEvent event) {
        adapter.updateLikeState(event.getSideId(), event.isLike());
    }
}
