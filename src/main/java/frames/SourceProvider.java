/*
 * What gives a SourceSet its sources and does its work (its HolderDelegate), with the ReadyCheck
 * that tells whether it is ready.
 */
package frames;

public class SourceProvider implements HolderDelegate {
    public final ReadyCheck options;

    public SourceProvider(ReadyCheck options) {
        this.options = options;
    }
}
