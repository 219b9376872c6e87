/*
 * The values of one key, turned by an entry transformer (a PairFunction given the key and each
 * value), as Guava's multimap views do with Lists.transform (ModalDispatcher.mapList).
 */
package frames;

import com.google.common.base.Function;

public final class MapFunction implements Function {
    public final PairFunction transformer;
    public final Object key;

    public MapFunction(PairFunction transformer, Object key) {
        this.transformer = transformer;
        this.key = key;
    }

    @Override
    public Object apply(Object value) {
        return transformer.invoke(key, value);
    }
}
