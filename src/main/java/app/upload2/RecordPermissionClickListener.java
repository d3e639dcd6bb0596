package app.upload2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.List;

import app.router.Router;
import app.storage.PermissionSettingsHelper;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.wedgit.dialog.permission.RecordPermissionDialog;
import com.wangjing.base.R;
import com.wangjing.utilslibrary.ActivityStack;
import permissions.OnPermissionCallback;

/**
 * The confirm button of the record permission dialog: closes the dialog and asks for the
 * microphone; once granted the camera opens, else the user is pointed to settings.
 */
public class RecordPermissionClickListener implements View.OnClickListener {

    public final MediaUploader uploader;
    public final RecordPermissionDialog dialog;
    public final Activity activity;

    public RecordPermissionClickListener(MediaUploader uploader, RecordPermissionDialog dialog, Activity activity) {
        this.uploader = uploader;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PermissionSettingsHelper.with(activity).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewCameraActivity));
                Intent intent = new Intent(activity, Router.getActivityClass(QfRouterClass.NewCameraActivity));
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.anim_empty);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                MediaUploader.showSettingsDialog(uploader, activity, "当前状态无法录音，请先开启录音权限");
            }
        });
    }
}
