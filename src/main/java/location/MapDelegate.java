/*
 * The operations a map and location provider implements: SDK setup, a one-shot location request,
 * POI search and reverse geocoding with result callbacks, map view control and markers, and pause,
 * resume and destroy calls.
 */
package location;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * A map and location provider (MapPresenter is the Baidu one).
 */
public interface MapDelegate {
    /**
     * This searchPoi takes a type and a city. LocationHelper's searchPoi that takes coordinates
     * runs reverseGeocode instead.
     */
    void searchPoi(Context context, String poiType, String city, PoiResultCallback poiResultCallback);

    void reverseGeocode(Context context, String apiKey, double latitude, double longitude, PoiResultCallback poiResultCallback);

    void requestLocation(Context context, LocationCallback locationCallback);

    void initMapView(Bundle savedInstanceState, Context context, FrameLayout mapContainer, MapStatusCallback callback);

    void moveMapTo(double lat, double lng);

    void initSdk(Context context, String lbsKey);

    void zoomOutMap();

    void zoomInMap();

    void addMarker(double lat, double lng, int icon);

    void onPause();

    void onResume();

    void onDestroy();
}
