package frames;

/**
 * What a background reader reports its progress to (TaskThread kind 1): the events that open and
 * close the reading, and the owner whose error reporter hears a failure.
 */
public interface ProgressNotifier {
    /** The owner of the reading; its errorReporter takes the failures. */
    final class Owner {
        public Object errorReporter;
    }

    void notifyEvent(int event, boolean value);

    Owner getOwner();
}
