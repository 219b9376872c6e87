/*
 * Stand-in for Play services' object wrapper stub (Play services run only beside their app on a
 * device): the ObjectHandle of a binder, the local one where the binder is in this process, else
 * one that holds the remote binder.
 */
package frames;

import android.os.IBinder;
import android.os.IInterface;

public final class ObjectHandleStub {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private ObjectHandleStub() {
    }

    public static ObjectHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ObjectHandle) {
            return (ObjectHandle) local;
        }
        return () -> binder;
    }
}
