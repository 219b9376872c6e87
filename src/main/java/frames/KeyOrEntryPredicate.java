/*
 * Predicate whose selector picks the check: 0 passes input as a String to yads.pj0.a, and any
 * other value passes it as a Map.Entry.
 */
package frames;

import java.util.Map;

public final class KeyOrEntryPredicate implements yads.q34 {
  public final int selector;

  public KeyOrEntryPredicate(int selector) {
    this.selector = selector;
  }

  @Override
  public final boolean apply(Object input) {
    switch (selector) {
      case 0:
        return yads.pj0.a((String) input);
      default:
        return yads.pj0.a((Map.Entry) input);
    }
  }
}
