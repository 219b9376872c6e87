/*
 * Subclass of j whose method a ignores oldValue and always returns newValue.
 */
package frames;

import com.google.common.collect.AbstractMapBasedMultimap;

public final class LastValueWins extends com.google.common.collect.j {
  public LastValueWins(AbstractMapBasedMultimap map) {
    super(map);
  }

  @Override
  public final Object a(Object oldValue, Object newValue) {
    return newValue;
  }
}
