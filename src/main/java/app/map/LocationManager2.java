/*
 * Wraps one Baidu LocationClient for a single-shot, high-accuracy request. Callers can register
 * and remove listeners, start and stop the client, keep the last fix they received, and throttle
 * how often they request. The option object is built lazily on first use and then reused.
 * isThrottled both checks and records: a call that is not throttled stamps the current time, so
 * calls over the next thirty seconds report true.
 */
package app.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationManager2 {
    //最少间隔三十秒请求一次
    public static final long THROTTLE_INTERVAL_MS = 30000L;
    public LocationClient client;
    public LocationClientOption option;
    /**
     * A boxed Long starting at 0, so the first isThrottled call sees a very large interval and is
     * not throttled.
     */
    public Long lastRequestTime = 0L;
    /**
     * Set only through setLastLocation; nothing in this class fills it from the client.
     */
    public BDLocation lastLocation = null;

    public LocationManager2(Context context) {
        try {
            // If construction throws, the cause is rethrown as an IllegalStateException.
            client = new LocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("LocationClient could not be created", e);
        }
        // Runs only if construction succeeded. getLocationOption builds and caches the option on
        // its first call.
        client.setLocOption(getLocationOption());

    }

    public LocationClientOption getLocationOption() {
        // Built once and cached. Later calls return the same instance, so any change a caller
        // makes to it persists.
        if (option == null) {
            option = new LocationClientOption();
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

            //需要位置语义化结果
            option.setIsNeedLocationDescribe(true);

            //不需要设备方向结果
            option.setNeedDeviceDirect(false);

            option.setLocationNotify(false);

            //stop的时候不杀死定位进程
            option.setIgnoreKillProcess(true);

            //需要位置描述和poi信息
            option.setIsNeedLocationDescribe(true);
            option.setIsNeedLocationPoiList(true);

            option.SetIgnoreCacheException(false);

            //允许返回模拟GPS结果
            option.setEnableSimulateGps(true);

            option.setNeedNewVersionRgc(true);

            option.setIsNeedAltitude(false);
        }
        return option;
    }

    public BDLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * Returns true only when the last recorded request was between 1 and 29999 ms ago. An interval
     * of 0 or less, from the same millisecond or a clock set back, counts as not throttled and
     * resets the stamp. Example: stamp 100000, call at 120000 → interval 20000 → true, stamp kept.
     * A call at 131000 → 31000 → false, stamp becomes 131000.
     */
    public boolean isThrottled() {
        boolean result = true;
        long time = System.currentTimeMillis();
        long interval = time - lastRequestTime;
        //最少间隔三十秒请求一次
        if (0L < interval && interval < THROTTLE_INTERVAL_MS) {
            result = true;
        } else {
            result = false;
            lastRequestTime = time;
        }
        return result;
    }

    /**
     * 添加监听器
     *
     * @param listener BDAbstractLocationListener
     * @return boolean
     */
    public boolean addListener(BDAbstractLocationListener listener) {
        // A null listener is ignored and reported as false.
        boolean success = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            success = true;
        }
        return success;
    }

    /**
     * 设置最后的定位信息
     *
     * @param lastLocation BDLocation定位信息
     */
    public void setLastLocation(BDLocation lastLocation) {
        this.lastLocation = lastLocation;
    }

    /**
     * 开始定位
     */
    public void start() {
        client.start();
    }

    /**
     * 结束定位
     */
    public void stop() {
        client.stop();
    }

    /**
     * 删除监听器
     */
    public void removeListener(BDAbstractLocationListener listener) {
        // A null listener is ignored.
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

}
