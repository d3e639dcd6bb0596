/*
 * Lists users near the current position, filtered by sex, age and online-time targets. loadData
 * builds the adapter, shows the loading view and runs locateAndLoad, which checks permission, gets
 * a fix and calls loadNearbyPersons with the list's current page. A PaiNearbyDiaogEntity arriving
 * on the app bus replaces the three filters, resets paging, empties the list and runs the same
 * chain again. When the location fails, the fragment chooses between a GPS or Wi-Fi prompt that
 * opens system settings and a permission dialog. Either button of that permission dialog finishes
 * the host activity.
 */
package com.ixtavik.forum.fragment.pai;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import butterknife.BindView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.ChatNearByDelegateAdapter;
import com.ixtavik.forum.entity.pai.PaiNearbyDiaogEntity;
import com.ixtavik.forum.util.PermissionUtil;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.ResourceUtils;

import app.api2.SideApi;
import http.HttpCallback;
import location.LocationCallback;
import location.LocationHelper;
import location.LocationHelper2;
import net.ApiClient;
import retrofit2.Call;

public class PaiNearPersonFragment extends BaseLazyFragment {
    public static final String TAG = "PaiNearPersonFragment";



    @BindView(R.id.nearby_recyclerView)
    QfPullRefreshRecycleView recyclerView;
    public ChatNearByDelegateAdapter adapter;
    public boolean needsRefresh = true;
    public LocationHelper locationHelper;

    //男女
    public int sexTarget = 0;
    //年龄
    public int ageTarget = 0;
    //在线时间
    public int timeTarget = 0;

    public static final int NEARBY_REQUEST_CODE = 1204;


    public PaiNearPersonFragment() {

    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_near_person;
    }


    @Override
    public void init() {
        MyApplication.getBus().register(this);
    }

    @Override
    public void loadData() {
        initAdapter();
        mLoadingView.showLoading(false);
        locateAndLoad();
    }

    /**
     * Note the argument order: longitude comes before latitude, unlike loadFeed in the dynamic
     * feed.
     */
    public static void requestNearbyPersons(PaiNearPersonFragment paiNearPersonFragment, String longitude, String latitude, int page) {
        paiNearPersonFragment.loadNearbyPersons(longitude, latitude, page);
    }

