/*
 * Binder base of AbstractIndexedBase: an android.os.Binder that holds the id its subclass passes
 * up.
 */
package frames;

import android.os.Binder;

public abstract class BinderStub extends Binder {
    public final int id;

    protected BinderStub(int id) {
        this.id = id;
    }
}
