/*
 * Exposes a range-keyed mapping as a plain Map.
 */
package frames;

import java.util.Map;

public interface RangeMapSource<K extends Comparable, V> {

    Map asMapOfRanges();

}
