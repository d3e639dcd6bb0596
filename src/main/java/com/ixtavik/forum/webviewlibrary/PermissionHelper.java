/*
 * Answers web-page permission prompts from either web engine and picks which engine's view to
 * create. Geolocation and media requests are first checked against SystemCookieUtil.isInWhiteList,
 * and origins it rejects are denied without asking the user. Accepted geolocation requests follow
 * the app's location permission. Accepted media requests that include audio capture follow
 * RECORD_AUDIO, with an explanatory dialog before the system prompt when it is not yet held.
 * Answers go back through LocationPermissionCallback or WebPermissionRequest, so the
 * engine-specific wrappers stay out of this logic.
 */
package com.ixtavik.forum.webviewlibrary;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.R;
import com.ixtavik.forum.js.system.SystemCookieUtil;
import com.ixtavik.forum.util.PermissionUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.qfwebview.custom.CustomWebview;
import com.wangjing.qfwebview.customx5.CustomWebviewX5;
import com.wangjing.utilslibrary.ActivityStack;

import permissions.OnPermissionCallback;
import app.storage.PermissionSettingsHelper;
import app.setting.SettingManager;
import webview.IWebView;

import java.util.List;

public class PermissionHelper {

    /**
     * 检查是否有定位权限
     */
    public static void checkGeolocationPermission(final String origin, LocationPermissionCallback callback) {
        // retain is false on every path, so the engine is not asked to keep the answer for this
        // origin beyond the current prompt.
        if (SystemCookieUtil.isInWhiteList(origin)) {
            // The location check runs against the activity on top of ActivityStack, not a
            // passed-in context.
            PermissionUtil.checkLocationPermission(ActivityStack.getTopActivity(), new PermissionUtil.PermissionCallback() {
                @Override
                public void hasPermission() {
                    callback.invoke(origin, true, false);

                }

                @Override
                public void noPermission() {
                    callback.invoke(origin, false, false);
                }
            });
        } else {
            // 不是信任列表内的直接拒绝
            callback.invoke(origin, false, false);
        }
    }

    /*
     *处理视频语音权限
     * */
    public static void handleMediaPermission(final Context context, final WebPermissionRequest request) {
        // Requests of either engine have their origin checked against the whitelist.
        if (request instanceof AndroidPermissionRequest || request instanceof X5PermissionRequest) {
            // Both wrapper types expose the engine request as a public field, so the origin is
            // read straight from it.
            Uri origin = request instanceof AndroidPermissionRequest ? ((AndroidPermissionRequest) request).request.getOrigin()
                    : ((X5PermissionRequest) request).request.getOrigin();
            // A null origin is treated like an untrusted one and denied.
            if (origin == null || !SystemCookieUtil.isInWhiteList(origin.toString())) {
                // 不是信任列表内的直接拒绝
                request.deny();
                return;
            }
        }
        // Subclasses other than the two wrappers skip the origin check and go straight to this
        // resource scan.
        String[] resources = request.getResources();
        // Only an audio-capture entry leads to an answer; a request without one returns with
        // neither grant nor deny.
        for (String s : resources) {
            //只处理录音权限
            if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(s)) {
                if (PermissionSettingsHelper.isGranted(context, Manifest.permission.RECORD_AUDIO)) {
                    // Grants the whole requested list, not just audio: for example,
                    // {VIDEO_CAPTURE, AUDIO_CAPTURE} with RECORD_AUDIO already held grants both.
                    request.grant(request.getResources());
                } else {//未开启权限，弹窗申请
                    Custom2btnDialog dialog = new Custom2btnDialog(context);
                    dialog.showInfo("申请录音权限，用于录制视频和发送语音消息", "确定", "取消");
                    dialog.getContentTextView().setTextColor(ContextCompat.getColor(context, R.color.black));
                    // Cancel closes the dialog and also denies, so the page still gets an answer.
                    dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            request.deny();
                        }
                    });

                    dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The system prompt appears only after the user confirms the dialog.
                            PermissionSettingsHelper.with(context).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                                @Override
                                public void onDenied(List<String> deniedList, boolean isPermanentlyDenied) {
                                    request.deny();
                                }

                                @Override
                                public void onGranted(List<String> grantedList, boolean isAllGranted) {
                                    // isAllGranted false means part of the request was refused,
                                    // which is answered like a denial.
                                    if (isAllGranted) {
                                        request.grant(request.getResources());
                                    } else {
                                        request.deny();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }
    }
    /**
     * 根据开关创建不同的webview
     */
    public static IWebView createWebView(Context context) {
        // isDisabledFlag true selects CustomWebviewX5; otherwise CustomWebview is built, and both
        // are returned as IWebView so callers need not know which.
        if (SettingManager.getInstance().isDisabledFlag()) {
            return new CustomWebviewX5(context);
        }
        return new CustomWebview(context);
    }
}
