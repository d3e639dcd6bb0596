package app.upload2;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import app.storage.PermissionSettingsHelper;
import com.qianfanyun.base.wedgit.dialog.permission.CameraPermissionDialog;

/**
 * The confirm button of the camera permission dialog: closes the dialog and asks for the camera
 * permission; CameraPermissionCallback takes the answer (audio next for a video flow).
 */
public class CameraPermissionClickListener implements View.OnClickListener {

    public final MediaUploader uploader;
    public final CameraPermissionDialog dialog;
    public final Activity activity;
    public final boolean needAudio;

    public CameraPermissionClickListener(MediaUploader uploader, CameraPermissionDialog dialog, Activity activity, boolean needAudio) {
        this.uploader = uploader;
        this.dialog = dialog;
        this.activity = activity;
        this.needAudio = needAudio;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PermissionSettingsHelper.with(activity).permission(Manifest.permission.CAMERA).request(new CameraPermissionCallback(this));
    }
}
