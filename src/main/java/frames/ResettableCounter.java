/*
 * A counter whose value a reset brings back to a start (NegatingCounter).
 */
package frames;

public abstract class ResettableCounter {
    public abstract void reset();
}
