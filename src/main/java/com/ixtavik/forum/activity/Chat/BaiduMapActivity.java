/*
 * Runs a map screen in one of two modes, chosen by the close_choose_address intent extra. In
 * picker mode, a location fix centers the map and triggers a nearby POI search. Each later map
 * move repeats that search unless the move came from the user's own POI tap or zoom. The first
 * result is preselected, and sending passes the selection to the shared chooser callback. In
 * display mode, the position comes from intent extras, a marker is shown there, and tapping the
 * selection icon opens a navigation dialog. latitude, longitude, address, selectedPoi and
 * userMoved are shared between the location, map-status and list callbacks.
 */
package com.ixtavik.forum.activity.Chat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.adapter.BaiduMapAdapter;
import com.ixtavik.forum.util.PermissionUtil;
import com.ixtavik.forum.wedgit.dialog.LocationDialog;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.PoisEntity;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.StringUtils2;

import location.LocationCallback;
import location.LocationHelper;
import location.LocationHelper2;
import location.MapStatusCallback;
import location.PoiResultCallback;

import app.router.RouteHelper;

import callback3.DataCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Map picker: shows a location list near the map center and hands the chosen POI back through
 * RouteHelper.MapChooserHelper.callback. With close_choose_address set, it only displays a
 * given position and offers navigation.
 */
