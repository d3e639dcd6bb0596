/*
 * Shows a feed of posts near the user's current position, loaded lazily: lazyLoad builds the
 * adapter, shows the loading view and then runs locateAndLoad. That method checks the location
 * permission, gets a fix and passes latitude and longitude to loadFeed, which hands the server
 * response to the pull-refresh list. The page number lives in that list, not in this class. Every
 * pull-to-refresh or load-more reruns the whole permission, location and request chain. Like,
 * reply and delete events from the app bus patch mAdapter in place; the bus is registered in init
 * and dropped in onDestroy.
 */
package com.ixtavik.forum.fragment.pai;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.PaiDelegateAdapter;
import com.ixtavik.forum.util.PermissionUtil;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.event.pai.PaiDeleteEvent;
import com.qianfanyun.base.entity.event.pai.PaiNewLikeEvent;
import com.qianfanyun.base.entity.event.pai.PaiNewReplyEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import app.api2.SideApi;
import http.HttpCallback;
import location.LocationCallback;
import location.LocationHelper;
import location.LocationHelper2;
import net.ApiClient;
import prefs.PreferenceHelper;
import retrofit2.Call;

public class PaiNearDynamicFragment extends BaseLazyFragment {

    public static final String SIDE_ID_KEY = "side_id";
    public static final String LATITUDE_KEY = "latitude";
    public static final String LONGITUDE_KEY = "longitude";

    @BindView(R.id.recyclerView)
    QfPullRefreshRecycleView recyclerView;
    /**
     * Replaced in lazyLoad by the stored "wifi_video" preference, which is false when nothing is
     * stored.
     */
    public boolean wifiVideoEnabled = true;

    public PaiDelegateAdapter mAdapter;

    public int pageNumber;
    public String sideId;

    public LocationHelper mLocationHelper;

    public static final String ADDRESS_KEY = "address";

    public PaiNearDynamicFragment() {

    }

    @Override
    public void lazyLoad() {
        // The preference default is false, so the field's initial true only lasts until the first
        // lazy load.
        wifiVideoEnabled = PreferenceHelper.getInstance().getBoolean("wifi_video", false);
        // The adapter, refresh listener and loading view must be attached before locateAndLoad,
        // because its callbacks write to recyclerView and mLoadingView.
        initAdapter();
        mLoadingView.showLoading(false);
        locateAndLoad();

    }

    /**
     * type is passed straight to getNearSideList, and this class only ever passes 0. The page is
     * read from recyclerView.getmPage() rather than taken as a parameter, so the list widget alone
     * decides whether this call is a refresh or a load-more.
     */
    public void loadFeed(int type, String latitude, String longitude ){

        ApiClient.getInstance().create(SideApi.class).getNearSideList(type, recyclerView.getmPage(), latitude, longitude).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                mLoadingView.dismissLoadingView();
                // The empty view appears only for an empty first page; an empty later page just
                // goes to onLoadSuccess. For example, page 1 with a null feed shows the empty view
                // and is still passed to onLoadSuccess.
                if (recyclerView.getmPage() == 1 && (data.getData().getFeed() == null || data.getData().getFeed().size() == 0)) {
                    mLoadingView.showEmpty();
                }
                recyclerView.onLoadSuccess(data);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int ret_code) {
                mLoadingView.dismissLoadingView();
                recyclerView.onLoadFailed(ret_code);
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable e, int code) {
                // The request itself failed; the error code goes to the list's failure handling.
                recyclerView.onLoadFailed(code);
            }

            @Override
            public void onAfter() {
                // Ends the pull-to-refresh indicator in the callback's after hook.
                recyclerView.stopRefresh();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_near_dynamic;
    }

    @Override
    public void init() {

        // Needed for the onEvent handlers below to receive anything; the matching unregister is in
        // onDestroy.
        MyApplication.getBus().register(this);

    }

