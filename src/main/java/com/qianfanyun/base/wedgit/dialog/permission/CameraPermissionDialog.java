/*
 * Two-button dialog that explains the camera use before the caller requests the permission; show
 * sets the texts again if the content text is empty.
 */
package com.qianfanyun.base.wedgit.dialog.permission;

import android.content.Context;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

/**
 * 申请相机权限前的说明弹窗：说明用途，确定后由调用方发起权限申请，取消则不申请。
 */
public class CameraPermissionDialog extends Custom2btnDialog {

    public CameraPermissionDialog(Context context) {
        super(context);
        setTexts("拍照和录像需要相机权限，请在接下来的提示中允许", "确定", "取消");
    }

    @Override
    public void show() {
        if (getContentView().length() == 0) {
            setTexts("拍照和录像需要相机权限，请在接下来的提示中允许", "确定", "取消");
        }
        super.show();
    }
}
