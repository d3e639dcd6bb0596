/*
 * Runs a barcode and QR scanning screen that shows a camera preview on a SurfaceView and decodes
 * frames through CaptureActivityHandler; it can also decode an image picked from the gallery.
 * onResume calls initResume only when camera permission is held. initResume opens the camera at
 * once if the surface already exists, or else waits for surfaceCreated, and onPause quits the
 * handler and closes the camera again. Results from the live preview, from the picker on request
 * 110 and from the crop screen on request 111 all go through handleScanResult, which opens a
 * group-join screen, posts a CaptureEvent to a web caller, or routes the text through dialogs and
 * AppLinkRouter. Gallery images are decoded on worker threads, and results come back to the main
 * thread through MainThreadExecutor or ResultHandler.
 */
package com.ixtavik.forum.activity.photo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Chat.JoinGroupConfirmActivity;
import com.ixtavik.forum.activity.My.CropImageActivity;
import com.ixtavik.forum.scanner.IntentSource;
import com.ixtavik.forum.scanner.decode.BitmapDecoder;
import com.ixtavik.forum.scanner.decode.CaptureActivityHandler;
import com.ixtavik.forum.scanner.view.ViewfinderView;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.util.PermissionUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.util.AtMentionUtils;
import com.qianfanyun.base.util.UriStreamUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.AppSettingsLauncher;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.MainThreadExecutor;
import com.wangjing.utilslibrary.ResourceUtils;
import com.wangjing.utilslibrary.UriPathUtils;
import com.wangjing.utilslibrary.UrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;

import camera.CameraManager;
import app.settings.AppConfig;
import event.CaptureEvent;
import fileuri.FileUriHelper;
import gesture.ZoomGestureDetector;
import app.image.BitmapUtils;
import app.image.BitmapUtils2;
import bitmap.BitmapUtil;
import app.share.dialog.ProgressDialogFactory;
import scan.AmbientLightManager;
import scan.BeepManager;
import qrcode.QrCodeDecoder;
import scan.FinishListener;
import scan.InactivityTimer;
import com.google.zxing.client.result.ResultParser;
import app.setting.SettingManager;

/**
 * Implements SurfaceHolder.Callback so the camera is opened only once a preview surface exists,
 * and View.OnClickListener for the gallery and flashlight buttons wired in init.
 */
public final class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener, CaptureActivityHandler.DecodeListener {
    public static final String TAG = CaptureActivity.class.getSimpleName();
    /**
     * Static, so the value is shared by every instance; init sets it from isNetworkConnected each
     * time the screen is created.
     */
    public static boolean hadNetWork = false;
    /**
     * Request code for the chooser opened by the capture_scan_photo button; pickPhoto uses 110 and
     * the crop screen uses 111, and onActivityResult switches on all three.
     */
    public static final int REQUEST_PICK_IMAGE = 100;
    public View captureFrame;
    public ZoomGestureDetector zoomController;
    /**
     * True between surfaceCreated and surfaceDestroyed; initResume reads it to choose between
     * opening the camera at once and waiting for the callback, and onPause reads it to decide
     * whether to remove the callback.
     */
    public boolean hasSurface;
    public InactivityTimer inactivityTimer;
    public BeepManager beepManager;
    public AmbientLightManager ambientLightManager;
    public CameraManager cameraManager;
    /**
     * Null whenever the camera is closed; onPause and initResume clear it, and initCamera creates
     * a new one after the driver opens.
     */
    public CaptureActivityHandler captureHandler;
    /**
     * Set by handleDecode and cleared by showViewfinder; onKeyDown uses it to decide whether Back
     * restarts the preview or leaves the screen.
     */
    public Result lastResult;
    /**
     * Holds a result that arrives while captureHandler is null, so that sendDecodeResult(null,
     * null) in initCamera can deliver it once a handler exists.
     */
    public Result pendingResult;

    public ViewfinderView viewfinderView;

    public Button rightButton;
    public Toolbar toolbar;
    public Collection<BarcodeFormat> decodeFormats;
    public Map<DecodeHintType, ?> decodeHints;
    public String characterSet;
    public String photoPath;
    /**
     * Set only in the Type_WEBVIEW branch of handleScanResult, just before the result event is
     * posted, so finish does not post a second event.
     */
    public boolean fromWebCall = false;

