/*
 * Stand-in for the Play services service broker proxy (its obfuscated at9), which runs only beside
 * the Google Play services app: it wraps the bound binder that GmsServiceConnection receives.
 */
package frames;

import android.os.IBinder;
import android.os.IInterface;

public class at9 implements IInterface {
    private final IBinder binder;

    public at9(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
