/*
 * Installs itself as the process-wide handler for uncaught exceptions, records each crash, sends a
 * text report to the log, and then passes the crash to the handler that was installed before it.
 * It can also pack the local log directory into a zip, upload it to Qiniu storage and post the
 * resulting link with device and user details. init must run first, because it stores the
 * application that recordCrash uses and the previous handler that uncaughtException forwards to.
 * The upload is a chain of flowables. uploadZip creates the zip on an io thread and fetches an
 * upload token. UploadFunction, UploadSubscribe and UploadCompletion then put the file, and
 * submitLog receives the file's URL. zipPath is shared state: uploadZip writes it, UploadSubscribe
 * uploads from it and uploadLogWithProgress deletes that file after success.
 */
package app.crash;

import android.app.Application;
import android.app.ProgressDialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.entity.UploadLogEntity;
import com.quadalio.qfim.qiniu.uploadtoken.Position;
import com.quadalio.qfim.qiniu.uploadtoken.QiNiuTokenProvider;
import com.quadalio.qfim.qiniu.uploadtoken.SpaceType;
import com.quadalio.qfim.qiniu.uploadtoken.TokenMineType;
import com.quadalio.qfim.qiniu.uploadtoken.UploadParams;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.DeviceUtils;
import com.umeng.umcrash.UMCrash;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.AppInfo;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import app.api.UploadLogApi;
import app.api2.ToolApi;
import app.settings.AppConfig;
import net.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.UserManager;
import task.TimeUtil;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录发送错误报告.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashHandler";

    // 系统默认的UncaughtException处理类
    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Created lazily by getInstance and never reset afterwards.
     */
    public static CrashHandler instance;

    /**
     * Set by init and read by recordCrash. Before init it is null, and the resulting exception is
     * caught in recordCrash and only printed.
     */
    public Application application;

    // 压缩包路径
    public String zipPath = "";

    /**
     * Only non-silent uploads create and show this dialog. The upload callbacks or the catch block
     * dismiss it. It keeps the last dialog created, so it stays non-null after the first
     * non-silent upload.
     */
    public ProgressDialog progressDialog;

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static CrashHandler getInstance() {
        // Double-checked locking. The outer test avoids the lock once the instance exists. The
        // inner test stops two threads that both passed the outer test from each creating an
        // instance.
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 将异常通过StringWriter、PrintWriter 转为字符串
     *
     * @param e 异常
     * @return 异常对应String
     */
    public final String stackTraceToString(Throwable e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        Throwable cause = e.getCause();
        // Prints e's trace and then, separately, the trace of every cause down the chain. A chain
        // of e, c1 and c2 gives three printStackTrace outputs in that order.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        //释放 printWriter
        printWriter.close();
        return stringWriter.toString();
    }

    /**
     * 提交日志到友盟和服务器
     *
     * @param content 日志内容
     * @param type    日志类型
     */
    public final Flowable<UploadLogEntity> submitLog(String content, int type) {
        // For null or empty content nothing is sent. The method instead returns a flowable that
        // emits one entity built from 0 and an empty string, delivered on the main scheduler; that
        // flowable never calls onComplete.
        if (TextUtils.isEmpty(content) || content.length() <= 0) {
            return Flowable.create(new FlowableOnSubscribe<UploadLogEntity>() {
                @Override
                public void subscribe(FlowableEmitter<UploadLogEntity> emitter) throws Exception {
                    emitter.onNext(new UploadLogEntity(0, ""));
                }
            }, BackpressureStrategy.ERROR).observeOn(RxSchedulers.main());
        }
        LogUtil.d("content" + content);
        // Records the content as a custom UMCrash log, with the numeric type converted to text as
        // the log type.
        UMCrash.generateCustomLog(content, type + "");
        UploadLogApi uploadLogApi = ApiClient.getInstance().getApi(UploadLogApi.class);
        // The request body holds AppConfig identifiers, the log type and content, a fixed platform
        // value, the app name and package read from the top activity, the device brand, model and
        // system version, and the current user's id and name.
        Map<String, Object> map = new HashMap<>();
        map.put("qf_version", "541");
        map.put("site_version", AppConfig.clientId);
        map.put("site_id", AppConfig.appType);
        map.put("type", type);
        map.put("site_version_code", AppConfig.deviceModel);
        map.put("content", content);
        map.put("platform", "1");
        map.put("name", AppInfo.getAppName(ActivityStack.getTopActivity()));
        map.put("package_name", AppInfo.getPackageName(ActivityStack.getTopActivity()));
        map.put("brand", DensityUtil.getBrand());
        map.put("model", DensityUtil.getModel());
        map.put("system_version", DeviceUtils.getSystemVersion());
        map.put("user_id", UserManager.getUserInfo().getId());
        map.put("username", UserManager.getUserInfo().getUsername());
        // The result is moved to the main scheduler, and any request error becomes a normal entity
        // built from 1 and the error message. Subscribers therefore see a failed post as an onNext
        // value, not as onError.
        return ApiClient.getInstance().getRxApi(UploadLogApi.class).uploadLog("https://api.service.example/logger/app", map).observeOn(RxSchedulers.main()).onErrorReturn(new Function<Throwable, UploadLogEntity>() {
            @Override
            public UploadLogEntity apply(Throwable throwable) throws Exception {
                return new UploadLogEntity(1, throwable.getMessage());
            }
        });
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // The previous default handler is saved before this one replaces it, so uncaughtException
        // can forward each crash to it after logging.
        application = (Application) context.getApplicationContext();
        // 获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 记录异常
     */
    public final void recordCrash(final Throwable ex) {
        // Any exception from CrashRecorder is caught and printed, including one caused by a null
        // application before init. This lets crash handling go on to build the report and call the
        // default handler.
        try {
            CrashRecorder.record(application.getApplicationContext(), ex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送markdown 类型的日志
     */
    public final void sendMarkdownLink(String url) {
        // The body's markdown object holds a message with the app name, the user's name, id and
        // chat id, two version strings, device brand and model, Android version, upload time, and
        // the given url twice: once as the link target and once as plain text.
        JSONObject msgType = new JSONObject();
        msgType.put("", "markdown");
        JSONObject markdown = new JSONObject();
        String string = "# " + ActivityStack.getContext().getResources().getString(com.qq.e.R.string.app_name) +
                "日志\n" +
                "> 用户名：<font color=info>" + UserManager.getUserInfo().getUsername() + "</font>\n" +
                "> 用户id：<font color=info>" + UserManager.getUserInfo().getId() + "</font>\n" +
                "> 用户聊天id：<font color=info>" + UserManager.getUserInfo().getChatId() + "</font>\n" +
                "> 外部版本号：<font color=info>" + ActivityStack.getContext().getResources().getString(com.ixtavik.forum.R.string.versionName) + "</font>\n" +
                "> 内部版本号：<font color=info>" + ActivityStack.getContext().getResources().getString(com.ixtavik.forum.R.string.inner_version) + "</font>\n" +
                "> 手机品牌：<font color=info>" + DensityUtil.getBrand() + "</font>\n" +
                "> 手机型号：<font color=info>" + DensityUtil.getModel() + "</font>\n" +
                "> 安卓版本：<font color=info>" + DeviceUtils.getSystemVersion() + "</font>\n" +
                "> 日志上传时间：<font color=info>" + TimeUtil.getNowTime() + "</font>\n" +
                "> [日志下载地址](" + url + ")：<font color=info>" + url + "</font>";
        markdown.put("content", string);
        msgType.put("markdown", markdown);
        // Sent asynchronously with enqueue. Both callbacks are empty, so the outcome is not acted
        // on.
        ApiClient.getInstance().getApi(ToolApi.class).postJsonToUrl("", msgType).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                //发送成功
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                //发送失败
            }
        });
    }

    /**
     * 上传日志
     */
    public void uploadLog() {
        // Not silent, so a dialog and toasts are shown. Because uploadZip receives the same flag
        // as reportLink, this path does not send the markdown link.
        uploadLogWithProgress(false);
    }

    /**
     * 上传日志功能
     */
    public void uploadLogWithProgress(final boolean silent) {
        // On Android P and later, a standby bucket above ACTIVE means a more restricted bucket. In
        // that case a timestamped note naming the bucket is sent to the log first, and RESTRICTED
        // gets its own message instead of the number.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) ActivityStack.getTopActivity().getSystemService(Context.USAGE_STATS_SERVICE);
            if (usageStatsManager != null) {
                int appStandbyBucket = usageStatsManager.getAppStandbyBucket();
                if (appStandbyBucket > UsageStatsManager.STANDBY_BUCKET_ACTIVE) {//收集存储限制状态
                    SimpleDateFormat sdf = new SimpleDateFormat("", Locale.CHINA);
                    String StatisticsRecord = sdf.format(new Date());
                    String storageLimitTip = "应用受到部分限制,当前受限级别为：" + appStandbyBucket;
                    if (appStandbyBucket == UsageStatsManager.STANDBY_BUCKET_RESTRICTED) {
                        storageLimitTip = "应用当前在受限存储分区";
                    }
                    String crashInfo = StatisticsRecord + "\n" + storageLimitTip;
                    CloudStorageHelper.getInstance().sendLog(crashInfo);
                }
            }
        }
        // Only non-silent runs create and show a cancelable dialog. Silent runs leave
        // progressDialog as null or as an earlier dialog.
        if (!silent) {
            progressDialog = new ProgressDialog(ActivityStack.getTopActivity());
            progressDialog.setMessage("");
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
        try {
            // uploadZip's source runs on an io thread. Its result is moved to the main scheduler
            // so the toast and dialog calls run on the main thread.
            uploadZip(silent).observeOn(RxSchedulers.main()).subscribe(new Subscriber<UploadLogEntity>() {
                @Override
                public void onSubscribe(Subscription s) {
                    // Requests Integer.MAX_VALUE items, so the chain's result is never held back
                    // by demand.
                    s.request(Integer.MAX_VALUE);
                }

                @Override
                public void onNext(UploadLogEntity uploadLogEntity) {
                    // Every emitted entity is treated as success, including one that submitLog
                    // built from a request error. So the zip is deleted and the dialog closed even
                    // when the final log post failed.
                    if (!silent) {
                        Toast.makeText(ActivityStack.getTopActivity(), "", Toast.LENGTH_SHORT).show();
                    }
                    // 上传成功，删除压缩文件
                    if (!StringUtils2.isEmpty(zipPath)) {
                        new File(zipPath).delete();
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Reached when zip creation, the token fetch or the upload fails. The zip
                    // file, if one was created, is not deleted on this path.
                    if (!silent) {
                        Toast.makeText(ActivityStack.getTopActivity(), t.getMessage() + "", Toast.LENGTH_LONG).show();
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while building and subscribing the chain. Failures
            // during the upload itself arrive in onError instead.
            e.printStackTrace();
            if (!silent) {
                Toast.makeText(ActivityStack.getTopActivity(), "", Toast.LENGTH_SHORT).show();
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * 压缩文件夹并上传到七牛云
     */
    public Flowable<UploadLogEntity> uploadZip(boolean reportLink) {
        // Cleared when the chain is built, so zipPath holds a path only after this run's createZip
        // succeeds.
        zipPath = "";
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> emitter) throws Exception {
                // 1. 创建zip文件,得到文件地址
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA);
                // The name is the current time to the second, so two uploads started in the same
                // second produce the same file name.
                String dateStr = sdf.format(new Date()) + ".zip";
                // createZip packs the log text directory into the external cache directory. The
                // path on the next line joins the directory and name with no separator added, so
                // externalCacheDir has to end with one.
                if (CloudStorageHelper.getInstance().createZip(AppConfig.logTextDir, AppConfig.externalCacheDir, dateStr)) {
                    String path = AppConfig.externalCacheDir + dateStr;
                    // Stored before emitting because UploadSubscribe uploads from zipPath, not
                    // from the emitted path.
                    zipPath = path;
                    emitter.onNext(path);
                } else {
                    emitter.onError(new Exception(""));
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .flatMap(new Function<String, Publisher<UploadParams>>() {
                    // Requests a public-space token for crash zips. The success callback emits one
                    // UploadParams item, and any error becomes onError with an empty message.
                    @Override
                    public Publisher<UploadParams> apply(@NonNull String path) throws Exception {
                        // 2. 通过接口获取七牛的domain和token
                        return Flowable.create(new FlowableOnSubscribe<UploadParams>() {
                            @Override
                            public void subscribe(@NonNull FlowableEmitter<UploadParams> emitter) throws Exception {
                                // 请求接口返回domain和token
                                QiNiuTokenProvider.INSTANCE.getToken(SpaceType.PUBLIC, Position.CRASH, new TokenMineType[]{TokenMineType.ZIP},
                                        (params -> {
                                            // 将封装的params进行返回
                                            emitter.onNext(params);
                                            return Unit.INSTANCE;
                                        }),
                                        (error) -> {
                                            emitter.onError(new Exception(""));
                                            return Unit.INSTANCE;
                                        }
                                );
                            }
                        }, BackpressureStrategy.BUFFER);
                    }
                })
                .flatMap(new UploadFunction(this, reportLink))
                .flatMap(new Function<String, Publisher<UploadLogEntity>>() {
                    // The text from UploadCompletion is submitted as a type 3 log. That text is a
                    // label line followed by the file URL.
                    @Override
                    public Publisher<UploadLogEntity> apply(@NonNull String url) throws Exception {
                        return submitLog(url, 3);
                    }
                });
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Runs on the crashing thread. The report text contains the user name, user id, the top
        // activity's component (or null when there is none), the time and the full trace with
        // causes. It is handed to sendLog before the crash is forwarded to the saved default
        // handler.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String crashInfo = stackTraceToString(ex);
        // 接管异常 日志
        recordCrash(ex);
        // 用户信息 + 闪退信息
        String text = "=====================================crash日志============================================\n" +
                "username-->" + UserManager.getUserInfo().getUsername() + "\n" +
                "uid-->" + UserManager.getUserInfo().getId() + "\n" +
                "current activity-->" + (ActivityStack.getTopActivity() == null ? null : ActivityStack.getTopActivity().getComponentName().toString()) + "\n" +
                "time-->" + simpleDateFormat.format(curDate) + "\n" +
                crashInfo;
        //存储log日志并保存
        SimpleDateFormat sdf = new SimpleDateFormat("", Locale.CHINA);
        String StatisticsRecord = sdf.format(new Date());
        CloudStorageHelper.getInstance().sendLog(text);
        // 交给系统默认的处理器继续处理
        defaultHandler.uncaughtException(thread, ex);
    }

    /**
     * Appends the user id and the current time in milliseconds to the formatted date, giving
     * date_userId_millis. UploadSubscribe uses this as the stem of the upload key.
     */
    public static String buildLogFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("");
        String dateStr = sdf.format(new Date());
        dateStr += "_" + UserManager.getUserInfo().getId() + "_" + System.currentTimeMillis();
        return dateStr;
    }
}
