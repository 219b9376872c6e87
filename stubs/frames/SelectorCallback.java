/*
 * Stand-in for the consent SDK's selector callback (ActionAdapter.get): a callback of the
 * numbered kind that the SDK's component is built with; the SDK never calls it here.
 */
package frames;

public final class SelectorCallback {
    public final int kind;

    public SelectorCallback(int kind) {
        this.kind = kind;
    }
}