public class BaiduMapActivity extends BaseActivity implements MapStatusCallback, LocationCallback, PoiResultCallback {
    @BindView(R.id.btn_location_send)
    Button sendButton;
    @BindView(R.id.tool_bar)
    Toolbar tool_bar;
    @BindView(R.id.recyclerView)
    RecyclerView locationRecyclerView;
    @BindView(R.id.imb_back)
    RelativeLayout imb_back;
    @BindView(R.id.baidu_mapView)
    FrameLayout frameLayout;
    @BindView(R.id.btn_reset_location)
    ImageButton btn_reset_location;
    @BindView(R.id.btn_zoom_in)
    ImageButton btn_zoom_in;
    @BindView(R.id.btn_zoom_out)
    ImageButton btn_zoom_out;
    @BindView(R.id.image_selected)
    ImageView image_selected;
    @BindView(R.id.tv_mylocation_name)
    TextView tv_mylocation_name;
    @BindView(R.id.ll_location_detail)
    LinearLayout ll_location_detail;
    @BindView(R.id.rl_mylocation)
    RelativeLayout rl_mylocation;
    /**
     * Null until the first successful fix. getData uses this to skip POI searches, and the city
     * search bar uses it to tell the user that positioning is still in progress.
     */
    public LocationResultEntity myLocation = null;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.fl_root)
    View fl_root;
    @BindView(R.id.imv_center_mark)
    ImageView imvCenterMark;

    public LinearLayoutManager layoutManager;
    public BaiduMapAdapter adapter;
    public List<PoisEntity> poiList = new ArrayList<>();

    /**
     * Set by a POI tap or a zoom so that the next getData call skips one nearby search. getData
     * then resets it.
     */
    public boolean userMoved = false;
    /**
     * A value of 0.0 counts as "no position": display mode checks that both latitude and longitude
     * are nonzero before adding a marker or opening navigation.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    public String address = "";
    public PoisEntity selectedPoi;
    public LocationHelper mapController;
    /**
     * Passed to the loading view's failed state when location permission is denied.
     */
    private static final int RC_LOCATION_PERM = 6666;
    public LocationDialog locationDialog;
    //是否是关闭手动修改位置信息
    public boolean closeChooseAddress = false;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle onSavedInstanceState) {
        setContentView(R.layout.activity_baidumap);
        ButterKnife.bind(this);//绑定注解
        closeChooseAddress = getIntent().getBooleanExtra("close_choose_address", false);
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        // All map, view and listener setup waits for the permission result. Without permission,
        // adapter and mapController stay null.
        initMapWithPermission(onSavedInstanceState);
    }

    public final void initMapWithPermission(Bundle savedInstanceState) {
        PermissionUtil.checkLocationPermission(this, new PermissionUtil.PermissionCallback() {
            @Override
            public void hasPermission() {
                // initView must run before the display-mode branch below, because it reads the
                // latitude, longitude and address extras that the branch checks. initListener must
                // run after initView, because it uses the adapter created there.
                mapController = LocationHelper2.getInstance();
                mapController.initMap(savedInstanceState, mContext, frameLayout, BaiduMapActivity.this);
                initView();
                initListener();
                if (closeChooseAddress) {
                    rl_mylocation.setVisibility(View.VISIBLE);
                    tv_mylocation_name.setText(address);
                    image_selected.setVisibility(View.VISIBLE);
                    imvCenterMark.setVisibility(View.GONE);
                    image_selected.setImageResource(R.mipmap.icon_map_go);
                    if (latitude != 0 && longitude != 0) {
                        mapController.addMarker(latitude, longitude, R.mipmap.icon_choose_location);
                        mapController.moveToLocation(latitude, longitude);
                    }
                    image_selected.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (latitude != 0 && longitude != 0) {
                                double orgLatitude = myLocation != null ? myLocation.getLatitude() : 0.0;
                                double orgLongitude = myLocation != null ? myLocation.getLongitude() : 0.0;
                                String orgAddr = myLocation != null ? myLocation.getAddress() : "";
                                double destLatitude = latitude;
                                double destLongitude = longitude;
                                String destAddr = address != null ? address : "";
                                // The dialog is created on the first tap only, so later taps show
                                // it again with the origin and destination captured on that first
                                // tap.
                                if (locationDialog == null) {
                                    locationDialog = new LocationDialog(BaiduMapActivity.this, orgLatitude, orgLongitude, orgAddr, destLatitude, destLongitude, destAddr);
                                }
                                locationDialog.show();
                            } else {
                                Toast.makeText(mContext, "未找到地址定位，请沟通后前往", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    // Display mode never starts a POI search, so getPoiDataSuccess will not
                    // dismiss the loading view. It is dismissed here instead.
                    mLoadingView.dismissLoadingView();
                } else {
                    rl_mylocation.setVisibility(View.GONE);
                    image_selected.setVisibility(View.GONE);
                    imvCenterMark.setVisibility(View.VISIBLE);
                }
                // Location is started in both modes. In display mode it only fills myLocation,
                // which serves as the navigation origin.
                mapController.startLocation(mContext, BaiduMapActivity.this);
            }

            @Override
            public void noPermission() {
                mLoadingView.showFailed(false, RC_LOCATION_PERM);
                // Both dialog buttons close the screen, so the map is never usable without the
                // location permission.
                showLocationErrorDialog();
            }
        });
    }

    public final void showLocationErrorDialog() {
        final Custom2btnDialog dialog = new Custom2btnDialog(this);
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.showInfo("定位失败，请检查是否打开定位权限", "确定", "取消");
    }

    @Override
    public void locationSuccess(LocationResultEntity locationResultEntity) {
        this.myLocation = locationResultEntity;
        // In display mode the map stays on the given destination. The fix is kept only as the
        // navigation origin.
        if (!closeChooseAddress) {
            mapController.moveToLocation(locationResultEntity.getLatitude(), locationResultEntity.getLongitude());
            latitude = locationResultEntity.getLatitude();
            longitude = locationResultEntity.getLongitude();
            // The key is left empty when the lbs_type resource is "gaode"; otherwise the Baidu key
            // resource is passed to the POI search.
            String appId = "gaode".equals(mContext.getString(R.string.lbs_type)) ? "" : getResources().getString(R.string.location_baidu_appkey);
            mapController.searchNearbyPoi(mContext, appId, locationResultEntity.getLatitude(), locationResultEntity.getLongitude(), BaiduMapActivity.this);
        }
    }

    @Override
    public void locationError(String error) {
        mLoadingView.dismissLoadingView();
        showToast(error);
    }

    public final void initListener() {
        adapter.setListener(new BaiduMapAdapter.OnPoiSelectedListener() {
            @Override
            public void onPoiSelected(int position) {
                LogUtil.e("onLocationClick", "position===>" + position);
                // Guards against a position that is past the end of the list, for example if the
                // list was replaced by a newer search.
                if (poiList.size() != 0 && position < poiList.size()) {
                    // Points store longitude as x and latitude as y.
                    latitude = poiList.get(position).getPoint().getY();
                    longitude = poiList.get(position).getPoint().getX();
                    address = poiList.get(position).getAddr();
                    selectedPoi = poiList.get(position);
                    // Setting userMoved before moving the map stops the resulting getData call
                    // from replacing the list with POIs around the tapped item.
                    userMoved = true;
                    mapController.moveToLocation(latitude, longitude);
                }
            }
        });

        imb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLocation();
            }
        });
        btn_zoom_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userMoved = true;
                mapController.zoomIn();
            }
        });
        btn_zoom_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userMoved = true;
                mapController.zoomOut();
            }
        });
        btn_reset_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only restarts location. The map is re-centered, and the list refreshed, when
                // locationSuccess receives the new fix.
                mapController.startLocation(mContext, BaiduMapActivity.this);
            }
        });
        fl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myLocation != null) {
                    CloudStorageHelper.getInstance().record("CURRENT_CITY+\n" + myLocation.getCity() +
                            "CURRENT_CITY——code+\n" + myLocation.getCityCode() +
                            "\nmyLocation tostring\n" + myLocation.toString());
                    String addr = myLocation.getCity();
                    String cityCode = myLocation.getCityCode();
                    // For this one city code, the city name passed to the address search is
                    // replaced by a fixed name.
                    if ("1713".equals(cityCode)) {
                        addr = "仙桃市";
                    }
                    if (StringUtils2.isEmpty(addr)) {
                        Toast.makeText(mContext, "当前定位城市为空", Toast.LENGTH_LONG).show();
                    } else {
                        CloudStorageHelper.getInstance().record("CURRENT_CITY+\n" + myLocation.getCity() + "\nmyLocation tostring\n" + myLocation.toString());
                        MapAddrSearchActivity.startWithCallBack(mContext, addr, new DataCallback<MapAddressResultData>() {
                            @Override
                            public void getData(MapAddressResultData data) {
                                // The result is forwarded to the shared chooser callback, which is
                                // then cleared so it is called at most once. If no callback is
                                // set, the picker stays open.
                                DataCallback<MapAddressResultData> dataCallback = RouteHelper.MapChooserHelper.callback;
                                if (dataCallback != null) {
                                    dataCallback.getData(data);
                                    RouteHelper.MapChooserHelper.callback = null;
                                    finish();
                                }
                            }
                        });
                    }
                } else {
                    Toast.makeText(mContext, "正在获取定位信息", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public final void initView() {
        tool_bar.setContentInsetsAbsolute(0, 0);
        sendButton.setText(mContext.getResources().getString(R.string.button_send));
        // In display mode, the list, send button, reset button and search bar are hidden, and the
        // position to show is read from the latitude, longitude and address extras, each
        // defaulting to 0 or null.
        if (closeChooseAddress) {
            locationRecyclerView.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
            btn_reset_location.setVisibility(View.GONE);
            longitude = getIntent().getDoubleExtra("longitude", 0);
            latitude = getIntent().getDoubleExtra("latitude", 0);
            address = getIntent().getStringExtra("address");
            fl_root.setVisibility(View.GONE);
        } else {
            fl_root.setVisibility(View.VISIBLE);
            tv_text.setText(mContext.getResources().getString(R.string.search_addr));
        }
        adapter = new BaiduMapAdapter(mContext, poiList);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        locationRecyclerView.setAdapter(adapter);
        locationRecyclerView.setLayoutManager(layoutManager);
        locationRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onResume() {
        // The map helper resumes before super.onResume and pauses after super.onPause. On destroy
        // it is released before super.onDestroy.
        LocationHelper2.getInstance().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocationHelper2.getInstance().onPause();
    }

    @Override
    public void onDestroy() {
        LocationHelper2.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void getData(double centerlatitude, double centerlongitude) {
        // 尚未定位到当前位置时不查询
        if (null == myLocation) {
            return;
        }
        //如果说是关闭点击位置，就没有点击事件
        if (!closeChooseAddress) {
            // Example: the user taps the third POI, userMoved becomes true, and the map moves. The
            // next call here skips the search, leaving the list intact, and resets the flag, so a
            // later drag searches again.
            if (!userMoved) {
                String appId = "gaode".equals(mContext.getString(R.string.lbs_type)) ? "" : getResources().getString(R.string.location_baidu_appkey);
                mapController.searchNearbyPoi(mContext, appId, centerlatitude, centerlongitude, BaiduMapActivity.this);
            }
            userMoved = false;
        }
    }

    @Override
    public void getPoiDataSuccess(List<PoisEntity> poisEntities) {
        // The loading view is hidden one second after results arrive, rather than right away.
        MainThreadExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoadingView.dismissLoadingView();
            }
        }, 1000);
        // The shared list is cleared and refilled in place, because the adapter holds this same
        // list instance.
        poiList.clear();
        poiList.addAll(poisEntities);
        if (poiList.size() > 0) {
            // Only the first item is flagged and preselected. On an empty result selectedPoi
            // becomes null, so sendLocation does nothing until a later search finds places.
            poiList.get(0).setHasSelected(true);
            selectedPoi = poiList.get(0);
        } else {
            selectedPoi = null;
        }


        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() != 0) {
            locationRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void getPoiDateError(String errorMsg) {
        mLoadingView.dismissLoadingView();
        // When Baidu is the provider and no Baidu key is configured, the error is expected, so no
        // toast is shown.
        if (("baidu".equals(mContext.getString(R.string.lbs_type))
                && StringUtils2.isEmpty(getResources().getString(R.string.location_baidu_appkey)))) {
            // 此时并没有配置百度 poi 地址搜索的 appkey，就不显示Toast了
            return;
        }
        showToast(errorMsg);
    }

    @Override
    public void onBackPressed() {
        // Finishing here neither invokes nor clears the chooser callback, so the caller receives
        // no result.
        finish();
    }

    public void sendLocation() {
        // Both a waiting callback and a selection are required; otherwise a tap on send does
        // nothing.
        if (RouteHelper.MapChooserHelper.callback != null && selectedPoi != null) {
            MapAddressResultData mapAddressResultData = new MapAddressResultData();
            mapAddressResultData.poi_name = selectedPoi.getName();
            // Latitude comes from y and longitude from x; both are converted to strings by
            // concatenation.
            mapAddressResultData.latitude = selectedPoi.getPoint().getY() + "";
            mapAddressResultData.lontitude = selectedPoi.getPoint().getX() + "";
            mapAddressResultData.address = selectedPoi.getAddr() + "";
            RouteHelper.MapChooserHelper.callback.getData(mapAddressResultData);
            // Clearing the callback after one delivery makes repeated sends no-ops and stops the
            // next picker from reusing a stale callback.
            RouteHelper.MapChooserHelper.callback = null;
            finish();
        }
    }
}
