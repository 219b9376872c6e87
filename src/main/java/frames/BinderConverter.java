/*
 * Single-method contract that turns an IBinder into some other object.
 */
package frames;

import android.os.IBinder;

public interface BinderConverter {
    Object convertBinder(IBinder iBinder);
}
