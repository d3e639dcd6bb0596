/*
 * Serves a web page's file input from the camera or the album and passes the picked files back to
 * whichever web view callback is pending. onShowFileChooser or onShowFileChooserTbs stores the
 * callback and chooses acceptMode and the left label from the accepted types. The camera and album
 * rows then launch MediaUploader, and handleFileResult turns its results into file URIs. At each
 * answer, SettingManager.isDisabledFlag() decides whether tencentFilePathCallback or
 * filePathCallback is used, and that callback is set to null once answered. needToSetNull records
 * whether closing the dialog should still answer the callback with null.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.wangjing.utilslibrary.DensityUtil;

import fileuri.FileUriHelper;

import app.setting.SettingManager;

import app.upload2.ImagePickListener;
import app.upload2.MediaUploader;

import java.io.File;
import java.util.List;

public class PhotoDialog extends Dialog {
    @BindView(R.id.linear_cancel)
    LinearLayout linear_cancel;
    @BindView(R.id.relative_camera)
    RelativeLayout relative_camera;
    @BindView(R.id.relative_album)
    RelativeLayout relative_album;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    private Context context;
    /**
     * Pending platform WebView callback; onShowFileChooser sets it, and it is set to null after
     * every answer it receives.
     */
    private ValueCallback<Uri[]> filePathCallback;
    //关闭时是否需要给回调返回null
    private boolean needToSetNull = true;
    /**
     * Upload type passed to MediaUploader: 0 when only images are accepted, 1 when only video is
     * accepted, and -1 otherwise. It stays 0 until a chooser call sets it.
     */
    private int acceptMode;
    private boolean acceptImage = false;
    private boolean acceptVideo = false;

    private com.tencent.smtt.sdk.ValueCallback<Uri[]> tencentFilePathCallback;

    public PhotoDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        // The view is inflated and bound in the constructor, so tvLeft and the rows exist before
        // any chooser call or setLeftText.
        initWindow();
    }

    private void initWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_photo, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.qf_anim_bottom);
        // Width is 78% of the screen width; for example, a 1080 px screen gives 1080 * 0.78 =
        // 842.4, which the int cast truncates to 842 px.
        window.setLayout((int) (DensityUtil.getScreenWidth(context) * 0.78),
                ViewGroup.LayoutParams.WRAP_CONTENT);// 高度设置为内容高度

        bindClickListeners();
    }

    public boolean isAcceptImage() {
        return acceptImage;
    }

    public boolean isAcceptVideo() {
        return acceptVideo;
    }

    public void setAcceptImage(boolean acceptImage) {
        this.acceptImage = acceptImage;
    }

    public void setAcceptVideo(boolean acceptVideo) {
        this.acceptVideo = acceptVideo;
    }

    /**
     * A later onShowFileChooser or onShowFileChooserTbs call overwrites this text with its own
     * label.
     */
    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    /**
     * An empty list yields a null array, the same value a cancel sends. Otherwise each entity's
     * compressed path becomes one URI in list order, so three picks give a three-element array.
     */
    private void handleFileResult(List<FileEntity> fileEntityList) {
        Uri[] results = null;
        if (fileEntityList.size() > 0) {
            results = new Uri[fileEntityList.size()];
            for (int i = 0; i < fileEntityList.size(); i++) {
                results[i] = FileUriHelper.fromFile(new File(fileEntityList.get(i).getCompressPath()));
            }
        }
        // The flag is read when the answer is sent, not when the callback was stored, and only the
        // callback that matches the current setting is answered.
        if (SettingManager.getInstance().isDisabledFlag()) {
            if (tencentFilePathCallback != null) {
                tencentFilePathCallback.onReceiveValue(results);
                tencentFilePathCallback = null;
            }
        } else {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        }
    }

    public interface FileChooserCallback {
        void onChoose(Uri[] reload);
    }

    private void bindClickListeners() {
        linear_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before dismiss so the dismiss listener does not answer a
                // second time; this handler sends the null itself.
                needToSetNull = false;
                if (SettingManager.getInstance().isDisabledFlag()) {
                    if (tencentFilePathCallback != null) {
                        tencentFilePathCallback.onReceiveValue(null);
                        tencentFilePathCallback = null;
                    }
                } else {
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }
                dismiss();
            }
        });
        relative_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // needToSetNull goes false before dismiss, so closing the dialog leaves the
                // callback pending for MediaUploader's result or cancel.
                needToSetNull = false;

                // Camera mode uses the type from the last chooser call; the dialog is dismissed
                // right after launch.
                MediaUploader.newInstance()
                        .setUploadType(acceptMode)
                        .setOpenCamera(true)
                        .setCancelListener(new MediaUploader.CancelListener() {
                            @Override
                            public void cancel() {
                                // On cancel, the flag is set back to true and the pending callback
                                // receives null, so the page gets an answer even when nothing is
                                // picked.
                                needToSetNull = true;
                                new StringBuilder().append("isNeedToSetNull:").append(needToSetNull);
                                if (SettingManager.getInstance().isDisabledFlag()) {
                                    if (tencentFilePathCallback != null && needToSetNull) {
                                        tencentFilePathCallback.onReceiveValue(null);
                                        tencentFilePathCallback = null;
                                    }
                                } else {
                                    if (filePathCallback != null && needToSetNull) {
                                        filePathCallback.onReceiveValue(null);
                                        filePathCallback = null;
                                    }
                                }
                            }
                        })
                        .launch(new ImagePickListener() {
                            @Override
                            public void onResult(List<FileEntity> list) {
                                handleFileResult(list);
                            }
                        });
                dismiss();
            }
        });
        relative_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                needToSetNull = false;

                // Album mode passes 9 to setUploadNum and sets no camera flag; its results and
                // cancels go through the same paths as the camera row.
                MediaUploader.newInstance()
                        .setUploadType(acceptMode)
                        .setUploadNum(9)
                        .setCancelListener(new MediaUploader.CancelListener() {
                            @Override
                            public void cancel() {
                                needToSetNull = true;
                                new StringBuilder().append("isNeedToSetNull:").append(needToSetNull);
                                if (SettingManager.getInstance().isDisabledFlag()) {
                                    if (tencentFilePathCallback != null && needToSetNull) {
                                        tencentFilePathCallback.onReceiveValue(null);
                                        tencentFilePathCallback = null;
                                    }
                                } else {
                                    if (filePathCallback != null && needToSetNull) {
                                        filePathCallback.onReceiveValue(null);
                                        filePathCallback = null;
                                    }
                                }
                            }
                        }).launch(new ImagePickListener() {
                    @Override
                    public void onResult(List<FileEntity> list) {
                        handleFileResult(list);
                    }
                });
                dismiss();
            }
        });
        // Handles a close without any choice, such as the back key or any other dismiss: while
        // needToSetNull is still true, the pending callback receives null.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                new StringBuilder().append("isNeedToSetNull:").append(needToSetNull);
                if (SettingManager.getInstance().isDisabledFlag()) {
                    if (tencentFilePathCallback != null && needToSetNull) {
                        tencentFilePathCallback.onReceiveValue(null);
                        tencentFilePathCallback = null;
                    }
                } else {
                    if (filePathCallback != null && needToSetNull) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }

            }
        });
    }

    /**
     * A callback still pending from an earlier call is answered with null before the new one
     * replaces it.
     */
    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        // The flags are reset from the accepted types of each call, so earlier calls do not
        // carry over to later ones on the same dialog.
        if (acceptTypes != null) {
            acceptImage = false;
            acceptVideo = false;
            for (int i = 0; i < acceptTypes.length; i++) {
                if (acceptTypes[i].contains("image")) {//图片
                    acceptImage = true;
                } else if (acceptTypes[i].contains("video")) {//视频
                    acceptVideo = true;
                }
            }
        }
        // Exactly one of the four checks matches: both flags or neither give -1, images alone give
        // 0, and video alone gives 1. When acceptTypes is null, the flags left by the previous
        // call or by the setters decide.
        if (acceptImage && acceptVideo) {
            acceptMode = -1;
            tvLeft.setText("拍摄");
        }
        if (acceptImage && !acceptVideo) {
            acceptMode = 0;
            tvLeft.setText("拍照");
        }
        if (!acceptImage && acceptVideo) {
            acceptMode = 1;
            tvLeft.setText("拍摄");
        }
        if (!acceptImage && !acceptVideo) {
            acceptMode = -1;
            tvLeft.setText("拍摄");
        }
    }


    /**
     * Works the same as onShowFileChooser but for tencentFilePathCallback, and leaves
     * filePathCallback untouched, so the two pending callbacks are tracked separately.
     */
    public void onShowFileChooserTbs(com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
        if (tencentFilePathCallback != null) {
            tencentFilePathCallback.onReceiveValue(null);
        }

        this.tencentFilePathCallback = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes != null) {
            acceptImage = false;
            acceptVideo = false;
            for (int i = 0; i < acceptTypes.length; i++) {
                if (acceptTypes[i].contains("image")) {//图片
                    acceptImage = true;
                } else if (acceptTypes[i].contains("video")) {//视频
                    acceptVideo = true;
                }
            }
        }
        if (acceptImage && acceptVideo) {
            acceptMode = -1;
            tvLeft.setText("拍摄");
        }
        if (acceptImage && !acceptVideo) {
            acceptMode = 0;
            tvLeft.setText("拍照");
        }
        if (!acceptImage && acceptVideo) {
            acceptMode = 1;
            tvLeft.setText("拍摄");
        }
        if (!acceptImage && !acceptVideo) {
            acceptMode = -1;
            tvLeft.setText("拍摄");
        }
    }

    @Override
    public void show() {
        // Each show restores the null answer, because an earlier camera or album click left the
        // flag false.
        needToSetNull = true;//重置为true
        super.show();
    }

    //主题参数未使用，始终使用DialogTheme
    public PhotoDialog(Context context, int themeResId) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initWindow();
    }
}
