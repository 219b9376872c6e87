package frames;

/** A source of events; BaseEventSource is its base, and ValueHolder2 can be made from one. */
public interface EventSource {
}
