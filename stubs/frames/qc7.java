/*
 * Stand-in for Play Core's SplitCompat state: e holds the SplitCompat instance once installed,
 * which it never is here.
 */
package frames;

import java.util.concurrent.atomic.AtomicReference;

public final class qc7 {
    public static final AtomicReference<Object> e = new AtomicReference<>();
}
