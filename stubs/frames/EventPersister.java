/*
 * Stand-in for the crash reporting SDK's event store (Firebase): where a logged exception would be
 * written. Nothing is collected or sent.
 */
package frames;

public interface EventPersister {
    void persistEvent(Throwable throwable, Thread thread, String type, EventMetadata metadata, boolean fatal);
}
