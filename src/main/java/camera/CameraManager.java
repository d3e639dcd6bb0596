/*
 * Controls one camera for scanning, guarded by the instance lock. Callers open it onto a surface
 * with openDriver, then call startPreview, then ask for frames one at a time with
 * requestPreviewFrame. closeDriver stops the preview, releases the camera and forgets the framing
 * square. The previewing flag keeps start and stop from being sent twice, and torch and zoom calls
 * do nothing while the camera is closed.
 */
package camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * The back camera for the QR scanner: opens it onto a preview surface, gives the square framing
 * rectangle codes are read from, and drives the torch and zoom.
 */
@SuppressWarnings("deprecation")
public class CameraManager {
    /** The framing square is this part of the screen's shorter side. */
    private static final float FRAME_RATIO = 0.625f;
    /**
     * Zoom levels moved per volume-key press.
     */
    private static final int ZOOM_STEP = 1;

    private final Context context;
    private Camera camera;
    private Rect framingRect;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // A second call on an open camera keeps it and only rebinds the surface and the focus
        // mode.
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                // Camera.open throws a RuntimeException when it can't connect to the camera; it is
                // wrapped so callers handle one exception type.
                throw new IOException("cannot open the camera", e);
            }
            if (camera == null) {
                // Camera.open returns null on a device without a back-facing camera.
                throw new IOException("no back camera");
            }
        }
        camera.setPreviewDisplay(holder);
        Camera.Parameters params = camera.getParameters();
        List<String> focusModes = params.getSupportedFocusModes();
        // Continuous focus is set only if offered; otherwise the camera's default focus mode
        // stays.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(params);
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /** Asks for the next preview frame, handed to callback. */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(callback);
        }
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            // Cleared so the next getFramingRect measures the screen again.
            framingRect = null;
        }
    }

    /** The centred square of the screen in which codes are looked for. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            Point screen = new Point(dm.widthPixels, dm.heightPixels);
            // For a 1080 x 1920 screen: side = 1080 x 0.625 = 675, left = (1080 - 675) / 2 = 202,
            // top = (1920 - 675) / 2 = 622, giving the square from 202,622 to 877,1297.
            int side = (int) (Math.min(screen.x, screen.y) * FRAME_RATIO);
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        List<String> modes = params.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // A mode the camera doesn't list is not set, so the torch stays as it was.
        if (modes != null && modes.contains(mode)) {
            params.setFlashMode(mode);
            camera.setParameters(params);
        }
    }

    /** Multiplies the current zoom by factor (pinch), within the camera's range. */
    public synchronized void setZoom(float factor) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        if (!params.isZoomSupported()) {
            return;
        }
        int max = params.getMaxZoom();
        // A zoom of 0 counts as 1 so a pinch can grow from the unzoomed state: zoom 0 with factor
        // 2.0 gives round(1 x 2.0) = 2, and zoom 10 with 0.5 gives 5; the result is then clamped
        // to 0..max.
        int zoom = Math.round(Math.max(1, params.getZoom()) * factor);
        params.setZoom(Math.max(0, Math.min(max, zoom)));
        camera.setParameters(params);
    }

    public void handleVolumeUp() {
        stepZoom(ZOOM_STEP);
    }

    public void handleVolumeDown() {
        stepZoom(-ZOOM_STEP);
    }

    private synchronized void stepZoom(int step) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        if (params.isZoomSupported()) {
            // One step up or down, clamped to 0..getMaxZoom(), so presses at either end change
            // nothing.
            params.setZoom(Math.max(0, Math.min(params.getMaxZoom(), params.getZoom() + step)));
            camera.setParameters(params);
        }
    }
}