    public IntentSource intentSource;
    public boolean flashOn;

    /**
     * what codes for ResultHandler, sent by the worker thread that decodes an image picked with
     * request 100.
     */
    public static final int MSG_DECODE_SUCCEEDED = 200;
    public static final int MSG_DECODE_FAILED = 300;

    /**
     * Intent extra key read in handleScanResult; when the intent has extras but no such key,
     * Bundle.getInt returns 0, which equals TYPE_NORMAL.
     */
    public static final String TYPE = "type";
    public static final int TYPE_NORMAL = 0x00;
    public static final int Type_WEBVIEW = 0x01;
    public static final int[] typeCodes = new int[]{TYPE_NORMAL, Type_WEBVIEW};
    /**
     * True only when the screen was started with ACTION_VIEW as the root of its task; Back then
     * goes through finishAndGoToMain, and the value is passed on to JoinGroupConfirmActivity.
     */
    public boolean goToMainOnBack = false;

    /**
     * tag and functionName are copied into every CaptureEvent posted from finish and from the
     * Type_WEBVIEW branch.
     */
    public String tag = "";
    public String functionName = "";

    /**
     * Created with the activity, so it is bound to the main thread's looper and lets the picker's
     * worker thread show toasts.
     */
    public final Handler resultHandler = new ResultHandler(this);

    /**
     * Static with a WeakReference, so queued messages do not keep a finished activity reachable;
     * activityRef.get() can return null once the activity has been collected.
     */
    public static class ResultHandler extends Handler {
        public final WeakReference<Activity> activityRef;

