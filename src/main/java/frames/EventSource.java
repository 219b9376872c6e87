package frames;

/** A source of events; BaseEventSource is its base, and ParseRegisters can be made from one. */
public interface EventSource {
}
