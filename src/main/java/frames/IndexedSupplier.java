/*
 * Holds two values under a kind that tells their role (ConsentPair: kind 10, a pair of field
 * types).
 */
package frames;

public final class IndexedSupplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
