/*
 * Stand-in for the consent SDK's selector function (ActionAdapter.get): a function of the
 * numbered kind that the SDK's component is built with; the SDK never calls it here.
 */
package frames;

public final class SelectorFunction {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }
}
