package frames;

import android.util.Log;

public final class Logger2 {
    public static void error(String message) {
        Log.e("App", message);
    }
}