        public ResultHandler(Activity activity) {
            this.activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only shows a toast: the parsed text on success, or a failure message; neither case
            // reaches handleScanResult.
            switch (msg.what) {
                case MSG_DECODE_SUCCEEDED:
                    Toast.makeText(activityRef.get(), "解析成功，结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                case MSG_DECODE_FAILED:
                    Toast.makeText(activityRef.get(), "解析图片失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * super.finish runs first, and then, unless the result already went to a web caller, an event
     * with tag, functionName and a fixed result string is posted, so a web caller gets exactly one
     * CaptureEvent per scan.
     */
    @Override
    public void finish() {
        super.finish();
        if (!fromWebCall) {
            CaptureEvent myEvent = new CaptureEvent(tag, functionName, "quadalio##1024");
            MyApplication.getBus().post(myEvent);
        }
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    /**
     * Only recycles the viewfinder's bitmap; it does not redraw or show the view.
     */
    public void drawViewfinder() {
        viewfinderView.recycleBitmap();
    }

    public Handler getHandler() {
        return captureHandler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Live-preview success path: resets the inactivity timer, stores the result for the Back-key
     * check, plays the beep and routes the result through handleScanResult.
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        inactivityTimer.onActivity();
        lastResult = rawResult;
        beepManager.playBeep();
        handleScanResult(rawResult);
    }

    /**
     * With no handler, rawResult is stored as pendingResult, even when null, which replaces
     * anything pending. With a handler, a non-null rawResult replaces the pending one, whatever is
     * pending is sent as decode_succeeded, and the slot is cleared. For example, initCamera's call
     * (null, null) sends a stored result if there is one and otherwise sends nothing.
     */
    public final void sendDecodeResult(Bitmap barcode, Result rawResult) {
        CaptureActivityHandler handler = captureHandler;
        if (handler == null) {
            this.pendingResult = rawResult;
            return;
        }
        if (rawResult != null) {
            this.pendingResult = rawResult;
        }
        Result msgResult = this.pendingResult;
        if (msgResult != null) {
            Message message = Message.obtain(captureHandler, R.id.decode_succeeded, msgResult);
            captureHandler.sendMessage(message);
        }
        this.pendingResult = null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Keeps the display on for as long as this window is shown, so the screen does not dim
        // while someone aims the camera.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_capture);
        setSlideBack();
        captureFrame = findViewById(R.id.capture_frame);
        // Stays false until surfaceCreated, so the first initResume installs the callback instead
        // of opening the camera on a missing surface.
        hasSurface = false;

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        ambientLightManager = new AmbientLightManager(this);

        toolbar = findViewById(R.id.tool_bar);
        toolbar.setContentInsetsAbsolute(0, 0);

        if (getIntent() != null) {
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                // 由外部链接启动且为任务根时，返回时回到主页
                if (isTaskRoot()) {
                    goToMainOnBack = true;
                } else {
                    goToMainOnBack = false;
                }
            }
        }

        TextView titleTv = findViewById(R.id.title);
        titleTv.setText(R.string.zxing_shaoyishao);
        setUniversalTitle(titleTv);
        findViewById(R.id.capture_scan_photo).setOnClickListener(this);
        findViewById(R.id.capture_flashlight).setOnClickListener(this);

        // The same connectivity check sets the static flag and switches the viewfinder's
        // network-error state.
        hadNetWork = isNetworkConnected();

        viewfinderView = findViewById(R.id.capture_viewfinder_view);

        if (!isNetworkConnected()) {
            viewfinderView.setNetworkError(true);
        } else {
            viewfinderView.setNetworkError(false);
        }
        backButton = findViewById(R.id.capture_btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The toolbar's right button opens the gallery picker (request 110), not the chooser used
        // by capture_scan_photo (request 100).
        rightButton = findViewById(R.id.right);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhoto();
            }
        });
    }


    /**
     * Returns false when there is no active network, and true when the active one is connected or
     * still connecting.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    public RelativeLayout backButton;

    @Override
    public void setAppTheme() {
    }

    /**
     * Without camera permission nothing is set up here; the grant path in
     * onRequestPermissionsResult, request code 125, calls initResume instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtil.checkCameraPermission(this)) {
            initResume();
        }
    }

    /**
     * The early return stops a second setup when the grant path and onResume both reach here while
     * the camera is already open.
     */
    public void initResume() {
        if (cameraManager != null && cameraManager.isOpen()) {
            return;
        }
        // A new CameraManager is created on each resume that finds no camera open, so the zoom
        // listener must read the field at zoom time rather than capture an instance.
        cameraManager = new CameraManager(getApplication());
        // The viewfinder is looked up again and bound to the new CameraManager, so it draws
        // against the camera that is about to be opened.
        viewfinderView = findViewById(R.id.capture_viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);

        // Drops any handler and result left over; initCamera creates a fresh handler, and Back no
        // longer restarts the preview.
        captureHandler = null;
        lastResult = null;
        SurfaceView surfaceView = findViewById(R.id.capture_preview_view);
        if (zoomController == null) {
            zoomController = new ZoomGestureDetector(this);
            zoomController.setOnZoomListener(new ZoomGestureDetector.OnZoomListener() {
                @Override
                public void onZoom(float zoomFactor) {
                    LogUtil.d("zoomFactor--->" + zoomFactor);
                    cameraManager.setZoom(zoomFactor);
                }
            });
        }
        // Only touches with two or more pointers reach the zoom detector; returning true consumes
        // every touch, single taps included.
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int pointerCount = motionEvent.getPointerCount();
                if (pointerCount > 1) {
                    zoomController.onTouchEvent(motionEvent);
                }
                return true;
            }
        });
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The surface already exists, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            surfaceHolder.addCallback(this);
        }

