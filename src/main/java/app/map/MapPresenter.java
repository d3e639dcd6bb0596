/*
 * Implements MapDelegate on the Baidu SDKs: city POI keyword search, reverse geocoding over HTTP
 * through Retrofit, one-shot device location, and a hosted TextureMapView with zoom, pan, markers
 * and lifecycle forwarding. Searches and location requests report through the callback passed in,
 * after converting SDK results into PoisEntity or LocationResultEntity. Reverse geocoding can try
 * two endpoints in turn and remembers in lastUrl the one that first returned status 0. moveMapTo,
 * the zoom methods and the lifecycle methods do nothing until initMapView has created the view.
 */
package app.map;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.LocationResultEntity;
import com.qianfanyun.base.entity.PaiLocationPoiEntity;
import com.qianfanyun.base.entity.PoisEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.AppInfo;
import com.wangjing.utilslibrary.LogUtil;

import prefs.PreferenceHelper;
import location.LocationCallback;
import location.MapDelegate;
import location.MapStatusCallback;
import location.PoiResultCallback;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import network.NetworkUtils;
import net.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapPresenter implements MapDelegate {
    /**
     * The endpoint URL, without coordinates, that last got a status-0 response. It is shared by
     * later calls on this instance and is not cleared when a later request fails.
     */
    public String lastUrl;
    public BaiduMap baiduMap;

    public TextureMapView mapView;

    @Override
    public void searchPoi(Context context, String poiType, String city, final PoiResultCallback poiResultCallback) {
        // A fresh PoiSearch per call; it is destroyed in onGetPoiResult once the result arrives.
        PoiSearch mPoiSearch = PoiSearch.newInstance();

        OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Destroyed before any branch runs, so every outcome of this search releases it.
                mPoiSearch.destroy();
                // Not found, any other error code, and an empty POI list all send the same message
                // to the callback.
                if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    poiResultCallback.getPoiDateError("未找到结果");
                    return;
                }
                if (poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    poiResultCallback.getPoiDateError("未找到结果");
                    return;
                }
                List<PoiInfo> poiInfos = poiResult.getAllPoi();
                if (poiInfos == null || poiInfos.size() <= 0) {
                    poiResultCallback.getPoiDateError("未找到结果");
                    return;
                }
                List<PoisEntity> poisEntityList = new ArrayList<>();
                for (PoiInfo poiInfo : poiInfos) {
                    // POIs without coordinates are skipped. If every POI lacks them, success is
                    // still reported, with an empty list.
                    if (poiInfo.getLocation() == null) {
                        continue;
                    }
                    PoisEntity poisEntity = new PoisEntity();
                    poisEntity.setName(poiInfo.getName());
                    poisEntity.setAddr(poiInfo.getAddress());
                    PoisEntity.PointEntity pointEntity = new PoisEntity.PointEntity();
                    // Longitude goes into x and latitude into y.
                    pointEntity.setX(poiInfo.getLocation().longitude);
                    pointEntity.setY(poiInfo.getLocation().latitude);
                    poisEntity.setPoint(pointEntity);
                    poisEntityList.add(poisEntity);
                }
                poiResultCallback.getPoiDataSuccess(poisEntityList);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        };
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
        PoiCitySearchOption v = new PoiCitySearchOption()
                .city(city)
                .keyword(poiType)
                .scope(2)//poi检索结果详细程度
                .pageCapacity(20)//返回结果数量
                .cityLimit(false)//是否严格限定召回结果在城市内召回
                .pageNum(0);//请求第一页
        mPoiSearch.searchInCity(v);
    }

    @Override
    public void reverseGeocode(Context context, String apiKey, double latitude, double longitude, final PoiResultCallback poiResultCallback) {
        // The request carries the app signature and package name joined by ";" as mcode. The host
        // comes from the map_host preference, with the R.string.map_host resource as the default.
        String signature = AppInfo.getSignature(context);
        String packageName = AppInfo.getPackageName(context);
        String mapHost = PreferenceHelper.getInstance().getString("map_host", context.getString(R.string.map_host));
        // Both URLs end with "location=" so that requestReverseGeocode can append the coordinates
        // directly.
        String baiduUrl = mapHost + "reverse_geocoding/v3/?ak=" + apiKey + "&mcode=" + signature + ";" + packageName + "&output=json&extensions_poi=1&location=";
        String baiduMyUrl = mapHost + "geocoder/v2/?ak=" + apiKey + "&mcode=" + signature + ";" + packageName + "&output=json&pois=1&location=";

        // 已有成功过的地址时直接使用，否则先请求geocoder/v2，失败再用reverse_geocoding/v3
        if (TextUtils.isEmpty(lastUrl)) {
            requestReverseGeocode(baiduMyUrl, baiduUrl, latitude, longitude, poiResultCallback);
        } else {
            // With a remembered URL no fallback is passed, so a failure there is reported straight
            // away.
            requestReverseGeocode(lastUrl, "", latitude, longitude, poiResultCallback);
        }
    }

    public final void requestReverseGeocode(final String primaryUrl, final String fallbackUrl, final double latitude, final double longitude, final PoiResultCallback poiResultCallback) {
        // Latitude comes first. Example: 39.9 and 116.4 append "39.9,116.4".
        String latlng = latitude + "," + longitude;
        // A LocationApi proxy is created on every request, and enqueue runs the call
        // asynchronously.
        Call<PaiLocationPoiEntity> call = ApiClient.getInstance().create(LocationApi.class).fetchReverseGeocode(primaryUrl + latlng);
        call.enqueue(new Callback<PaiLocationPoiEntity>() {

            @Override
            public void onResponse(@NonNull Call<PaiLocationPoiEntity> call, @NonNull Response<PaiLocationPoiEntity> response) {
                // A non-200 status or a missing body ends with the error message at once; the
                // fallback is not tried, even when one was given.
                if (response.code() == 200 && response.body() != null) {
                    PaiLocationPoiEntity locationPoiEntity = response.body();
                    if (locationPoiEntity.getStatus() == 0) {
                        // Only a status-0 body records primaryUrl, so the next reverseGeocode goes
                        // straight to this endpoint.
                        lastUrl = primaryUrl;
                        List<PoisEntity> pois = locationPoiEntity.getResult().getPois();
                        poiResultCallback.getPoiDataSuccess(pois);
                    } else {
                        if (!TextUtils.isEmpty(fallbackUrl)) {
                            // The retry passes an empty fallback, so one reverseGeocode call makes
                            // at most two requests.
                            requestReverseGeocode(fallbackUrl, "", latitude, longitude, poiResultCallback);
                        } else {
                            poiResultCallback.getPoiDateError("两个逆向地址都失败");
                        }
                    }
                } else {
                    poiResultCallback.getPoiDateError("两个逆向地址都失败");
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaiLocationPoiEntity> call, @NonNull Throwable t) {
                // A transport failure reports the error without trying the fallback.
                poiResultCallback.getPoiDateError("两个逆向地址都失败");
            }
        });
    }


    /**
     * 启动定位
     */
    @Override
    public void requestLocation(Context context, final LocationCallback locationCallback) {
        try {
            if (context == null) {
                // With a null context, the application context of the top activity in
                // ActivityStack is used. If that lookup throws, the catch below reports 定位失败.
                context = ActivityStack.getTopActivity().getApplicationContext();
            }
            // A new LocationManager2, and with it a new LocationClient, is created for every
            // request. Its constructor throws IllegalStateException when the client can't be made,
            // and that exception is caught below.
            final LocationManager2 locationManager2 = new LocationManager2(context);
            final Context finalContext = context;
            locationManager2.addListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A null fix or locType 167 is reported as a permission problem, and in that
                    // case the client is not stopped.
                    if (location == null || location.getLocType() == 167) {
                        locationCallback.locationError("权限问题");
                    } else {
                        if (locationManager2 != null) {
                            // 关闭定位
                            locationManager2.stop();
                        }
                        LogUtil.log("baidu test baidu " + "AddrStr:" + location.getAddrStr() + "\t" + "Latitude:" + location.getLatitude() + "\t" + "Longitude:" + location.getLongitude() + "\t" + "LocType:" + location.getLocType());
                        // locType 62 or a longitude of Double.MIN_VALUE counts as a failed fix.
                        // With Wi-Fi or mobile data connected it is reported as a permission
                        // problem; otherwise it is reported as a Wi-Fi problem.
                        if (location.getLocType() == 62 || location.getLongitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
                            if (NetworkUtils.isWifiConnected(finalContext) || NetworkUtils.isMobileConnected(finalContext)) {
                                LogUtil.log("showPriorityDialog,getLocType");
                                locationCallback.locationError("权限问题");
                            } else {
                                LogUtil.log("showPriorityDialog,else");
                                locationCallback.locationError("wifi打开异常");
                            }
                        } else {
                            // 定位成功获取数据
                            LocationResultEntity locationResultEntity = new LocationResultEntity();
                            locationResultEntity.setLatitude(location.getLatitude());
                            locationResultEntity.setLongitude(location.getLongitude());
                            locationResultEntity.setCity(location.getCity());
                            locationResultEntity.setCityCode(location.getCityCode());
                            locationResultEntity.setAddress(location.getAddrStr());
                            locationResultEntity.setProvince(location.getProvince());
                            locationResultEntity.setDistrict(location.getDistrict());
                            locationResultEntity.setAdCode(location.getAdCode());
                            locationCallback.locationSuccess(locationResultEntity);
                        }
                    }
                }
            });
            // The listener is added before start(), so the fix produced by this start reaches it.
            locationManager2.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Covers setup only. Exceptions thrown later inside the listener are not caught here.
            locationCallback.locationError("定位失败");
        }
    }


    @Override
    public void initMapView(Bundle savedInstanceState, Context context, FrameLayout mapContainer, final MapStatusCallback callback) {
        try {
            // 创建地图 s
            mapView = new TextureMapView(context);
            // Added with MATCH_PARENT in both dimensions.
            mapContainer.addView(mapView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            baiduMap = mapView.getMap();
            // Starts at zoom level 15 with the my-location layer off, then hides the view's
            // ImageView and ZoomControls children through LocationHelper.
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15.0f));
            baiduMap.setMapType(1);
            baiduMap.setMyLocationEnabled(false);
            LocationHelper.setControlsVisible(mapView, true, true);

            // 创建地图 e
            baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus status) {

                }

                @Override
                public void onMapStatusChangeStart(MapStatus status, int reason) {

                }

                @Override
                public void onMapStatusChange(MapStatus status) {
                }

                @Override
                public void onMapStatusChangeFinish(MapStatus status) {
                    // Only the end of a pan or zoom is reported, as the map center's latitude and
                    // longitude.
                    callback.getData(status.target.latitude, status.target.longitude);
                }
            });

        } catch (Exception e) {
            // A setup failure is only printed; the caller gets no signal and the callback is not
            // registered.
            e.printStackTrace();
        }
    }

    @Override
    public void moveMapTo(double lat, double lng) {
        if (baiduMap != null) {
            LatLng point = new LatLng(lat, lng);
            // Moves the center without changing the zoom.
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
        }
    }

    @Override
    public void initSdk(Context context, String lbsKey) {
        // Privacy consent is recorded for both the map and location SDKs before
        // SDKInitializer.initialize runs; the API key is set afterwards.
        SDKInitializer.setAgreePrivacy(context, true);
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.initialize(context);
        SDKInitializer.setApiKey(lbsKey);
    }

    @Override
    public void zoomOutMap() {
        if (mapView != null) {
            // Steps one zoom level from the current one.
            LocationHelper.zoomOut(mapView);
        }
    }

    @Override
    public void zoomInMap() {
        if (mapView != null) {
            LocationHelper.zoomIn(mapView);
        }

    }

    @Override
    public void addMarker(double lat, double lng, int icon) {
        // Marker
        LatLng center = new LatLng(lat, lng);
        // icon is a drawable resource id. The returned Marker is not kept, so callers get no
        // handle to remove it later.
        BitmapDescriptor markIcon = BitmapDescriptorFactory.fromResource(icon);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions options = new MarkerOptions()
                .position(center)
                .icon(markIcon)
                .zIndex(20);
        //在地图上添加Marker，并显示
        Marker marker = (Marker) baiduMap.addOverlay(options);

    }

    /**
     * Pause, resume and destroy are forwarded to the map view only when initMapView has created
     * it.
     */
    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

}
