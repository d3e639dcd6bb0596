/*
 * Two-button dialog that explains the microphone use before the caller requests the permission;
 * show sets the texts again if the content text is empty.
 */
package com.qianfanyun.base.wedgit.dialog.permission;

import android.content.Context;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

/**
 * 申请麦克风权限前的说明弹窗：说明用途，确定后由调用方发起权限申请，取消则不申请。
 */
public class RecordPermissionDialog extends Custom2btnDialog {

    public RecordPermissionDialog(Context context) {
        super(context);
        setTexts("录制语音和视频需要麦克风权限，请在接下来的提示中允许", "确定", "取消");
    }

    @Override
    public void show() {
        if (getContentView().length() == 0) {
            setTexts("录制语音和视频需要麦克风权限，请在接下来的提示中允许", "确定", "取消");
        }
        super.show();
    }
}
