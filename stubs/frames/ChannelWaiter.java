/*
 * Stand-in for a kotlinx.coroutines channel internal (minified): a receiver waiting for a value,
 * resumed once with the channel's state.
 */
package frames;

public interface ChannelWaiter {
    void resume(ChannelState state);
}
