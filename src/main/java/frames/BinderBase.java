/*
 * Binder base of AbstractRecordBase: an android.os.Binder that holds the value its subclass passes
 * up.
 */
package frames;

import android.os.Binder;

public abstract class BinderBase extends Binder {
    public final int value;

    protected BinderBase(int value) {
        this.value = value;
    }
}
