package frames;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mutableFlag = 33554432;
        } else {
            mutableFlag = 0;
        }
    }
}
