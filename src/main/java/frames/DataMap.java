/*
 * Holds a string-keyed value map with equality and hashing by content, so that two instances
 * holding equal values, including arrays with equal elements, compare equal and hash alike. Both
 * constructors copy the incoming map into a fresh HashMap, so later changes to the source map do
 * not reach the instance. equals and hashCode share the same array rule and must be changed
 * together.
 */
package frames;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataMap {
  /**
   * Shared empty instance. It is built from an empty map and passed through DataMapCodec.encode
   * before it is published.
   */
  public static final DataMap EMPTY;

  public final HashMap values;

  static {
    DataMap empty = new DataMap(new LinkedHashMap<>());
    DataMapCodec.encode(empty);
    EMPTY = empty;
  }

  public DataMap(DataMap values) {
    this.values = new HashMap<>(values.values);
  }

  public DataMap(LinkedHashMap linkedHashMap) {
    this.values = new HashMap<>(linkedHashMap);
  }

  /**
   * Null-safe. It returns true only when the key is present and its value is a String or a subtype
   * of String.
   */
  public final boolean containsString(String str) {
    Object value = values.get(str);
    return value != null && String.class.isAssignableFrom(value.getClass());
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj == null || !DataMap.class.equals(obj.getClass())) {
        return false;
      }

      final DataMap dataMap = (DataMap) obj;
      final HashMap map0 = values;
      final Set keys = map0.keySet();
      final Set keys2 = dataMap.values.keySet();
      // The key sets must match first, so the loop below only needs to walk this map's keys.
      if (!ObjectsUtil.areEqual(keys, keys2)) {
        return false;
      }

      Iterator iterator = keys.iterator();
      while (iterator.hasNext()) {
        String str = (String) iterator.next();
        Object obj2 = map0.get(str);
        Object obj3 = dataMap.values.get(str);
        // A null value matches only another null under the same key.
        if (obj2 == null || obj3 == null) {
          if (obj2 != obj3) {
            return false;
          }
          continue;
        }

        // Arrays are compared element by element through Arrays.deepEquals, because
        // Object.equals on arrays compares identity.
        if (obj2 instanceof Object[] && obj3 instanceof Object[]) {
          if (!Arrays.deepEquals((Object[]) obj2, (Object[]) obj3)) {
            return false;
          }
        } else if (!obj2.equals(obj3)) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
      Object obj = entry.getValue();
      // Arrays are hashed by their contents, as Map.Entry.hashCode would hash a key and value (key
      // hash XOR value hash), so content-equal arrays hash alike. The sum does not depend on
      // iteration order. For a single entry "a" to "x", the sum is 97 ^ 120 = 25, and the method
      // returns 25 * 31 = 775.
      if (obj instanceof Object[]) {
        i += Arrays.deepHashCode((Object[]) obj) ^ Objects.hashCode(entry.getKey());
      } else {
        i += entry.hashCode();
      }
    }

    return i * 31;
  }

  @Override
  public final String toString() {
    return "Data {"
        + kotlin.collections.CollectionsKt.joinToString(
        values.entrySet(), ", ", "", "", -1, "...",
        new PairMapper(11))
        + "}";
  }
}
