/*
 * Stand-in for a kotlinx.coroutines channel internal (minified, not public API): g resumes a
 * waiting receiver with the channel's state (RunnableDispatchTask kind 5).
 */
package kotlinx.coroutines.channels;

import frames.ChannelState;
import frames.ChannelWaiter;

public final class b {
    private b() {
    }

    public static void g(ChannelState state, ChannelWaiter waiter) {
        if (waiter != null) {
            waiter.resume(state);
        }
    }
}
