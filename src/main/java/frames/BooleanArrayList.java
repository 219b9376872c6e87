/*
 * Growable boolean buffer: values is the backing array, count is how many leading entries are in
 * use, and peek returns a copy trimmed to count.
 */
package frames;

import java.util.Arrays;

public final class BooleanArrayList extends AbstractCounter {
  public boolean[] values;
  public int count;

  @Override
  public final Object peek() {
    return Arrays.copyOf(values, count);
  }

  @Override
  public final void setCount(int length) {
    // Capacity grows to at least double, e.g. size 4 asked for 5 becomes 8, asked for 20 becomes
    // 20; it never shrinks.
    if (this.values.length < length) {
      int newCapacity = this.values.length * 2;
      if (length < newCapacity) {
        length = newCapacity;
      }
      this.values = Arrays.copyOf(this.values, length);
    }
  }

  @Override
  public final int getCount() {
    return count;
  }

}
