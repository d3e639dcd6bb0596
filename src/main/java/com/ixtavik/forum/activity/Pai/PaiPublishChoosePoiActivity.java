/*
 * Lets the user pick a place for a post by showing a map, finding the device position, listing
 * nearby points of interest and offering an address search whose result goes back to the caller. A
 * caller starts it through startWithCallBack, which keeps the result callback in the static
 * dataListener. init binds views and builds the list, then setupMap checks location permission and
 * calls locate. A fix arrives in locationSuccess, which stores it, centres the map, adds a marker
 * and runs searchPois; later map-status updates arrive in getData and search again only once a fix
 * exists. A pick made through the address search is passed to dataListener, which is then cleared,
 * and the activity finishes.
 */
package com.ixtavik.forum.activity.Pai;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.MapAddrSearchActivity;
import com.ixtavik.forum.activity.Pai.adapter.PaiPublishChoosePoiAdapter;
import com.ixtavik.forum.util.PermissionUtil;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.PoisEntity;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.CoordinateConverter;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import location.LocationCallback;
import location.LocationHelper;
import location.LocationHelper2;
import location.MapStatusCallback;
import location.PoiResultCallback;

import java.util.ArrayList;
import java.util.List;

import callback3.DataCallback;

public class PaiPublishChoosePoiActivity extends BaseActivity implements MapStatusCallback, LocationCallback {
    public static final int PaiPublishChoosePoiActivity_REQUESTCODE = 621;
    /**
     * Extra keys written by startWithCallBack; each coordinate is stored as a double, with 0.0 for
     * an empty string.
     */
    public static final String LONGTITUDE_KEY = "lontitude";// 传入经度 lontitude
    public static final String LATITUDE_KEY = "latitude";// 纬度
    @BindView(R.id.btn_reset_location)
    ImageButton btn_reset_location;
    /**
     * Alias for this, used where an anonymous inner class needs the activity as a Context.
     */
    public PaiPublishChoosePoiActivity self = this;
    public double currentLatitude;
    public double currentLongitude;
    /**
     * Set in init, so it must not be touched before init runs; the pause and resume lifecycle
     * calls are forwarded to it.
     */
    public LocationHelper mapManager;
    @BindView(R.id.btn_zoom_in)
    ImageButton btn_zoom_in;
    @BindView(R.id.btn_zoom_out)
    ImageButton btn_zoom_out;
    public PaiPublishChoosePoiAdapter adapter;
    /**
     * Backing list handed to the adapter in initViews; search results reach it through
     * adapter.clear and adapter.addData.
     */
    public List<PoisEntity> pois = new ArrayList<>();
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.fl_root)
    View flRoot;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.choosepoi_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.choosepoi_title)
    TextView choose_title;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    public LinearLayoutManager layoutManager;
    public int page = 1;
    /**
     * Null until the first successful fix; getData and the address-search click both do nothing
     * useful while it is null.
     */
    public LocationResultEntity location;

    /**
     * Each coordinate string is parsed with Double.valueOf, so "31.2" becomes 31.2, an empty
     * string becomes 0.0, and non-numeric text throws NumberFormatException before the activity
     * starts.
     */
    public static void startWithCallBack(Context context, String latitude, String lontitude, DataCallback<MapAddressResultData> dataListener) {
        Intent intent = new Intent(context, PaiPublishChoosePoiActivity.class);
        if (StringUtils2.isEmpty(latitude)) {
            intent.putExtra(LATITUDE_KEY, 0.0);
        } else {
            intent.putExtra(LATITUDE_KEY, Double.valueOf(latitude));
        }

        if (StringUtils2.isEmpty(lontitude)) {
            intent.putExtra(LONGTITUDE_KEY, 0.0);
        } else {
            intent.putExtra(LONGTITUDE_KEY, Double.valueOf(lontitude));
        }
        // The callback cannot travel inside an Intent, so it is kept statically; a second call
        // before a result replaces the first caller's listener.
        PaiPublishChoosePoiActivity.dataListener = dataListener;
        context.startActivity(intent);
    }

    /**
     * Both buttons dismiss the dialog and finish the activity, so the screen closes whichever one
     * is chosen; used on a location error and on missing permission.
     */
    public final void showLocationFailedDialog() {
        final Custom2btnDialog dialog = new Custom2btnDialog(this);
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PaiPublishChoosePoiActivity.this.finish();
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PaiPublishChoosePoiActivity.this.finish();
            }
        });
        dialog.showInfo("定位失败，请检查是否打开定位权限", "确定", "取消");
    }

    @Override
    public void getData(double latitude, double longitude) {
        if (location != null) {
            searchPois(latitude, longitude);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_paipublish_choosepoi);
        ButterKnife.bind(this);
        mapManager = LocationHelper2.getInstance();
        initViews();
        initListeners();
        // The loading view covers the screen until a POI result, a POI error or a location error
        // dismisses it.
        mLoadingView.showLoading(false);
        setupMap(savedInstanceState);
    }

    public final void initListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void locationError(String msg) {
        mLoadingView.dismissLoadingView();
        showToast(msg);
        // The settings dialog appears only when GPS is off and Wi-Fi is not the active network;
        // for example, GPS off with mobile data on still leads here, while GPS on leads to the
        // failure dialog.
        if (!isGpsEnabled() && !isNetworkConnected()) {
            LogUtil.print("showPriorityDialog,else");
            showGpsDialog();
        } else {
            LogUtil.print("showPriorityDialog,getLocType");
            showLocationFailedDialog();
        }
    }

    @Override
    public void locationSuccess(LocationResultEntity location) {
        this.location = location;
        mapManager.moveToLocation(location.getLatitude(), location.getLongitude());
        mapManager.addMarker(location.getLatitude(), location.getLongitude(), R.mipmap.icon_mylocation);
        searchPois(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mapManager.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapManager.onResume();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setAppTheme() {
    }

    /**
     * Passing this as the LocationCallback routes the outcome to locationSuccess or locationError.
     */
    public final void locate() {
        mapManager.startLocation(self, this);
    }

    /**
     * Confirm opens the system's top-level Settings screen and leaves this activity open; cancel
     * only dismisses.
     */
    public final Custom2btnDialog createSettingsDialog() {
        Custom2btnDialog dialog = new Custom2btnDialog(self, R.style.DialogTheme);
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
        return dialog;
    }

    /**
     * Asks mapManager for POIs around the given point and replaces the list with the answer.
     */
    public final void searchPois(double latitude, double longitude) {
        // An empty key is used when the lbs_type resource equals the first literal, otherwise the
        // app key resource.
        String key = "gaode".equals(self.getString(R.string.lbs_type)) ? "" : getResources().getString(R.string.location_baidu_appkey);
        mapManager.searchPoi(self, key, latitude, longitude, new PoiResultCallback() {
            @Override
            public void getPoiDataSuccess(List<PoisEntity> poisEntities) {
                // Clearing first makes each search replace the previous results instead of
                // appending to them.
                adapter.clear();
                try {
                    int mysize = poisEntities.size();
                    if (mysize == 0) {
                        showToast("什么都没发现");
                    }
                    if (mysize > 0) {
                        // Insert position is getItemCount(), which is 0 right after clear, so the
                        // results fill the list from the top.
                        adapter.addData(poisEntities, adapter.getItemCount());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mLoadingView.showFailed(false, 888);
                }
                mLoadingView.dismissLoadingView();
            }

            @Override
            public void getPoiDateError(String errMsg) {
                mLoadingView.dismissLoadingView();
                adapter.clear();
                adapter.notifyDataSetChanged();
                // The error toast is suppressed only for the second provider value when its app
                // key resource is empty.
                if ("baidu".equals(self.getString(R.string.lbs_type)) && StringUtils2.isEmpty(getResources().getString(R.string.location_baidu_appkey))) {
                    // 百度定位且未配置appkey时不提示
                } else {
                    Toast.makeText(self, errMsg, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public final void setupMap(Bundle savedInstanceState) {
        // Registers this as the MapStatusCallback, which is what makes getData fire; the map has
        // to exist before the zoom and locate calls below.
        mapManager.initMap(savedInstanceState, self, framelayout, this);

        btn_zoom_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapManager.zoomIn();
            }
        });

        btn_zoom_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapManager.zoomOut();
            }
        });

        btn_reset_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs a new location request without a permission check; a success goes through
                // locationSuccess again, which re-centres, adds another marker and searches again.
                mapManager.startLocation(self, PaiPublishChoosePoiActivity.this);
            }
        });
        PermissionUtil.checkLocationPermission(this, new PermissionUtil.PermissionCallback() {
            @Override
            public void hasPermission() {
                locate();
            }

            @Override
            public void noPermission() {
                // The failed state stays underneath the dialog, and either dialog button closes
                // the activity.
                mLoadingView.showFailed(false, 6666);
                showLocationFailedDialog();
            }
        });
    }

    public final void initViews() {
        choose_title.setText("所在位置");
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter receives the same pois list object and the activity twice, as self and as
        // the outer this.
        adapter = new PaiPublishChoosePoiAdapter(pois, self, PaiPublishChoosePoiActivity.this);
        recyclerView.setAdapter(adapter);
        tvText.setText("搜索地址");
        flRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a fix there is no city to search in, so the user is only told that
                // location is still being obtained.
                if (location != null) {

                    CloudStorageHelper.getInstance().saveLog("CURRENT_CITY+\n" + location.getCity() + "CURRENT_CITY——code+\n" + location.getCityCode() + "\nmyLocation tostring\n" + location.toString());
                    // One fixed city code is given a fixed city name instead of
                    // location.getCity().
                    final String city = "1713".equals(location.getCityCode()) ? "仙桃市" : location.getCity();
                    if (StringUtils2.isEmpty(city)) {
                        Toast.makeText(self, "当前定位城市为空", Toast.LENGTH_LONG).show();
                    } else {
                        CloudStorageHelper.getInstance().saveLog("CURRENT_CITY+\n" + location.getCity() + "\nmyLocation tostring\n" + location.toString());
                        MapAddrSearchActivity.startWithCallBack(self, city, new DataCallback<MapAddressResultData>() {
                            @Override
                            public void getData(MapAddressResultData data) {
                                LogUtil.d(" 之前的 data.latitude" + data.latitude);
                                LogUtil.d(" 之前的 data.lontitude" + data.lontitude);
                                // Coordinates go through CoordinateConverter only when lbs_type
                                // matches the first literal and both strings are non-empty; pos[0]
                                // replaces the latitude and pos[1] the longitude, both stored back
                                // as strings.
                                if ("gaode".equals(self.getString(R.string.lbs_type)) && !StringUtils2.isEmpty(data.latitude) && !StringUtils2.isEmpty(data.lontitude)) {
                                    double[] pos = CoordinateConverter.convert(Double.valueOf(data.latitude), Double.valueOf(data.lontitude));
                                    data.latitude = pos[0] + "";
                                    data.lontitude = pos[1] + "";
                                    LogUtil.d(" 之后的 data.latitude" + data.latitude);
                                    LogUtil.d(" 之后的 data.lontitude" + data.lontitude);
                                }
                                // The listener is cleared right after it is called, so one start
                                // delivers at most one result.
                                dataListener.getData(data);
                                dataListener = null;
                                // 然后finish掉自身
                                finish();
                            }
                        });
                    }
                } else {
                    Toast.makeText(self, "正在获取定位信息", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Static, so it outlives the activity instance and is shared by every instance of this screen.
     */
    public static DataCallback<MapAddressResultData> dataListener;

    /**
     * Checks only the GPS provider; network-based location is not considered here.
     */
    public final boolean isGpsEnabled() {
        LocationManager locationManager = ((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /**
     * 判断当前是否连接了Wifi
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取当前活动的网络信息
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // Returns true only when the active network is Wi-Fi, so mobile data counts as not
        // connected.
        return info != null && (info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    /**
     * 显示GPS设置提示对话框
     */
    public final void showGpsDialog() {
        // Opened from locationError when neither GPS nor Wi-Fi is available; the settings path
        // leaves this screen open.
        Custom2btnDialog customDialog = createSettingsDialog();
        customDialog.showInfo("请检查是否开启GPS或Wifi", "去设置", "取消");
    }
}
