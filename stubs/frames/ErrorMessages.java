/*
 * Stand-in for Play services' error texts (Play services run only beside their app on a device):
 * names the error code.
 */
package frames;

import android.content.Context;

public final class ErrorMessages {
    public static String getErrorMessage(Context context, int errorCode) {
        return "Google Play services error " + errorCode;
    }
}
