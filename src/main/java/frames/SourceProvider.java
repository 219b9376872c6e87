/*
 * A source that a holder hands its work to (SourceSet's delegate, with its ready check options);
 * ProviderPair holds two of them beside its context and name.
 */
package frames;

public class SourceProvider implements HolderDelegate {
    public ReadyCheck options;
}
