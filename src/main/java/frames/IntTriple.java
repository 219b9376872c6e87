/*
 * Mutable holder of three public ints, all 0 unless set through the three-argument constructor.
 */
package frames;

public final class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
    }

    public IntTriple(int f, int s, int t) {
        this.first = f;
        this.second = s;
        this.third = t;
    }

    /**
     * All three fields keep Java's default of 0 here.
     */
    public IntTriple(int i) {
    }
}
