/*
 * Stand-in for the Play services libraries' error log: the message goes to the device log.
 */
package frames;

import android.util.Log;

public final class ob9 {
    public static void g(String message) {
        Log.e("PlayCore", message);
    }
}
