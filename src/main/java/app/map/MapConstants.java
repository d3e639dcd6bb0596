/*
 * Shared request codes, action strings, bundle keys and the jitter weights used by
 * LocationHelper.smoothLocation.
 */
package app.map;

public class MapConstants {

    public static final int REQUEST_CODE_CHOOSE_ADDRESS = 3010; //选择位置
    public static final int REQUEST_CODE_SEARCH = 3011;  // 搜索位置
    public static final int REQUEST_CODE_MY_LOCATION = 3012;  // 定位

    public static final int REQUEST_CODE_ADDRESS_PICK = 3013; //地址选择器


    public static final String ACTION_CLOSE_CHOOSE_ADDRESS = "close_choose_address"; //选择位置
    public static final String ACTION_CLOSE_SEARCH = "close_search";  // 搜索位置
    public static final String EXTRA_LATITUDE = "latitude";
    public static final String EXTRA_LONGITUDE = "longitude";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_MY_LOCATION = "my_location";
    /**
     * Key of the 0/1 flag in the Bundle that smoothLocation returns; 1 means the fix was averaged.
     */
    public static final String EXTRA_IS_CALCULATE = "iscalculate";

    /**
     * Indexed by history position, oldest first. smoothLocation weighs at most five stored fixes,
     * so each gets one of these weights.
     */
    public static final float[] SCALE_WEIGHTS = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f}; //权重
}
