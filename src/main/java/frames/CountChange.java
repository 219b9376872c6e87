/*
 * One change that a CountTracker applies: its delta's amount is added to the count.
 */
package frames;

public final class CountChange {
    public final Delta delta;

    public CountChange(int amount) {
        this.delta = new Delta(amount);
    }

    public static final class Delta {
        public final int amount;

        public Delta(int amount) {
            this.amount = amount;
        }
    }
}
