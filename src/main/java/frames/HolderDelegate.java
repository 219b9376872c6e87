/*
 * What a DataHolder hands its work to; DefaultHolderDelegate is the one it starts with.
 */
package frames;

public interface HolderDelegate {
}
