/*
 * Abstract counter whose static increment reads getCount, adds one and writes the sum back through
 * setCount.
 */
package frames;

public abstract class AbstractCounter {
    public abstract Object peek();

    public abstract void setCount(int i);

    public abstract int getCount();

    public static void increment(AbstractCounter receiver) {
        receiver.setCount(receiver.getCount() + 1);
    }
}
