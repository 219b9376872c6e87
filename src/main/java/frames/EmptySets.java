/*
 * Offers a static factory returning the Set of int arrays created by ClockSync.newIntArraySet.
 */
package frames;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class EmptySets {
  @NonNull
  public static Set<int[]> emptyIntArraySet() {
    return ClockSync.newIntArraySet();
  }
}
