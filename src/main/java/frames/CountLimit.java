/*
 * Count tracker whose update adds a change's delta and reports when the count reaches or leaves
 * zero.
 */
package frames;

public final class CountLimit extends CountTracker {
    public int count;

    public CountLimit(int i) {
        super(i);
    }

    @Override
    public final int update(CountChange change) {
        int wasZero = 1;
        if (this.count != 0) {
            wasZero = 0;
        }
        this.count += change.delta.amount;
        // Returns -1 when the count lands on zero, 1 when it was zero before this change,
        // otherwise 0.
        return this.count == 0 ? -1 : wasZero;
    }

    @Override
    public final int state() {
        return this.count == 0 ? -1 : 1;
    }

    @Override
    public final void reset() {
        this.count = 0;
    }
}
