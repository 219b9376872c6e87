/*
 * Base of the builders over a measurement message: holds the message that each subclass hands in.
 */
package frames;

import com.google.android.gms.internal.measurement.c;

public class AbstractBuilder {
    protected final c message;

    public AbstractBuilder(c source) {
        this.message = source;
    }

    /** Makes the message safe to change before a setter writes it; the stand-in message always is. */
    protected void ensureMutable() {
    }
}
