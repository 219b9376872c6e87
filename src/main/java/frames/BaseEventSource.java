/*
 * An empty abstract base for EventSource implementations, adding no members.
 */
package frames;

public abstract class BaseEventSource implements EventSource {
}
