package frames;

import androidx.work.impl.model.WorkSpec;

/** Keys of tracked work (ActionRunnable2 kind 13): a work spec is tracked under its id. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static String keyOf(WorkSpec spec) {
        return spec.id;
    }
}
