// Stand-in for the Baidu map SDK (not served; no map tiles or renderer here): the map's state.
// It keeps the centre, zoom, type and markers, applies status changes at once and tells the
// status listener about them as a finished move; nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    /** Reason of a status change made by the program (not by a gesture). */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12.0f);
    private int mapType = 1;
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusChangeListener;
    private final List<Marker> markers = new ArrayList<>();

    BaiduMap() {
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    private void changeStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        OnMapStatusChangeListener listener = statusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(mapStatus);
            listener.onMapStatusChangeStart(mapStatus, REASON_DEVELOPER_ANIMATION);
        }
        mapStatus = update.applyTo(mapStatus);
        if (listener != null) {
            listener.onMapStatusChange(mapStatus);
            listener.onMapStatusChangeFinish(mapStatus);
        }
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public Marker addOverlay(OverlayOptions options) {
        if (!(options instanceof MarkerOptions)) {
            return null;
        }
        Marker marker = new Marker((MarkerOptions) options);
        markers.add(marker);
        return marker;
    }
}
