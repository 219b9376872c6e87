/*
 * A weak reference to an entry's key that keeps the key's hash, so the entry can still be found
 * in its bucket once the key is cleared; subclasses hold the value.
 */
package frames;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ReferenceBase extends WeakReference
{
    public final int hash;

    public ReferenceBase(ReferenceQueue queue, Object referent, int hash) {
        super(referent, queue);
        this.hash = hash;
    }

    public abstract Object getValue();
}
