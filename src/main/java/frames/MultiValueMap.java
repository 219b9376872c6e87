/*
 * Maps keys to lists of values; get, removeAll and replaceValues each return a List.
 */
package frames;

import java.util.List;

public interface MultiValueMap extends com.google.common.collect.Multimap {

    List get(Object key);

    List removeAll(Object key);

    List replaceValues(Object key, Iterable values);
}
