/*
 * What the app knows of the Iadb server, shared by all: the server's binder, the permission flags
 * its last state carried (IadbBinderStub writes them before it tells the listeners), the
 * registered listeners and the main-thread handler their calls are posted to.
 */
package frames;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;

public final class IadbState {
    public static IBinder binder;
    public static boolean permissionGranted;
    public static boolean permissionRequested;
    public static final ArrayList<IadbListener> listeners = new ArrayList<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private IadbState() {
    }
}
