/*
 * A gate that threads wait at while its flag is set; releasing it clears the flag and wakes them.
 */
package frames;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WaitGate {
    public final Object flag = new AtomicBoolean(true);
    public final Object lock = new Object();
}
