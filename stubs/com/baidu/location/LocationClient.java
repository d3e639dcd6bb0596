// Stand-in for the Baidu location SDK (not served; needs Baidu's servers): a client that keeps its
// listeners and options and, once started, reports on the main thread the device's own last known
// fix (Android's LocationManager, GPS else network), with its address from the map service
// (MapService) when the options ask for it, or, when there is none or the app may not read it, the
// "unavailable" result (type 62, no coordinates) -- once for a one-shot request (scan span below
// 1000 ms), else every scan span until stopped.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.MapService;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static boolean agreePrivacy;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            final BDLocation location = deviceLocation();
            if (option.needAddress && location.getLocType() == BDLocation.TypeGpsLocation) {
                // the fix's address from the map service's reverse geocoding, off the main thread
                new Thread(() -> {
                    try {
                        JSONObject result = MapService.get("reverse_geocoding/v3/?output=json&location="
                                + location.getLatitude() + "," + location.getLongitude()).getJSONObject("result");
                        JSONObject part = result.getJSONObject("addressComponent");
                        location.setAddress(result.optString("formatted_address"), part.optString("province"),
                                part.optString("city"), part.optString("district"));
                    } catch (Exception e) {
                        // the map service can't be reached: the fix without its address
                    }
                    handler.post(() -> tell(location));
                }).start();
            } else {
                tell(location);
            }
            int span = option.getScanSpan();
            if (started && span >= 1000) {
                handler.postDelayed(this, span);
            }
        }
    };

    private void tell(BDLocation location) {
        if (started) {
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    }

    /** the device's last known fix as a result of type 61, or the "no fix" result */
    private BDLocation deviceLocation() {
        BDLocation result = new BDLocation();
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (fix != null) {
                result.setLocType(BDLocation.TypeGpsLocation);
                result.setLatitude(fix.getLatitude());
                result.setLongitude(fix.getLongitude());
            }
        } catch (RuntimeException e) {
            // no context, or no location permission: no fix
        }
        return result;
    }

    public LocationClient(Context context) {
        this.context = context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }
}
