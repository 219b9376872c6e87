/*
 * Holds one process-wide AtomicReference, initially null, shared by all callers.
 */
package frames;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedRefHolder {
    public static final AtomicReference sharedReference = new AtomicReference(null);
}
