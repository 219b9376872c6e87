/*
 * Resolvable future that holds the object it was built from only weakly and describes that object
 * while still pending.
 */
package frames;

import java.lang.ref.WeakReference;

public final class CompleterFuture extends androidx.concurrent.futures.AbstractResolvableFuture {
    /**
     * Weak, so the future never keeps that object alive, and pendingToString must cope with it
     * being collected.
     */
    public final WeakReference completerHolder;

    public CompleterFuture(androidx.concurrent.futures.b holder) {
        this.completerHolder = new WeakReference(holder);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public final String pendingToString() {
        androidx.concurrent.futures.b completer;
        completer = (androidx.concurrent.futures.b) this.completerHolder.get();
        // Once the held object is collected, a fixed explanatory message replaces the tag text.
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.a + "]";
    }
}
