package location;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The map and location helper the screens use: the {@link MapDelegate} operations under the names
 * the screens call them by. {@link #getInstance()} is the app's one helper.
 */
public interface LocationHelper extends MapDelegate {

    static LocationHelper getInstance() {
        return LocationHelper2.getInstance();
    }

    default void init(Context context, String lbsKey) {
        initSdk(context, lbsKey);
    }

    default void startLocation(Context context, LocationCallback callback) {
        requestLocation(context, callback);
    }

    default void locate(Context context, LocationCallback callback) {
        requestLocation(context, callback);
    }

    default void initMap(Bundle savedInstanceState, Context context, FrameLayout mapContainer, MapStatusCallback callback) {
        initMapView(savedInstanceState, context, mapContainer, callback);
    }

    default void moveToLocation(double lat, double lng) {
        moveMapTo(lat, lng);
    }

    default void zoomIn() {
        zoomInMap();
    }

    default void zoomOut() {
        zoomOutMap();
    }

    /** Places around a point (reverse geocode with the given key). */
    default void searchNearbyPoi(Context context, String apiKey, double latitude, double longitude, PoiResultCallback callback) {
        reverseGeocode(context, apiKey, latitude, longitude, callback);
    }

    default void searchPoi(Context context, String apiKey, double latitude, double longitude, PoiResultCallback callback) {
        reverseGeocode(context, apiKey, latitude, longitude, callback);
    }
}
