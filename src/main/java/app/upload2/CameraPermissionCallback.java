/*
 * Takes the result of the camera permission request started from the camera permission dialog. It
 * then either asks for the microphone next or opens the camera screen, using the uploader and
 * activity held by the click listener.
 */
package app.upload2;

import android.content.Intent;

import app.router.Router;
import app.upload2.MediaUploader.CameraPermissionClickListener;
import permissions.OnPermissionCallback;
import com.qianfanyun.base.router.QfRouterClass;
import com.wangjing.base.R;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.List;

public class CameraPermissionCallback implements OnPermissionCallback {

    public final CameraPermissionClickListener clickListener;

    public CameraPermissionCallback(CameraPermissionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Every denial, with or without do-not-ask-again, ends in the dialog that offers the app's
     * system settings.
     */
    @Override
    public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
        MediaUploader.showSettingsDialog(clickListener.uploader, clickListener.activity, "当前状态无法拍摄，请先开启相机权限");
    }

    @Override
    public void onGranted(List<String> grantedPermissions, boolean allGranted) {
        // For a video flow the microphone is requested next, and the camera opens only after that
        // grant.
        if (clickListener.needAudio) {
            MediaUploader.requestRecordPermission(clickListener.uploader, clickListener.activity);
        } else {
            // Any camera screen that is already open is finished first, and then a fresh one is
            // started.
            ActivityStack.finishActivity(Router.getActivityClass(QfRouterClass.NewCameraActivity));
            Intent intent = new Intent(clickListener.activity, Router.getActivityClass(QfRouterClass.NewCameraActivity));
            clickListener.activity.startActivity(intent);
            clickListener.activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.anim_empty);
        }
    }
}
