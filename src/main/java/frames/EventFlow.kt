/*
 * A view model's stream of one-off events that a screen collects through flow.
 */
package frames

import kotlinx.coroutines.flow.MutableSharedFlow

class EventFlow<T> {
    val flow = MutableSharedFlow<T>(extraBufferCapacity = 16)
}
