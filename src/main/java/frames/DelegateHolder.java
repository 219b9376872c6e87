/*
 * Holds one Delegate, fixed at construction.
 */
package frames;

public final class DelegateHolder {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
