/*
 * Stand-in for Play services measurement's reading of a consent status character (Play services
 * runs only beside its app on a device): '+' is the default policy, '0' denied, '1' granted, any
 * other character not set.
 */
package frames;

import com.google.android.gms.measurement.internal.zzji;

public final class ConsentStatusCodes {
    private ConsentStatusCodes() {
    }

    public static zzji fromChar(char code) {
        switch (code) {
            case '+':
                return zzji.POLICY;
            case '0':
                return zzji.DENIED;
            case '1':
                return zzji.GRANTED;
            default:
                return zzji.UNINITIALIZED;
        }
    }
}
