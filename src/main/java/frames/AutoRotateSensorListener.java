/*
 * Turns gravity-sensor readings into a requested screen orientation for the player activity. The
 * constructor looks up the sensor manager and its default sensor. onSensorChanged acts on a
 * reading only when system auto-rotate is on and the activity's orientationLocked flag is clear.
 * It checks the activity's OrientationState so that a pending orientation is applied only once the
 * device agrees with it.
 */
package frames;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.provider.Settings;

import com.github.talroro.M3PlayerActivity;

/**
 * A sensor listener to automatically adjust screen orientation based on the device movement.
 */
public final class AutoRotateSensorListener implements SensorEventListener {
    public final M3PlayerActivity activity;
    public final Sensor rotationSensor;
    public final SensorManager sensorManager;

    public AutoRotateSensorListener(M3PlayerActivity playerActivity) {
        activity = playerActivity;
        Object systemService = playerActivity.getSystemService("sensor");
        sensorManager = (SensorManager) systemService;
        // 9 is the gravity sensor
        rotationSensor = sensorManager.getDefaultSensor(9);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        M3PlayerActivity m3PlayerActivity = this.activity;
        try {
            if (Settings.System.getInt(m3PlayerActivity.getContentResolver(), "accelerometer_rotation") == 1 && !M3PlayerActivity.orientationLocked && sensorEvent != null) {
                float f = sensorEvent.values[0];
                float f2 = sensorEvent.values[1];
                int i = 1;
                // Readings with both axes under 4 in magnitude are too flat to decide and are
                // ignored. Otherwise the stronger axis wins: x=6, y=2 gives 0 (landscape), x=-6
                // gives 8 (reverse landscape), y=-7 gives 9 (reverse portrait), and a positive
                // dominant y keeps 1 (portrait).
                if (!(Math.abs(f) < 4.0f) || !(Math.abs(f2) < 4.0f)) {
                    if (Math.abs(f) > Math.abs(f2)) {
                        i = f > 0.0f ? 0 : 8;
                    } else if (!(f2 > 0.0f)) {
                        i = 9;
                    }
                    OrientationState orientationState = this.activity.orientationState;
                    int i2 = orientationState.pendingOrientation;
                    // A pending value of -1 means nothing is pending. Otherwise the reading is
                    // applied only when it matches the pending value, which is then cleared.
                    if (i2 == -1 || i == i2) {
                        orientationState.pendingOrientation = -1;
                        this.activity.setRequestedOrientation(i);
                    }
                }
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }
}
