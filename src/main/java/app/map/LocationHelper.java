/*
 * Map and location helpers built on the Baidu map and location SDKs: hiding map-view widgets,
 * zooming, one-shot location requests, and centering the map with an optional marker.
 * smoothLocation damps position jitter. It keeps recent fixes with their arrival times in the
 * singleton's history queue and weighs each new fix against them using MapConstants.SCALE_WEIGHTS.
 * clearHistory empties that queue. The static helpers need no instance; only the smoothing state
 * lives in the object returned by getInstance.
 */
package app.map;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.LinkedList;

public class LocationHelper {
    /**
     * Created on first getInstance call and then reused, so every caller shares one history queue.
     */
    public static LocationHelper instance;

    /**
     * 过滤抖动的采样队列
     */
    public LinkedList<HistoryEntry> history = new LinkedList<>();

    /**
     * 获取单例
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    /**
     * Visibility is only ever set to GONE, never restored. Every ImageView child is hidden when
     * removeLogo is true, and every ZoomControls child when removeZoomGroup is true; passing false
     * leaves those children as they are.
     */
    public static void setControlsVisible(TextureMapView mapView, boolean removeLogo, boolean removeZoomGroup) {
        int count = mapView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mapView.getChildAt(i);
            if (child instanceof ImageView && removeLogo) {
                child.setVisibility(View.GONE);
            }
            if (child instanceof ZoomControls && removeZoomGroup) {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Animates to an absolute zoom level rather than stepping; zoomIn and zoomOut work out that
     * level from the current map status.
     */
    public static void zoomMap(float zoomLevel, BaiduMap baiduMap) {
        final MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(zoomLevel);
        baiduMap.animateMapStatus(msu);
    }

    public static void zoomIn(TextureMapView mapView) {
        try {
            // Example: at zoom 15.0 this animates to 16.0. The new level is not clamped here.
            zoomMap(mapView.getMap().getMapStatus().zoom + 1.0f, mapView.getMap());
        } catch (NumberFormatException e) {
        }
    }

    public static void zoomOut(TextureMapView mapView) {
        try {
            // Example: at zoom 15.0 this animates to 14.0.
            zoomMap(mapView.getMap().getMapStatus().zoom - 1.0f, mapView.getMap());
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Receives the result of startLocation. onLocation gets a usable fix. onLocationError fires
     * for a null fix, for locType 62, or when the longitude equals Double.MIN_VALUE.
     */
    public interface OnLocationListener {
        void onLocation(BDLocation location);

        void onLocationError();
    }

    /**
     * 过滤位置抖动的方法
     * @param location 百度定位结果对象
     * @return bundle对象，有一个标志iscalculate，为0表示没有进行过滤<br>
     * 为1表示进行过滤了
     */
    public Bundle smoothLocation(BDLocation location) {
        Bundle bundle = new Bundle();
        // With fewer than two stored fixes there is nothing to compare against, so the fix is
        // stored unchanged and flagged 0.
        if (history.isEmpty() || history.size() < 2) {
            HistoryEntry newEntry = new HistoryEntry();
            newEntry.location = location;
            newEntry.timestamp = System.currentTimeMillis();
            bundle.putInt(MapConstants.EXTRA_IS_CALCULATE, 0);
            history.add(newEntry);
            return bundle;
        }
        // Drops the oldest fix once six are stored. Trace: the queue grows 2→3→4→5→6 across calls,
        // and from then on each call trims to five before the loop. The loop therefore sees at
        // most five entries, one per SCALE_WEIGHTS weight.
        if (history.size() > 5) {
            history.removeFirst();
        }
        // Weighted sum of how fast the new fix moved relative to each stored fix. Index 0 is the
        // oldest entry and gets weight 0.1; the newest of five gets 0.8.
        double lastScaleRevised = 0.0f;
        for (int i = 0; i < history.size(); i++) {
            // 按权重累加当前位置相对每个历史位置的移动速度
            LatLng lastLatLng = new LatLng(history.get(i).location.getLatitude(), history.get(i).location.getLongitude());
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Distance divided by the elapsed milliseconds, then by 1000, then times the weight.
            // Example: 2 apart after 1000 ms with weight 0.1 gives 2/1000/1000*0.1 = 2e-7. If a
            // stored fix has the current millisecond as its time, the double division yields
            // Infinity, or NaN for zero distance. Neither value passes the jitter test below.
            double scale = DistanceUtil.getDistance(lastLatLng, currentLatLng) / (System.currentTimeMillis() - history.get(i).timestamp) / 1000 * MapConstants.SCALE_WEIGHTS[i];
            lastScaleRevised += scale;
        }
        // 移动量落在抖动区间内时，取与上一个点的中点
        if (lastScaleRevised > 9.99e-06 && lastScaleRevised < 5.0e-05) {
            // Only a sum strictly between 9.99e-06 and 5.0e-05 counts as jitter. The caller's
            // location object is then changed in place to the midpoint with the newest stored fix,
            // and the flag is set to 1. Example: stored longitude 116.30 and new 116.32 give
            // 116.31.
            location.setLongitude((history.get(history.size() - 1).location.getLongitude() + location.getLongitude()) / 2);
            location.setLatitude((history.get(history.size() - 1).location.getLatitude() + location.getLatitude()) / 2);
            bundle.putInt(MapConstants.EXTRA_IS_CALCULATE, 1);
        } else {
            bundle.putInt(MapConstants.EXTRA_IS_CALCULATE, 0);
        }

        // The possibly averaged fix is what gets stored, so later calls compare against smoothed
        // positions.
        HistoryEntry newEntry = new HistoryEntry();
        newEntry.location = location;
        newEntry.timestamp = System.currentTimeMillis();
        history.add(newEntry);
        return bundle;
    }

    /**
     * 启动位置信息并监听位置信息
     * @param client LocationClient
     * @param locationCallback 回调接口
     */
    public void startLocation(LocationClient client, final OnLocationListener locationCallback) {
        // Each call registers a further anonymous listener on the client; this method removes
        // none. The callback can therefore fire once per registered listener.
        LocationClientOption option = new LocationClientOption();
        //设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //使用gps
        option.setOpenGps(true);

        //返回百度经纬度坐标
        option.setCoorType("bd09ll");

        //单次定位
        option.setScanSpan(0);

        //需要地址信息
        option.setIsNeedAddress(true);

        //需要位置描述
        option.setIsNeedLocationDescribe(true);

        //不需要设备方向结果
        option.setNeedDeviceDirect(false);

        option.setLocationNotify(false);

        //stop的时候不杀死定位进程
        option.setIgnoreKillProcess(true);

        option.setIsNeedLocationDescribe(true);

        //需要POI结果
        option.setIsNeedLocationPoiList(true);

        option.SetIgnoreCacheException(false);

        client.setLocOption(option);
        BDAbstractLocationListener listener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // 定位类型62或经度无效时按定位失败处理
                if (location == null) {
                    locationCallback.onLocationError();
                } else if (location.getLocType() != 62 &&
                        location.getLongitude() != Double.MIN_VALUE &&
                        location.getLongitude() != Double.MIN_VALUE) {
                    locationCallback.onLocation(location);
                } else {
                    locationCallback.onLocationError();
                }
            }
        };
        client.registerLocationListener(listener);
        client.start();
    }

    /**
     * 清除平滑用的历史记录
     */
    public void clearHistory() {
        history.clear();
    }

    /**
     * 根据经纬度移动地图
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param baiduMap  BaiduMap
     * @param tag       标记
     * @param isMark    true：需要mark 反之：不需要
     */
    public Marker moveToAndMark(double latitude, double longitude, BaiduMap baiduMap, int tag, boolean isMark) {
        // A coordinate of exactly 0 is treated as no position: the map is not moved and null is
        // returned.
        if (latitude == 0 || longitude == 0) {
            return null;
        }

        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = null;
        // The camera moves before the marker decision, so with isMark false the map still
        // recenters and the method returns null.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
        //构建MarkerOption，用于在地图上添加Marker
        if (isMark) {
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .zIndex(20);
            // addOverlay returns an Overlay; the cast relies on MarkerOptions producing a Marker.
            return (Marker) baiduMap.addOverlay(option);
        } else {
            return null;
        }
    }

    /**
     * 移动到位置，并且marker
     *
     * @param location 地址信息对象
     * @param map      BaiduMap
     * @param tag      标记
     * @param isMark   true：需要mark 反之：不需要
     */
    public Marker moveToLocationAndMark(BDLocation location, BaiduMap map, int tag, boolean isMark) {
        // Unlike moveToAndMark, this accepts zero coordinates; only a null location is rejected.
        if (location == null) {
            return null;
        }
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        BitmapDescriptor bitmap = null;
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
        //构建MarkerOption，用于在地图上添加Marker
        if (isMark) {
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .zIndex(20);
            return (Marker) map.addOverlay(option);
        } else {
            return null;
        }
    }

    /**
     * One fix stored by smoothLocation, with the System.currentTimeMillis() time at which it was
     * stored. It is an inner class, so each entry is tied to a LocationHelper instance.
     */
    public class HistoryEntry {
        public BDLocation location;
        public long timestamp;
    }


}
