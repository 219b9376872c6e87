/*
 * Holds the source that a step reads from (DispatchRunnable2 kind 25: the state listener of a
 * progress dialog).
 */
package frames;

public final class SourceHolder {
    public final Object source;

    public SourceHolder(Object source) {
        this.source = source;
    }
}
