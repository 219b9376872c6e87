/*
 * Stand-in for the Cast SDK's device status answer (Play services): the device info a status
 * read returns; no read is answered here.
 */
package frames;

import com.google.android.gms.internal.cast.zzfk;

public final class DeviceStatusResult {
    public final Response response = new Response();

    public static final class Response {
        public zzfk deviceInfo;
    }
}
