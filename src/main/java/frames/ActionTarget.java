package frames;

/** What queued actions run against, one after another. */
public interface ActionTarget {
}
