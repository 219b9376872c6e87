/*
 * Stand-in for a kotlinx.coroutines channel internal (minified): the value a channel hands to a
 * waiting receiver, or its close cause (RunnableDispatchTask kind 5).
 */
package frames;

public final class ChannelState {
    public final Object value;
    public final Throwable closeCause;

    public ChannelState(Object value, Throwable closeCause) {
        this.value = value;
        this.closeCause = closeCause;
    }
}
