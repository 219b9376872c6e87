/*
 * A holder of pending results that hands its work to a delegate, and tells through a ReadyCheck
 * when what it waits for is there (SourceSet, whose delegate is its SourceProvider).
 */
package frames;

public abstract class DelegatingHolder {
    public abstract Object getDelegate();

    public abstract ReadyCheck getOptions();
}
