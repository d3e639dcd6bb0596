/*
 * Holds process-wide configuration in mutable static fields: hosts, keys, push settings, storage
 * paths and a few constants. init copies the startup values and derives the user agent,
 * notification and chat channel ids, and titles from appKey and appName. initDirectories then
 * builds the storage paths under StorageManager's root and the app's platform cache folders.
 * Because several image paths embed appKey, init should run before initDirectories. Screen metrics
 * are read once when the class loads, from ActivityStack's context. getShareChannels turns the
 * server-configured share order into localized labels, and getSettings exposes one shared Settings
 * instance for local values.
 */
package app.settings;

import android.content.Context;
import android.os.Build;

import com.qianfanyun.skinlibrary.ConfigProvider;
import com.ixtavik.forum.R;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import storage.StorageManager;

public class AppConfig {

    /**
     * 是否是调试模式
     */
    public static boolean isDebug;
    /**
     * 基本目录
     */
    public static String baseDir;
    /**
     * 视频图片缓存目录
     */
    public static String videoRecordDir;
    /**
     * HTTP错误目录
     */
    public static String httpErrorDir;
    /**
     * 评论视频压缩视频目录
     */
    public static String commentCompressDir;
    /**
     * 编辑视频压缩视频目录
     */
    public static String editCompressDir;
    /**
     * 视频录制目录
     */
    public static String videoRecordTempDir;
    /**
     * 拍照目录
     */
    public static String takePhotoDir;
    /**
     * 本地视频目录
     */
    public static String videoLocalDir;
    /**
     * 视频封面缓存目录
     */
    public static String videoCoverCacheDir;
    /**
     * 视频封面目录
     */
    public static String videoCoverDir;
    /**
     * 临时文件目录
     */
    public static String tempDir;
    /**
     * 图片目录
     */
    public static String imagesDir;
    /**
     * 保存视频目录
     */
    public static String saveVideosDir;
    /**
     * 临时图片目录
     */
    public static String tempCacheDir;

    /**
     * 压缩后的图片、下载的文件存放目录（initDirectories 里设置）
     */
    public static String COMPRESS_DIR;
    public static String DOWNLOAD_DIR;

    /**
     * 标签栏风格：2 加粗且指示器为文字宽度一半，3 加粗且圆角指示器与文字等宽，其他为默认风格
     */
    public static int TAB_STYLE;
    /**
     * 客户端 App Key
     */
    public static String appKey;
    /**
     * 应用名称
     */
    public static String appName;
    /**
     * 客户端 Id
     */
    public static String clientId;
    /**
     * 版本号
     */
    public static int buildNumber;
    /**
     * 协议版本号
     */
    public static final String PROTOCOL_VERSION = "541";
    /**
     * SDK版本号
     */
    public static final String SDK_VERSION = "541";
    /**
     * SDK版本号
     */
    public static int sdkVersionCode = 1;
    /**
     * APP版本
     */
    public static final String APP_VERSION = "5.4.1";

    /**
     * 用户代理
     */
    public static String userAgent;

    /**
     * 客户端类型
     */
    public static int appType = 0;
    /**
     * 主题样式：1 和 3 的首页信息流用各自的专题头和置顶样式，其他值用默认样式
     */
    public static int THEME_STYLE = 0;
    /**
     * 信息流里是否插入广点通广告（广告 SDK 不在，关闭）
     */
    public static boolean SHOW_GDT_AD = false;
    /**
     * 设备型号
     */
    public static String deviceModel;
    /**
     * Api Host
     */
    public static String apiHost;
    /**
     * 图片Host
     */
    public static String imageHost;
    /**
     * Web Host
     */
    public static String webHost;
    /**
     * websocket
     */
    public static String wsHost;
    /**
     * 分享 Host
     */
    public static String shareHost;
    /**
     * 消息通道名称
     */
    public static String chatMessageTitle;
    /**
     * 消息通道ID
     */
    public static String chatChannelId;
    /**
     * 通知通道名称
     */
    public static String notificationTitle;
    /**
     * 通知通道ID
     */
    public static String notificationChannelId;
    /**
     * 通知标签
     */
    public static String notificationTag;
    /**
     * 应用标题
     */
    public static String appTitle;
    /**
     * 头像图片路径
     */
    public static String faceImagePath;
    /**
     * zxing路径临时地址
     */
    public static String zxingImagePath;
    /**
     * 直播封面地址
     */
    public static String liveCoverImagePath;