    public final void loadNearbyPersons(String longitude, String latitude, int page) {
        // Logs the query as longitude, latitude, sex, time, age, page, for example
        // "120.1,30.2,0,0,0,1".
        LogUtil.log(TAG, longitude + "," + latitude + "," + sexTarget + "," + timeTarget + "," + ageTarget + "," + page);
        ApiClient.getInstance().create(SideApi.class)
                .getNearUserList(longitude, latitude, sexTarget, timeTarget, ageTarget, page)
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>(){
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entityBaseEntity) {
                        mLoadingView.dismissLoadingView();
                        // A null data object counts as empty just like a null or empty feed. The
                        // empty tip only appears on page 1, and onLoadSuccess below runs in every
                        // case.
                        if (entityBaseEntity.getData() == null || entityBaseEntity.getData().getFeed() == null || entityBaseEntity.getData().getFeed().size() == 0) {
                            if (recyclerView.getmPage() == 1) {
                                // The tip says nobody is nearby; tapping it shows loading and
                                // reruns the whole location and request chain.
                                mLoadingView.showEmptyWithTip(R.mipmap.icon_empty, "附近咋一个人都没有呢");
                                mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mLoadingView.showLoading(true);
                                        refreshByLocation(PaiNearPersonFragment.this);
                                    }
                                });
                            }
                        }
                        recyclerView.onLoadSuccess(entityBaseEntity);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> dataEntityBaseEntity, int ret_code) {
                        recyclerView.onLoadFailed(ret_code);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int error_code) {
                        recyclerView.onLoadFailed(error_code);
                    }

                    @Override
                    public void onAfter() {
                        recyclerView.stopRefresh();
                    }
                });
    }

    /**
     * Both buttons dismiss the dialog; the positive one also opens the general system Settings
     * screen.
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
                dialog.dismiss();
                Intent intent;
                intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);

            }
        });
        return dialog;
    }

    public final void locateAndLoad() {
        // A fresh helper is created on each call, replacing the previous one.
        locationHelper = LocationHelper2.create();
        PermissionUtil.checkLocationPermission(getActivity(), new PermissionUtil.PermissionCallback() {
            @Override
            public void hasPermission() {
                locationHelper.locate(mContext, new LocationCallback() {
                    @Override
                    public void locationSuccess(LocationResultEntity entity) {
                        // The page comes from the list widget, which onEvent resets before a
                        // filter change.
                        requestNearbyPersons(PaiNearPersonFragment.this, entity.getLongitude() + "", entity.getLatitude() + "", recyclerView.getmPage());
                    }

                    @Override
                    public void locationError(String result) {
                        mLoadingView.showFailed(false, 6666);
                        // The GPS prompt is shown only when GPS is off and Wi-Fi is not the active
                        // network. For example, GPS off while on Wi-Fi leads to the permission
                        // dialog instead.
                        if (!checkGpsEnabled(PaiNearPersonFragment.this) && !checkWifiConnected(mContext)) {
                            promptEnableGps(PaiNearPersonFragment.this);
                        } else {
                            promptLocationPermission(PaiNearPersonFragment.this);
                        }
                    }
                });
            }

            @Override
            public void noPermission() {
                mLoadingView.showFailed(false, 6666);
                // The permission dialog finishes the activity whichever button is pressed, so a
                // denied permission ends this screen.
                promptLocationPermission(PaiNearPersonFragment.this);
            }
        });
    }

    public final void initAdapter() {

        // Unlike the dynamic feed, the adapter gets the activity as its context and no fragment
        // manager.
        adapter = new ChatNearByDelegateAdapter(getActivity(),
                recyclerView.getRecycleView().getRecycledViewPool(), recyclerView.getmLayoutManager());
        recyclerView.setAdapter(adapter);
        if (recyclerView.getRecycleView().getItemAnimator() != null) {
            recyclerView.getRecycleView().getItemAnimator().setChangeDuration(0);
        }


        recyclerView.setOnRefreshListener(new QfPullRefreshRecycleView.OnRefreshListener() {
            @Override
            public void refrishOrLoadMore(int page) {
                // The page argument is not used; loadNearbyPersons receives
                // recyclerView.getmPage() once the location arrives.
                refreshByLocation(PaiNearPersonFragment.this);
            }
        });

        recyclerView.setLoadingView(mLoadingView);
    }

    public static void refreshByLocation(PaiNearPersonFragment paiNearPersonFragment) {
        paiNearPersonFragment.locateAndLoad();
    }

    public final boolean isGpsProviderEnabled() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device whose network location is on but GPS off
        // still reports false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean checkGpsEnabled(PaiNearPersonFragment paiNearPersonFragment) {
        return paiNearPersonFragment.isGpsProviderEnabled();
    }

    public static void promptEnableGps(PaiNearPersonFragment paiNearPersonFragment) {
        paiNearPersonFragment.showGpsPrompt();
    }

    public static void promptLocationPermission(PaiNearPersonFragment paiNearPersonFragment) {
        paiNearPersonFragment.showLocationPermissionDialog();
    }

    public final void showGpsPrompt() {
        buildSettingsDialog().showInfo("请检查是否开启GPS或Wifi","去设置","取消");
    }

    public static boolean checkWifiConnected(Context context) {
        return isWifiConnected(context);
    }

    /**
     * Returns false when there is no active network, and true only when the active network's type
     * is TYPE_WIFI. A device on mobile data therefore returns false.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return false;
        } else {
            int typeInt = info.getType();
            return (typeInt == ConnectivityManager.TYPE_WIFI);
        }
    }


    /**
     * The positive button opens this app's details page in system settings; both buttons then
     * finish the host activity.
     */
    public final void showLocationPermissionDialog() {
        final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent_location = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent_location.addCategory(Intent.CATEGORY_DEFAULT);
                // The package URI is built from the package_name string resource, so that resource
                // must match the installed package for the right details page to open.
                intent_location.setData(Uri.parse("package:" + ResourceUtils.getString(R.string.package_name)));
                intent_location.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent_location);
                getActivity().finish();
            }
        });
        dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
            }
        });
        dialog.showInfo("请检查是否打开定位权限", "去设置", "取消");
    }

    @Override
    public void onDestroy() {
        // Here super runs before unregistering; any exception from unregistering is caught and
        // printed.
        super.onDestroy();
        try {
            MyApplication.getBus().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The page is reset and the list cleared before relocating, so the new request fetches page 1
     * and old results do not mix with results under the new filters.
     */
    public void onEvent(PaiNearbyDiaogEntity eventEntity) {
        sexTarget = eventEntity.getSex_target();
        timeTarget = eventEntity.getTime_target();
        ageTarget = eventEntity.getAge_target();
        recyclerView.resetPage();
        adapter.clear();
        locateAndLoad();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


}
