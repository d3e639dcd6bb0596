// Stand-in for the Baidu map SDK (not served): the map view. An empty view (no tiles) that holds
// the map's state.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();

    public TextureMapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
    }

    public BaiduMap getMap() {
        return map;
    }

    // no tiles are drawn, so there is no rendering to pause or resume
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        removeAllViews();
    }
}