    public static String screenWidth;
    /**
     * 图片jpeg后缀
     */
    public static final String JPEG_EXTENSION = ".jpeg";
    /**
     * 屏幕density
     */
    public static final int screenDensity = DensityUtil.getScreenDensity(ActivityStack.getContext());
    /**
     * 屏幕尺寸
     */
    public static final int SCREEN_WIDTH_PX = DensityUtil.getScreenWidth(ActivityStack.getContext());
    /**
     * Like the density and width above, this is computed once during class initialization from
     * ActivityStack's context; since the fields are final, a later rotation or context change does
     * not update them.
     */
    public static final int SCREEN_HEIGHT_PX = DensityUtil.getScreenHeight(ActivityStack.getContext());

    /**
     * The screen width in px converted to dp by DensityUtil.pxToDp, then turned into a decimal
     * string by concatenation.
     */
    public static final String DEVICE_ID = "" + DensityUtil.pxToDp(ActivityStack.getContext(), SCREEN_WIDTH_PX);
    /**
     * 外部缓存目录
     */
    public static String externalCacheDir;
    /**
     * 日志文本目录
     */
    public static String logTextDir;
    /**
     * apk目录
     */
    public static String apkDir;
    /**
     * 视频缓存目录
     */
    public static String videoCacheDir;
    /**
     * 离线包存放目录
     */
    public static String offlinePackDir;
    /**
     * Push appKey
     */
    public static String pushAppKey;
    /**
     * Push secret
     */
    public static String pushSecret;

    /**
     * Assigned only in init, like pushRegion and the other push fields below.
     */
    public static int chatTypeFlag;
    /**
     * 语音目录
     */
    public static String voiceDir;
    /**
     * 推送类型
     */
    public static int pushType;
    /**
     * 推送通道
     */
    public static String pushChannel;
    /**
     * 推送环境
     */
    public static String pushEnvironment;

    public static String pushRegion;

    public static String mediaDir;

    /**
     * These three flags are copied from init arguments; pushEnabled here is separate from
     * UserState.pushEnabled, which has its own setter.
     */
    public static boolean debugLog;
    public static boolean offlineMode;
    public static boolean pushEnabled;

    /**
     * 按配置的顺序获取分享渠道名称
     */
    public static String[] getShareChannels(Context context) {
        // The order comes from the server config's share_order array; a null array would throw
        // NullPointerException at the loop's length check.
        String[] order_channels = ConfigProvider.getInstance(context).getConfig().getOther_setting().getSystem().getShare_order();
        // Keys are the channel ids the config may list; values are the localized labels shown to
        // the user.
        Map<String, String> map = new HashMap<>();
        map.put("qq", context.getString(R.string.share_qq));
        map.put("qq_zone", context.getString(R.string.share_qq_zone));
        map.put("weChat", context.getString(R.string.share_wechat));
        map.put("weChatMoment", context.getString(R.string.share_wechat_monent));
        map.put("sinaWeibo", context.getString(R.string.share_sina_weibo));
        map.put("browser", context.getString(R.string.open_in_browser));
        map.put("qyWeChat", context.getString(R.string.share_wxwork));
        // When appType equals 3774 the chat entry is not added, so a "chat" id in the order is
        // dropped like any unknown id.
        if (appType != 3774) {
            map.put("chat", context.getString(R.string.share_chat));
        }
        List<String> list = new ArrayList<>();
        // Walks the configured order, so the output keeps that order; ids missing from the map are
        // skipped and a repeated id yields a repeated label. Example: ["weChat", "x", "qq"]
        // returns the WeChat label, then the QQ label.
        for (int i = 0; i < order_channels.length; i++) {
            if (map.containsKey(order_channels[i])) {
                list.add(map.get(order_channels[i]));
            }
        }
        // An empty order, or one with no known ids, gives an empty array rather than null.
        return list.toArray(new String[]{});
    }

