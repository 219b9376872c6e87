/*
 * The delegate that a new DataHolder starts with.
 */
package frames;

public final class DefaultHolderDelegate implements HolderDelegate {
}
