// Stand-in for the Baidu map SDK (not served): a marker added to the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final int zIndex;

    Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }
}
