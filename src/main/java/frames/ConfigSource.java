/*
 * The key under which an element is found in a coroutine context (ForwardingValueSource wraps one
 * with the cast that tells a subclass's elements).
 */
package frames;

import kotlin.coroutines.CoroutineContext;

public interface ConfigSource extends CoroutineContext.Key {
}