        // These restart the helpers that onPause stopped. With intentSource set to NONE, Back
        // after a result restarts the preview, as onKeyDown checks.
        beepManager.prepare();
        ambientLightManager.start(cameraManager);
        inactivityTimer.onResume();
        intentSource = IntentSource.NONE;
        decodeFormats = null;
        characterSet = null;
    }

    /**
     * The handler is quit and cleared before the camera driver closes, so no decode message
     * reaches it after the camera is released.
     */
    @Override
    public void onPause() {
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }

        inactivityTimer.onPause();
        ambientLightManager.stop();
        beepManager.close();
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }

        // When the surface never came up, the callback is removed so a late surfaceCreated cannot
        // open the camera while paused; initResume adds it again on the next resume.
        if (!hasSurface) {
            SurfaceView surfaceView = findViewById(R.id.capture_preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    /**
     * Request 125 is the camera permission. A grant marks the surface as present and runs
     * initResume, which then calls initCamera with the current holder. A denial, or an empty
     * result array, shows a toast and finishes the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 相机权限
            case 125: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    hasSurface = true;
                    initResume();
                } else {
                    Toast.makeText(this, "请先打开相机权限", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Stops the inactivity timer for good; onPause only pauses it.
     */
    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.capture_scan_photo) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            photoPickerIntent.setType("image/*");
            startActivityForResult(Intent.createChooser(photoPickerIntent, "选择二维码图片"), REQUEST_PICK_IMAGE);
        } else if (id == R.id.capture_flashlight) {
            if (flashOn) {
                cameraManager.setTorch(false);
                flashOn = false;
            } else {
                cameraManager.setTorch(true);
                flashOn = true;
            }
        }
    }

    /**
     * Opens the media store's image picker; its result arrives as request 110 and is handled by
     * decodeFromUri.
     */
    public final void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 110);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored and the camera
        // screen stays open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //选择本地图片
                case REQUEST_PICK_IMAGE: {
                    // The path comes from the DATA column when the provider has one, and otherwise
                    // from UriPathUtils. If the cursor has no rows, photoPath keeps whatever it
                    // held before.
                    Uri uri = data.getData();
                    ContentResolver resolver = getContentResolver();
                    Cursor cursor = resolver.query(uri, null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                            photoPath = dataIndex >= 0 ? cursor.getString(dataIndex) : UriPathUtils.getPath(this, uri);
                        }
                        cursor.close();
                    } else {
                        photoPath = UriPathUtils.getPath(this, uri);
                    }
                    // The dialog cannot be cancelled, so it stays up until the worker thread below
                    // finishes decoding and dismisses it.
                    final ProgressDialog progressDialog = ProgressDialogFactory.create(this);
                    progressDialog.setMessage("正在扫描...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // Loads and decodes the file off the main thread, then reports through
                    // resultHandler as a success message with the parsed text, or as a failure.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap scanBitmap = BitmapUtil.load(photoPath);
                            BitmapDecoder decodeResult = new BitmapDecoder(CaptureActivity.this);
                            Result rawResult = decodeResult.decode(scanBitmap);
                            if (rawResult != null) {
                                Message m = resultHandler.obtainMessage();
                                m.what = MSG_DECODE_SUCCEEDED;
                                m.obj = ResultParser.parseResult(rawResult).toString();
                                resultHandler.sendMessage(m);
                            } else {
                                Message m = resultHandler.obtainMessage();
                                m.what = MSG_DECODE_FAILED;
                                resultHandler.sendMessage(m);
                            }
                            progressDialog.dismiss();
                        }
                    }).start();
                    break;
                }
                // Gallery pick: decodeFromUri handles orientation and decoding, and falls back to
                // the crop screen.
                case 110:
                    Uri uri = data.getData();
                    decodeFromUri(uri);
                    break;
                // Crop result: the cropped image is read from AppConfig.zxingImagePath and decoded
                // on the main thread. Success routes the result; failure finishes the screen and
                // shows a toast.
                case 111:
                    String cropImagePath = AppConfig.zxingImagePath;
                    Uri resultUri = FileUriHelper.getUriForPath(mContext, cropImagePath);
                    final Result result = decodeResultFromUri(mContext, resultUri);
                    if (result != null) {
                        handleScanResult(result);
                    } else {
                        finish();
                        Toast.makeText(this, "无法识别", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (goToMainOnBack) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back after a live result with no intent source restarts the preview at once and
                // keeps the screen. showViewfinder clears lastResult, so a second Back falls
                // through to the default handling.
                if (intentSource == IntentSource.NONE && lastResult != null) {
                    restartPreviewAfterDelay(0L);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                // Handle these events so they don't launch the Camera app
                return true;
            // Volume keys are always consumed here; they are passed on to the camera only when a
            // CameraManager exists.
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (cameraManager != null) {
                    cameraManager.handleVolumeUp();
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (cameraManager != null) {
                    cameraManager.handleVolumeDown();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * The hasSurface guard makes only the first creation open the camera; later callbacks are
     * ignored until surfaceDestroyed resets the flag.
     */
    @Override
    public void surfaceCreated(android.view.SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    /**
     * Clearing the flag makes the next initResume wait for surfaceCreated, and makes onPause
     * remove the callback.
     */
    @Override
    public void surfaceDestroyed(android.view.SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Turns the raw result into text with ResultParser. Every branch below works on that text,
     * whether it came from the live preview, the crop screen or decodeFromUri.
     */
    public final void handleScanResult(Result rawResult) {
        //扫描结果
        final String result = ResultParser.parseResult(rawResult).toString();
        LogUtil.e(TAG, "识别结果:" + result);
        // Group-join links: the text must contain the share host followed by the group path and
        // gid. The gid is read from the parsed query, so "gid=12" gives 12, while a missing or
        // non-numeric value such as "gid=abc" leaves 0.
        if (result.contains(SettingManager.getInstance().getShareHost() + "/wap/group/index?gid")) {
            //扫码进群，确认对话框
            Map<String, String> params = UrlUtils.Companion.parseParams(result);
            int gid = 0;
            for (String key : params.keySet()) {
                if (key.equals("gid")) {
                    String value = params.get(key);
                    try {
                        gid = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            Intent intent = new Intent(mContext, JoinGroupConfirmActivity.class);
            intent.putExtra("gid", gid);
            intent.putExtra("isGoToMain", goToMainOnBack);
            mContext.startActivity(intent);
            finish();
        } else {
            // With extras, TYPE 0 (or no TYPE key) opens the text through AppLinkRouter, and TYPE
            // 1 sends it back as an event. Any other value matches neither branch, so the screen
            // stays open.
            if (getIntent() != null && getIntent().getExtras() != null) {
                if (getIntent().getExtras().getInt(TYPE) == TYPE_NORMAL) {
                    AppLinkRouter.openUrl(mContext, result, false);
                    finish();
                } else if (getIntent().getExtras().getInt(TYPE) == Type_WEBVIEW) {
                    //扫码结果回传
                    fromWebCall = true;
                    // Concatenating with "" turns a missing tag extra into the text "null", while
                    // functionName can stay null.
                    tag = "" + getIntent().getStringExtra("tag");
                    functionName = getIntent().getStringExtra("functionName");
                    CaptureEvent myEvent = new CaptureEvent(tag, functionName, result + "");
                    MyApplication.getBus().post(myEvent);
                    finish();
                }
            } else {
                //扫码结果
                Uri uri = Uri.parse(result);
                boolean isHttp = false;
                if (getString(R.string.app_name_pinyin).equals(uri.getScheme())
                        || (uri.getScheme() != null && uri.getScheme().contains("http"))) {
                    isHttp = false;
                } else {
                    isHttp = true;
                }
                // For texts containing "gominiprogram", a one-shot static dismiss listener is
                // installed that clears itself and finishes this screen when a dialog is
                // dismissed.
                final boolean containsMini = result.contains("gominiprogram");
                if (containsMini) {
                    //mini program 弹出跳转框确认跳转
                    AtMentionUtils.onDismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            AtMentionUtils.onDismissListener = null;
                            finish();
                        }
                    };

                } else {
                    // When some installed app can handle the text as a view intent, a confirm
                    // dialog is shown on the top activity. Allow starts that app and finishes this
                    // screen; cancel only closes the dialog.
                    if (isHttp) {
                        //验证跳转第三方
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            final Custom2btnDialog dialog = new Custom2btnDialog(ActivityStack.getTopActivity());
                            String msg = "即将离开" + ResourceUtils.getString(R.string.app_name) + "，前往其他应用程序";
                            dialog.showInfo(msg, "允许", "取消");
                            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(intent);
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            // When no app handles it and the scheme is "wjdailyapp", a dialog
                            // offers a store page. If that launch throws, the error is printed and
                            // the dialog stays open. Other unhandled schemes get no dialog.
                            if ("wjdailyapp".equals(uri.getScheme())) {
                                final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                                String msg = "暂未安装示例新闻App，是否跳转到下载页面？";
                                dialog.showInfo(msg, "允许", "取消");
                                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Uri rUri = Uri.parse("market://details?id=com.example.newsapp");
                                        Intent intent = new Intent(Intent.ACTION_VIEW, rUri);
                                        try {
                                            startActivity(intent);
                                            dialog.dismiss();
                                            finish();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    }
                }
                // The router is called for every text in this branch, including those that just
                // opened a dialog, and the bundle marks the call as coming from a scan.
                Bundle bundle = new Bundle();
                bundle.putBoolean("scan", true);
                AppLinkRouter.openUrlWithBundle(mContext, result, false, bundle, false);
                //小程序展示弹窗 其他界面
                if ((!containsMini && !isHttp)) {
                    finish();
                }
            }

        }

    }


    /**
     * A null uri shows a toast and returns. Otherwise all file work and decoding run on a new
     * worker thread.
     */
    public final void decodeFromUri(final Uri uri) {
        if (uri == null) {
            Toast.makeText(this, "无法裁剪", Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = UriPathUtils.getPath(CaptureActivity.this, uri);
                Uri source = uri;

                //修正图片方向
                try {
                    // Reads the rotation angle from the stream, which the finally block always
                    // closes, even when reading fails.
                    InputStream in = UriStreamUtils.openInputStream(CaptureActivity.this, uri);
                    int angle;
                    try {
                        angle = BitmapUtils2.readPictureDegree(in);
                    } finally {
                        if (in != null) {
                            in.close();
                        }
                    }

                    // Only rotated images are re-decoded, scaled to the screen size, rotated and
                    // written to a copy in the cache at full JPEG quality, so the next decode sees
                    // them upright; the picked picture stays as it is.
                    if (angle != 0) {
                        Bitmap bitmap = BitmapUtils2.decodeSampledBitmap(path, DensityUtil.getScreenWidth(CaptureActivity.this), DensityUtil.getScreenHeight(CaptureActivity.this));
                        bitmap = BitmapUtils.rotateBitmap(bitmap, angle);

                        // The copy is written only when the original uri still opens to a non-null
                        // descriptor; that descriptor is closed at once and serves only as this
                        // check.
                        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
                        if (parcelFileDescriptor != null) {
                            parcelFileDescriptor.close();
                            File upright = new File(getCacheDir(), "zxing_upright.jpg");
                            OutputStream outputStream;
                            outputStream = new FileOutputStream(upright);

                            //100 为质量参数
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.close();
                            source = Uri.fromFile(upright);
                            path = upright.getPath();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // On success the result is routed on the main thread. On failure the crop screen
                // gets the path, either the original or the upright copy, and returns as request
                // 111.
                final Result result = decodeResultFromUri(mContext, source);
                if (result != null) {
                    MainThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            handleScanResult(result);
                        }
                    });
                } else {
                    Intent intent = new Intent(CaptureActivity.this, CropImageActivity.class);
                    intent.putExtra("path", path);
                    intent.putExtra("isZxing", true);
                    startActivityForResult(intent, 111);
                }
            }
        }).start();


    }

    /**
     * Decodes in two passes on the same descriptor: first the bounds only, to pick a sample size
     * for a 1080 by 1080 target, then the scaled bitmap for QrCodeDecoder. Any exception,
     * including a null descriptor, ends in null.
     */
    public Result decodeResultFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
            options.inJustDecodeBounds = false;
            // The sample size is computed from the bounds read in the pass above.
            options.inSampleSize = BitmapUtils2.calculateInSampleSize(options, 1080, 1080);
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
            parcelFileDescriptor.close();
            return QrCodeDecoder.decode(bitmap);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null holder throws; an already open camera returns. After the driver opens, a handler is
     * created if there is none, and any result stored before that is flushed through
     * sendDecodeResult.
     */
    public final void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
            }
            sendDecodeResult(null, null);
        } catch (IOException | RuntimeException ioe) {
            showCameraErrorDialog();
        }
    }

    /**
     * The restart is queued only when a handler exists, but the viewfinder is shown and lastResult
     * cleared every time.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
        showViewfinder();
    }

    public final void showViewfinder() {
        viewfinderView.setVisibility(View.VISIBLE);
        lastResult = null;
    }

    /**
     * The OK button and cancelling the dialog both go to FinishListener.
     */
    public final void showCameraErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.zxing_msg_camera_framework_bug));
        builder.setPositiveButton(R.string.zxing_button_ok, new FinishListener(this));
        builder.setOnCancelListener(new FinishListener(this));
        builder.show();
    }

    /**
     * Does nothing for a null or finishing activity. The dialog cannot be cancelled: the settings
     * button opens the app's settings and leaves the activity open, while cancel closes the dialog
     * and finishes the given activity.
     */
    public final void showSettingsDialog(final Activity activity, String message) {

        if (activity == null || activity.isFinishing()) return;
        final Custom2btnDialog dialog = new Custom2btnDialog(activity);
        dialog.setCancelable(false);
        dialog.showInfo(message, "去设置", "取消");
        dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AppSettingsLauncher(activity).open();
                dialog.dismiss();
            }

        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.finish();
            }

        });
    }

}
