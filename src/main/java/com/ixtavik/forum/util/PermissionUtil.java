/*
 * Runtime-permission helpers that show an explanatory dialog before asking the system, so each
 * check returns before the user answers. Camera and generic requests go through
 * ActivityCompat.requestPermissions. Their results reach the Activity's onRequestPermissionsResult
 * under the matching request code. Location and recording requests go through
 * PermissionSettingsHelper callbacks instead. Dialogs are built on the given Activity or on
 * ActivityStack's top Activity.
 */
package com.ixtavik.forum.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.ixtavik.forum.R;
import com.qianfanyun.base.util.PermissionDeniedGuide;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.permission.CameraPermissionDialog;
import com.qianfanyun.base.wedgit.dialog.permission.LocationPermissionDialog;
import com.qianfanyun.base.wedgit.dialog.permission.RecordPermissionDialog;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.LogUtil;
import permissions.OnPermissionCallback;
import app.storage.PermissionSettingsHelper;

import java.util.List;

/**
 * 权限申请，申请权限被拒绝，引导到系统权限设置页面，或者自动弹出权限申请框
 */
public class PermissionUtil {


    /**
     * Distinct codes let onRequestPermissionsResult tell which request a result belongs to.
     */
    public static final int REQUEST_CODE_STORAGE = 123;
    public static final int REQUEST_CODE_LOCATION = 124;
    public static final int REQUEST_CODE_CAMERA = 125;
    public static final int REQUEST_CODE_RECORD = 126;
    public static final int REQUEST_CODE_OTHER = 127;

    /**
     * Result sink for checkLocationPermission: hasPermission when access is available,
     * noPermission on denial or cancel.
     */
    public interface PermissionCallback {
        void hasPermission();
        void noPermission();
    }

    /**
     * Write and read storage permissions requested together as one group.
     */
    public static final String[] STORAGE_PERMISSIONS =
            new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };

    /**
     * Only an AppCompatActivity can act as LifecycleOwner, so for other activities the dialog is
     * not bound to a lifecycle. title becomes the single message and replaces the default text.
     * Confirming triggers the system request, answered in onRequestPermissionsResult under
     * requestCode. Cancel does nothing.
     */
    public static void requestPermissionsWithDialog(final Activity activity, final String[] permissions, final int requestCode, String title) {
        AppCompatActivity appActivity = null;
        if (activity instanceof AppCompatActivity) {
            appActivity = (AppCompatActivity) activity;
        }
        createPermissionDialog(appActivity, new Custom2btnDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }

            @Override
            public void onCancel() {
            }
        }, title);
    }

    /**
     * Returns true at once when CAMERA is granted. Otherwise it shows the dialog and returns false
     * immediately, so callers must wait for the REQUEST_CODE_CAMERA result rather than rely on
     * this value.
     */
    public static boolean checkCameraPermission(final Activity activity) {
        LogUtil.error("checkPermission", "checkCameraPermission");

        int permissioncheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (permissioncheck == PackageManager.PERMISSION_DENIED) {
            final CameraPermissionDialog dialog = new CameraPermissionDialog(activity);
            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
                }
            });

            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining the explanation finishes the calling Activity instead of letting
                    // it continue without camera access.
                    activity.finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
            return false;
        }
        return true;
    }

    /**
     * Calls hasPermission synchronously when PermissionSettingsHelper.isGranted accepts the
     * location pair. Otherwise the outcome arrives later, from the dialog buttons or the helper
     * callbacks.
     */
    public static void checkLocationPermission(final Activity activity, final PermissionCallback callback) {
        final String[] locationPermission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        if (PermissionSettingsHelper.isGranted(activity, locationPermission)) {
            callback.hasPermission();
        } else {
            final LocationPermissionDialog dialog = new LocationPermissionDialog(activity);
            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    PermissionSettingsHelper.with(activity)
                            .permission(locationPermission)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onDenied(List<String> permissions, boolean isallowed) {
                                    callback.noPermission();
                                }

                                @Override
                                public void onGranted(List<String> permissions, boolean isallowed) {
                                    // A grant still maps to noPermission when isallowed is false,
                                    // so hasPermission fires only for a grant with isallowed true.
                                    if (isallowed) {
                                        callback.hasPermission();
                                    } else {
                                        callback.noPermission();
                                    }
                                }
                            });
                }
            });

            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.cancel();
                    // Cancelling also reports noPermission, so the callback hears back whichever
                    // button closes the dialog.
                    callback.noPermission();
                }
            });
            dialog.show();
        }
    }

    /**
     * Returns false whenever the dialog is shown. A grant triggers nothing here, so callers must
     * check again before recording. A denial with isallowed true opens the settings guide through
     * PermissionDeniedGuide.
     */
    public static boolean checkRecordPermission(final Activity activity) {
        LogUtil.error("checkPermission", "checkVoicePermission");
        int permissioncheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);

        if (permissioncheck == PackageManager.PERMISSION_DENIED) {
            final RecordPermissionDialog dialog = new RecordPermissionDialog(activity);
            dialog.setCancelable(false);
            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    PermissionSettingsHelper.with(activity)
                            .permission(Manifest.permission.RECORD_AUDIO)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onDenied(List<String> permissions, boolean isallowed) {
                                    if (isallowed) {
                                        PermissionDeniedGuide.showSettingGuide(activity, 3);
                                    }
                                }

                                @Override
                                public void onGranted(List<String> permissions, boolean isallowed) {
                                }
                            });
                }
            });

            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return false;
        }
        return true;
    }

    /**
     * Returns the dialog with both buttons wired, but no message is set and it is not shown, so
     * the caller must supply the text and show it. OK opens the general system Settings screen
     * from the top Activity.
     */
    public static Custom2btnDialog createSettingsDialog() {
        final Custom2btnDialog customBBDialog = new Custom2btnDialog(ActivityStack.getTopActivity(), R.style.DialogTheme);
        customBBDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customBBDialog.dismiss();
            }
        });
        customBBDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customBBDialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                ActivityStack.getTopActivity().startActivity(intent);
            }
        });

        return customBBDialog;
    }

    /**
     * A custom message is used only when exactly one is passed; zero or several fall back to the
     * default text. addObserver ties the dialog to the owner's Lifecycle, which compiles because
     * Custom2btnDialog is a LifecycleObserver. showInfo is called with confirm and cancel labels
     * before the dialog is returned.
     */
    public static Custom2btnDialog createPermissionDialog(LifecycleOwner owner, Custom2btnDialog.OnDialogClickListener listener, String... msgList) {
        final Custom2btnDialog customBBDialog = new Custom2btnDialog(ActivityStack.getTopActivity(), R.style.DialogTheme);
        String msg = "需权限请求才能进行下一步";
        if (msgList != null && msgList.length == 1) {
            msg = msgList[0];
        }
        if (owner != null) {
            owner.getLifecycle().addObserver(customBBDialog);
        }
        customBBDialog.setOnDialogClickListener(listener);
        customBBDialog.showInfo(msg, "确认", "取消");
        return customBBDialog;
    }

}
