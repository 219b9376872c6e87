/*
 * A token of one kind of counter, which NegatingCounter makes once when it loads.
 */
package frames;

public final class CounterToken {
    public final int kind;

    public CounterToken(int kind) {
        this.kind = kind;
    }
}
