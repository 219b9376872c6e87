/*
 * A Flow that can also build a flow from a coroutine context, an int and a BufferOverflow policy.
 */
package frames;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface ChannelFactory extends Flow {
    Flow createChannel(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);
}
