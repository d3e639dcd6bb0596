/*
 * Supports a one-key phone-number login. It builds and configures the verification helper, and it
 * uploads login results to cloud storage. Each upload carries device, SDK version, network,
 * carrier and SIM details. The report calls getSimCardType, which calls getSimSlotMap, so the SIM
 * label depends on the READ_PHONE_STATE permission being granted. The report and SIM helpers catch
 * their own exceptions and print them, so a failure never reaches the caller.
 */
package com.ixtavik.forum.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.SparseIntArray;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.qianfanyun.base.util.DeviceUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.wangjing.utilslibrary.ResourceUtils;

import network.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OneKeyLoginUtils {

    /**
     * Builds a block of key-->value lines and hands it to CloudStorageHelper. The API 22
     * requirement comes from reaching SubscriptionManager through getSimCardType.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static void reportLoginResult(Context context, String sdkVersion, String carrierName, String code, String msg) {
        try {
            // 这两个返回码不上报
            if ("700000".equals(code) || "600008".equals(code)) {
                return;
            }

            // Gives the readable timestamp written into the report's time field, formatted with
            // the default locale.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());
            String str = formatter.format(curDate);

            String cloudReportContent = "====================================一键登录=========================\n" +
                    "device-->" + DeviceUtils.getDeviceInfo() + "\n" +
                    "android_version-->" + Build.VERSION.SDK_INT + "\n" +
                    "uverify_sdkVersion-->" + sdkVersion + "\n" +
                    "sim_info-->" + OneKeyLoginUtils.getSimCardType(context) + "\n" +
                    "network-->" + NetworkUtils.getNetworkType(context) + "\n" +
                    "carrierName-->" + carrierName + "\n" +
                    "time-->" + str + "\n" +
                    "code-->" + code + "\n" +
                    "msg-->" + msg + "\n\n\n\n";

            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
            String date = sDateFormat.format(new Date());
            // Any exception while building or uploading the text is caught below, so a failed
            // report only prints a stack trace.
            CloudStorageHelper.getInstance().report(cloudReportContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps each active subscription ID to its SIM slot index. It returns null when the permission
     * is missing, when the list is null or empty, or when an exception is thrown.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static SparseIntArray getSimSlotMap(Context context) {
        SparseIntArray slotMap = null;
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                List<SubscriptionInfo> sil = SubscriptionManager.from(context).getActiveSubscriptionInfoList();
                slotMap = new SparseIntArray();
                if (sil != null) {
                    for (SubscriptionInfo si : sil) {
                        // Skipping null entries keeps one bad entry from throwing, which would
                        // send the whole result to the catch and return null.
                        if (si == null) {
                            continue;
                        }
                        slotMap.put(si.getSubscriptionId(), si.getSimSlotIndex());
                    }
                }
            }

            // An empty map becomes null, so callers check a single "no SIM" case.
            return slotMap == null || slotMap.size() <= 0 ? null : slotMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * These match the slot-map sizes that getSimCardType counts.
     */
    public static final int SINGLE_CARD = 1, DUAL_CARD = 2;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static String getSimCardType(Context context) {
        String simCardType = "无卡";
        try {
            Context applicationContext = context.getApplicationContext();
            SparseIntArray slotMap = OneKeyLoginUtils.getSimSlotMap(applicationContext);
            // A null map counts as zero cards. For example, two active subscriptions give size 2
            // and the label "双卡", while three or more fall to the default label, the same as none.
            int cardType = slotMap == null ? 0 : slotMap.size();
            switch (cardType) {
                case DUAL_CARD:
                    simCardType = "双卡";
                    break;
                case SINGLE_CARD:
                    simCardType = "单卡";
                    break;
                default:
                    simCardType = "无卡";
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return simCardType;
    }

    /**
     * Gets the helper with the token listener and sets the SDK info from a string resource. It
     * registers the listeners, switches logging by the debug resource and starts pre-login
     * acceleration. The same token listener is also set through setAuthListener.
     */
    public static UMVerifyHelper createVerifyHelper(Context context, UMTokenResultListener listener, UMPreLoginResultListener preLoginListener, UMAuthUIControlClickListener clickListener) {
        UMVerifyHelper mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(context, listener);
        String secret = "";
        try {
            // If the resource lookup throws, secret stays empty and setup still continues.
            secret = context.getString(R.string.umeng_login_secret);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPhoneNumberAuthHelper.setAuthSDKInfo(secret + "");
        //检查当前环境是否支持认证
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
        mPhoneNumberAuthHelper.setAuthListener(listener);
        //打开sdk日志
        mPhoneNumberAuthHelper.setLoggerEnable(ResourceUtils.getBoolean(R.string.debug));
        //加速授权页弹出
        mPhoneNumberAuthHelper.accelerateLoginPage(5000, preLoginListener);
        //设置一键登录页面的点击回调
        mPhoneNumberAuthHelper.setUIClickListener(clickListener);
        return mPhoneNumberAuthHelper;
    }
}