    /**
     * If this runs before init, the face, zxing and live-cover paths embed the text "null",
     * because concatenating a null appKey produces that text.
     */
    public static void initDirectories() {
        // Runs first so that rootDir is ready before baseDir is built from it.
        StorageManager.init();
        // Each baseDir-relative path below ends with a separator, so callers can append file names
        // directly; for example, root /r gives /r/images/.
        baseDir = StorageManager.rootDir + File.separator;
        videoRecordDir = baseDir + "video_image_cache" + File.separator;
        httpErrorDir = baseDir + "http_error" + File.separator;
        commentCompressDir = baseDir + "comment_compress_videos" + File.separator;
        editCompressDir = baseDir + "edit_compress_videos" + File.separator;
        videoRecordTempDir = baseDir + "video_record" + File.separator;
        takePhotoDir = baseDir + "take_photo" + File.separator;
        videoLocalDir = baseDir + "video_local" + File.separator;
        videoCoverCacheDir = baseDir + "video_cover_cache" + File.separator;
        videoCoverDir = baseDir + "video_cover" + File.separator;
        tempDir = baseDir + "temp" + File.separator;
        imagesDir = baseDir + "images" + File.separator;
        saveVideosDir = baseDir + "save_videos" + File.separator;
        // Built from the same "temp" name as tempDir, so both fields point at one folder.
        tempCacheDir = baseDir + "temp" + File.separator;
        voiceDir = baseDir + "voice/";
        // The apk, log and external cache paths come from the platform's app-specific external
        // dirs rather than from baseDir; videoCacheDir below uses the internal cache dir instead.
        apkDir = ActivityStack.getContext().getExternalFilesDir("apk") + File.separator;
        logTextDir = ActivityStack.getContext().getExternalCacheDir() + File.separator + "log_text" + File.separator;
        externalCacheDir = ActivityStack.getContext().getExternalCacheDir() + File.separator;
        // Fixed file names prefixed with appKey; for example, appKey "k1" gives
        // <temp>/k1_face.jpg.
        faceImagePath = tempCacheDir + appKey + "_face.jpg";
        zxingImagePath = tempCacheDir + appKey + "_zxing.jpg";
        liveCoverImagePath = tempCacheDir + appKey + "_liveCover.jpg";
        videoCacheDir = ActivityStack.getContext().getCacheDir() + File.separator + "videoCache" + File.separator;
        offlinePackDir = baseDir + "offline_pack" + File.separator;
        COMPRESS_DIR = baseDir + "compress" + File.separator;
        DOWNLOAD_DIR = baseDir + "download" + File.separator;
    }

    /**
     * Stores the startup values and derives strings from appKey and appName. It should be called
     * before any code reads the hosts or keys. The buidleNumber argument is stored in buildNumber.
     */
    public static void init(String appKey, String appName, String clientId, int appType,
                            String deviceModel, String apiHost, String imageHost, String webHost,
                            String shareHost, String wsHost, boolean isDebug, int buidleNumber,
                            String pushAppKey, String pushSecret, String pushRegion,
                            String pushEnvironment, String pushChannel, int pushType,
                            boolean pushEnabled, int chatTypeFlag, boolean debugLog,
                            boolean offlineMode) {
        AppConfig.appKey = appKey;
        AppConfig.appName = appName;
        AppConfig.clientId = clientId;
        AppConfig.appType = appType;
        AppConfig.deviceModel = deviceModel;
        AppConfig.apiHost = apiHost;
        AppConfig.imageHost = imageHost;
        AppConfig.webHost = webHost;
        AppConfig.shareHost = shareHost;
        AppConfig.wsHost = wsHost;
        AppConfig.isDebug = isDebug;
        AppConfig.buildNumber = buidleNumber;
        AppConfig.pushChannel = pushChannel;
        AppConfig.pushType = pushType;
        AppConfig.pushEnabled = pushEnabled;
        // Spaces are removed from the whole string, including the model and brand. For example,
        // appKey "k", model "M 1", brand "b" and SDK 34 give QuadaLio;k;Android;M1b34;.
        AppConfig.userAgent = ("QuadaLio;" + AppConfig.appKey + ";Android;" + Build.MODEL + Build.BRAND + Build.VERSION.SDK_INT + ";").replace(" ", "");
        // Titles add fixed suffixes to appName, while channel ids add _chat or _notification to
        // appKey; for example, appKey "k" gives k_chat.
        AppConfig.chatMessageTitle = AppConfig.appName + "消息";
        AppConfig.chatChannelId = AppConfig.appKey + "_chat";

        AppConfig.appTitle = AppConfig.appName;

        AppConfig.notificationTitle = AppConfig.appName + "通知";
        AppConfig.notificationChannelId = AppConfig.appKey + "_notification";

        AppConfig.notificationTag = AppConfig.appName;

        AppConfig.pushAppKey = pushAppKey;
        AppConfig.pushSecret = pushSecret;
        AppConfig.pushRegion = pushRegion;
        AppConfig.pushEnvironment = pushEnvironment;
        AppConfig.chatTypeFlag = chatTypeFlag;
        AppConfig.debugLog = debugLog;
        AppConfig.offlineMode = offlineMode;
    }

    /**
     * Created when the class is initialized; getSettings returns this same instance on every call.
     */
    private static final Settings SETTINGS = new Settings();

    /** Settings that are not fetched from the server. */
    public static Settings getSettings() {
        return SETTINGS;
    }

    /**
     * Holds local defaults only; the class has no setter, so adInterval keeps its initial value.
     */
    public static class Settings {
        /** The global ad shows again once this long (ms) has passed since the last one: 30 minutes. */
        private long adInterval = 30 * 60 * 1000L;

        /**
         * Returns 30 * 60 * 1000 = 1,800,000 ms; the L suffix makes the product a long.
         */
        public long getAdInterval() {
            return adInterval;
        }
    }
}