    public static Custom2btnDialog getSettingsDialog(PaiNearDynamicFragment paiNearDynamicFragment){
        return paiNearDynamicFragment.buildSettingsDialog();
    }

    /**
     * The negative button only dismisses the dialog; the positive button opens the general system
     * Settings screen through ACTION_SETTINGS.
     */
    public final Custom2btnDialog buildSettingsDialog() {
        final Custom2btnDialog dialog = new Custom2btnDialog(mContext, R.style.DialogTheme);
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                dialog.dismiss();
            }
        });
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
        return dialog;
    }

    public final void locateAndLoad() {
        // A new helper is created on every call, so each refresh replaces the previous
        // mLocationHelper.
        mLocationHelper = LocationHelper2.create();
        PermissionUtil.checkLocationPermission(getActivity(), new PermissionUtil.PermissionCallback() {
            @Override
            public void hasPermission() {
                mLocationHelper.locate(mContext, new LocationCallback() {
                    @Override
                    public void locationSuccess(LocationResultEntity entity) {
                        // String concatenation turns the doubles into text, so a latitude of 30.5
                        // is sent as "30.5". Type 0 selects the nearby list.
                        loadFeed(0, entity.getLatitude()+"", entity.getLongitude()+"");
                    }

                    @Override
                    public void locationError(String result) {
                        mLoadingView.showFailed(false, 6666);
                        // No request is started on this path, so the refresh has to be finished
                        // here rather than in loadFeed's onAfter.
                        recyclerView.finishRefresh();
                        // The dialog asks the user to check GPS or Wi-Fi and the location
                        // permission. Its first button leads to the settings screen and its second
                        // cancels.
                        getSettingsDialog(PaiNearDynamicFragment.this).showInfo("请检查是否开启GPS或Wifi及地理位置权限", "去设置", "取消");
                    }
                });
            }

            @Override
            public void noPermission() {
                mLoadingView.showFailed(false, 6666);
                recyclerView.finishRefresh();

                // The toast tells the user that nothing can be done without the permission.
                Toast.makeText(mContext,"没有权限无法进行操作哦",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * The adapter shares the list's recycled view pool and layout manager, and its sub-adapters
     * supply the divider decoration.
     */
    public final void initAdapter() {

        mAdapter = new PaiDelegateAdapter(mContext,
                recyclerView.getRecycleView().getRecycledViewPool(), recyclerView.getmLayoutManager(), getFragmentManager());
        recyclerView.setAdapter(mAdapter);
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            // A zero change duration means in-place updates from the like and reply events redraw
            // without a change animation.
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }
        recyclerView.addItemDecoration(new ModuleDivider(mContext, mAdapter.getAdapters()));

        recyclerView.setOnRefreshListener(new QfPullRefreshRecycleView.OnRefreshListener() {
            @Override
            public void refrishOrLoadMore(int page) {
                // The page argument is ignored here because loadFeed reads the current page from
                // recyclerView itself.
                reloadByLocation(PaiNearDynamicFragment.this);
            }
        });


        recyclerView.setLoadingView(mLoadingView);
    }

    public static void reloadByLocation(PaiNearDynamicFragment paiNearDynamicFragment) {
        paiNearDynamicFragment.locateAndLoad();
    }

    @Override
    public void onDestroy() {
        // Unregistering is wrapped so that a failure there cannot stop super.onDestroy from
        // running.
        try {
            MyApplication.getBus().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * mAdapter is created in lazyLoad, so this handler and the two below rely on the lazy load
     * having run. The adapter finds the post to update by its side id.
     */
    public void onEvent(PaiNewLikeEvent event) {
        mAdapter.updateLikeState(event.getSideId(), event.isLike());
    }

    public void onEvent(PaiNewReplyEvent event) {
        mAdapter.addReply(event.getSideId(), event.getReplyEntity());
    }


    /**
     * Removes the post whose id the delete event carries.
     */
    public void onEventMainThread(PaiDeleteEvent event) {
        mAdapter.removeDynamic(event.getId());
    }





    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
