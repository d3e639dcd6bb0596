/*
 * Static network helpers that check whether the active network is connected and what kind it is,
 * and that turn request error messages into numeric codes. handleRequestError logs each failure to
 * CloudStorageHelper. It then shows a debug dialog on the top activity when the open_network_debug
 * preference is set, or a short toast when it is not. The debug dialog lives in a static field, so
 * a newer error replaces the older dialog instead of stacking on top of it. showDebugInfoDialog is
 * separate and offers to copy a given message to the clipboard.
 */
package com.ixtavik.forum.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.share.dialog.CustomTitleDialog;
import app.share.dialog.TwoButtonDialog;
import com.ixtavik.forum.activity.Setting.help.NetworkActivity;
import com.qianfanyun.base.util.CloudStorageHelper;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClipboardUtil;
import prefs.PreferenceHelper;

public class NetworkHelper {
    /**
     * Holds the most recent debug dialog so handleRequestError can dismiss it before building the
     * next one.
     */
    public static CustomTitleDialog debugDialog;

    /**
     * 是否联网
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager != null) {
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                // Both checks must pass, so a network that is present but not yet in the CONNECTED
                // state counts as offline.
                return mNetworkInfo.isConnected() && mNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
            }
        }
        return false;
    }

    /**
     * 获取联网方式（1：wifi，2：移动网络，0：未联网或其他）
     */
    public static String getNetworkType(Context context) {
        // Any exception thrown while querying the connectivity service is printed and falls
        // through to "0".
        try {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                if (networkInfo != null  && networkInfo.isConnected()) {
                    // A connected network of any type other than Wi-Fi or mobile also ends in "0".
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return "1";
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return "2";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * 接口请求错误，返回错误码
     */
    public static int handleRequestError(String errorMsg, String request) {
        // -200 survives only when the message is non-empty and contains none of the three phrases,
        // while an empty or null message counts as 1000. The phrases are checked in order by
        // substring, so a message holding both "failed to connect" and "Canceled" yields 1001.
        int resultCode = -200;
        if (!TextUtils.isEmpty(errorMsg)) {
            if (errorMsg.contains("Unable to resolve host")) {
                resultCode = 1000;
            } else if (errorMsg.contains("failed to connect")) {
                resultCode = 1001;
            } else if (errorMsg.contains("Canceled")) {
                resultCode = 1002;
            }
        } else {
            resultCode = 1000;
        }

        // The URL and message are logged on every call, whether or not debug mode is on.
        CloudStorageHelper.getInstance().addLog("url==" + request + "\nerror==" + errorMsg);
        if (PreferenceHelper.getInstance().getBoolean("open_network_debug", false)){
            // In debug mode with no activity on the stack, nothing is shown at all, not even a
            // toast.
            Activity activity = ActivityStack.getTopActivity();
            if (activity != null) {
                // Dismissing first keeps at most one debug dialog on screen.
                if (debugDialog != null) {
                    debugDialog.dismiss();
                }
                debugDialog = new CustomTitleDialog(activity);
                debugDialog.setItemOneListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each item listener captures this call's activity and request, so every
                        // dialog acts on the error it was built for.
                        NetworkActivity.debugUrl(activity, request);
                    }
                });
                debugDialog.setItemTwoListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the whole accumulated CloudStorageHelper log, not just this
                        // call's message.
                        String errorInfo = CloudStorageHelper.getInstance().logs.toString();
                        ClipboardUtil.copy(v.getContext(), "error", errorInfo);
                    }
                });
                debugDialog.setItemThreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the failed request URL in whatever app handles ACTION_VIEW.
                        Uri uri = Uri.parse(request);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    }
                });
                // Called after all three listeners are attached, and the body text ends with the
                // raw error message.
                debugDialog.setContents("网络调试", "到浏览器中测试或者查看诊断报告\n" + errorMsg, "查看诊断报告", "复制报错", "浏览器中测试");
            }
        } else {
            if (!TextUtils.isEmpty(errorMsg)) {
                // Cancelled requests and closed sockets get no toast, yet their code is still
                // returned, e.g. "Canceled" silently returns 1002.
                if (!errorMsg.contains("Canceled") && !errorMsg.contains("Socket closed")) {
                    ToastUtil.showToast("无法请求到数据，休息一会再试试(" + resultCode + ")", Toast.LENGTH_SHORT);
                }
            } else {
                // An empty message gets the same text without a code appended, though 1000 is
                // still returned.
                ToastUtil.showToast("无法请求到数据，休息一会再试试。", Toast.LENGTH_SHORT);
            }
        }
        return resultCode;
    }


    /**
     * 显示可将调试信息复制到粘贴板的对话框
     */
    public static void showDebugInfoDialog(String msg) {
        // Does nothing when no activity is on top of the stack.
        Activity activity = ActivityStack.getTopActivity();
        if (activity != null){
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(activity);
            twoButtonDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies msg under a fixed clipboard label and closes the dialog, while Cancel
                    // only closes it.
                    ClipboardUtil.copy(activity, "七牛调试信息", msg);
                    twoButtonDialog.dismiss();
                }
            });

            twoButtonDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    twoButtonDialog.dismiss();
                }
            });
            twoButtonDialog.showTitleContentAndTwoButtons("网络调试", "复制调试信息到粘贴板", "复制", "取消");
        }
    }
}
