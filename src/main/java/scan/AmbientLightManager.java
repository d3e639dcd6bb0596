/*
 * Listens to the light sensor between start and stop and switches the torch of the CameraManager
 * handed to start. A reading at or below 45 lux turns it on, at or above 450 turns it off, and
 * anything between leaves it as it is, so light near one threshold does not flip the torch back
 * and forth.
 */
package scan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import camera.CameraManager;

/**
 * Turns the torch on in the dark and off again in good light while the scanner runs.
 */
public class AmbientLightManager implements SensorEventListener {
    public static final float TOO_DARK_LUX = 45.0f;
    public static final float BRIGHT_ENOUGH_LUX = 450.0f;

    private final Context context;
    private CameraManager cameraManager;
    private Sensor lightSensor;

    public AmbientLightManager(Context context) {
        this.context = context;
    }

    public void start(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // No sensor service or no light sensor leaves lightSensor null, so nothing is registered
        // and stop skips unregistering.
        lightSensor = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (lightSensor != null) {
            sm.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (lightSensor != null) {
            SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sm.unregisterListener(this);
            lightSensor = null;
        }
        // Cleared even when no sensor was registered, so any event arriving after stop finds no
        // camera and does nothing.
        cameraManager = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For a light sensor values[0] is lux: 30 turns the torch on, 200 changes nothing.
        float lux = event.values[0];
        if (cameraManager != null) {
            if (lux <= TOO_DARK_LUX) {
                cameraManager.setTorch(true);
            } else if (lux >= BRIGHT_ENOUGH_LUX) {
                cameraManager.setTorch(false);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
