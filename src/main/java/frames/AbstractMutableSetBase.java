package frames;

import java.util.AbstractSet;
import java.util.Map;

/**
 * Base of the live entry views of a MapBuilder (MapEntrySet, MapBuilderEntrySet): a mutable set
 * whose size comes from getSize(), and whose contains/remove of an object reach the entry forms.
 */
public abstract class AbstractMutableSetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractSet<E> {

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public boolean contains(Object element) {
        return element instanceof Map.Entry && contains((Map.Entry<? extends K, ? extends V>) element);
    }

    public boolean contains(Map.Entry<? extends K, ? extends V> element) {
        return super.contains(element);
    }

    @Override
    public boolean remove(Object element) {
        return element instanceof Map.Entry && remove((Map.Entry<?, ?>) element);
    }

    public boolean remove(Map.Entry<?, ?> element) {
        return super.remove(element);
    }
}
