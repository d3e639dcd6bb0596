/*
 * Runs a decode loop that handles one camera frame at a time. The constructor builds the reader
 * hints, starts a background HandlerThread, starts the preview and asks for one frame. Each frame
 * is posted to the decode thread and decoded there, and the outcome comes back as a message to
 * this main-thread handler. A success goes to the DecodeListener and ends the loop until
 * R.id.restart_preview arrives, while a failure asks for the next frame. The running flag, cleared
 * by quit(), stops further frame requests.
 */
package com.ixtavik.forum.scanner.decode;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.ixtavik.forum.R;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import camera.CameraManager;

/**
 * 扫码页的主线程 Handler：开预览后逐帧取相机画面，在后台线程里识别；识别到就交给扫码页
 * （{@link DecodeListener#handleDecode}），识别不到就取下一帧。R.id.restart_preview 重新开始取帧，
 * {@link #quit()} 停止预览和后台线程。
 */
public class CaptureActivityHandler extends Handler {

    /**
     * Private message code for a frame with no barcode; handleMessage tells it apart from the R.id
     * codes only by its value.
     */
    private static final int DECODE_FAILED = 1;

    /**
     * 扫码页：收识别结果。
     */
    public interface DecodeListener {
        void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor);
    }

    private final DecodeListener activity;
    private final CameraManager cameraManager;
    /**
     * Used only on the decode thread; its hints are set once in the constructor.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    /**
     * Read only in requestFrame, which runs only on the main looper (from the constructor or
     * handleMessage).
     */
    private boolean running;

    public CaptureActivityHandler(DecodeListener activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        // Bound to the main looper, so decode results and restarts are always handled on the UI
        // thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // An empty or null collection adds no POSSIBLE_FORMATS hint, so MultiFormatReader tries
        // every format it supports.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        // The thread must be started before getLooper(), which returns null for a thread that is
        // not alive.
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        running = true;
        cameraManager.startPreview();
        requestFrame();
    }

    private void requestFrame() {
        if (!running) {
            return;
        }
        cameraManager.requestPreviewFrame(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                // The preview size is read on the callback thread because the decode thread needs
                // width and height to interpret the YUV buffer.
                final Camera.Size size = camera.getParameters().getPreviewSize();
                decodeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        decodeFrame(data, size.width, size.height);
                    }
                });
            }
        });
    }

    private void decodeFrame(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The crop is the whole frame (offset 0,0, full size) and is not mirrored; an
            // IllegalArgumentException from a bad size is handled like a frame with no code.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            result = null;
        } finally {
            // Runs for every frame, found or not, so reader state never carries from one frame to
            // the next.
            reader.reset();
        }
        if (result != null) {
            // Only DECODE_FAILED asks for another frame, so after a success no frame is requested
            // until restart_preview.
            Message.obtain(this, R.id.decode_succeeded, result).sendToTarget();
        } else {
            Message.obtain(this, DECODE_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.decode_succeeded) {
            // The listener gets no bitmap and a scale factor of 1.
            activity.handleDecode((Result) message.obj, null, 1f);
        } else if (message.what == R.id.restart_preview) {
            running = true;
            cameraManager.startPreview();
            requestFrame();
        } else if (message.what == DECODE_FAILED) {
            requestFrame();
        }
    }

    /**
     * 停止预览和识别线程，丢掉还没处理的消息。
     */
    public void quit() {
        // Cleared first, so a decode that finishes after quit and posts DECODE_FAILED cannot
        // request another frame.
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        // Drops the messages already queued; a decode still running on the other thread can post
        // after this.
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.restart_preview);
        removeMessages(DECODE_FAILED);
    }
}
