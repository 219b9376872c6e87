package frames;

import cn.hutool.core.map.TableMap;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.Function;

import org.jaxen.DefaultNavigator;
import org.jaxen.JaxenRuntimeException;
import org.jaxen.UnsupportedAxisException;

/**
 * Adapts several kinds of sources into a standard {@link Iterator}
 * interface; {@code type} selects the behaviour.
 */
public class AdapterIterator implements Iterator
{
    public Object object;
    public Object object2;
    public final int type;

    /**
     * Creates an iterator that delegates to the iterator held in
     * {@code object2}.
     */
    public AdapterIterator() {
        this.type = 2;
    }

    /**
     * Creates an iterator over a converting collection, converting each
     * element on the way out.
     *
     * @param iter
     *            the collection to iterate
     */
    public AdapterIterator(ConvertingCollection iter) {
        this.type = 1;
        this.object2 = iter;
        this.object = ((ConvertingCollection) this.object2).source.iterator();
    }

    /**
     * Create a new iterator for a Jaxen <code>Navigator</code> object by
     * starting at the ancestor-or-self axis from a given node.
     *
     * @param start
     *            the node to start on
     * @param nav
     *            the navigator that obtained this iterator
     */
    public AdapterIterator(final Object start, final DefaultNavigator nav) {
        this.type = 0;
        this.object = start;
        this.object2 = nav;
    }

    public AdapterIterator(com.google.common.collect.q2 neighbors, Iterator ownIterator) {
        this.type = 3;
        this.object = ownIterator;
        this.object2 = neighbors;
    }

    public AdapterIterator(Iterator delegate, Function function) {
        this.type = 5;
        NullChecks.checkNotNull(delegate);
        this.object = delegate;
        NullChecks.checkNotNull(function);
        this.object2 = function;
    }

    public AdapterIterator(TableMap tableMap) {
        this.type = 4;
        this.object = tableMap.keys.iterator();
        this.object2 = tableMap.values.iterator();
    }

    /**
     * Tests if another element exists.
     *
     * @return true if there is a next element, otherwise false
     */
    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return this.object != null;
            case 1:
                return ((Iterator) this.object).hasNext();
            case 2:
                return ((Iterator) this.object2).hasNext();
            case 3:
                return ((Iterator) this.object).hasNext();
            case 4:
                return ((Iterator) this.object).hasNext() && ((Iterator) this.object2).hasNext();
            default:
                return ((Iterator) this.object).hasNext();
        }
    }

    /**
     * Returns the next element.
     *
     * @return the next element
     * @throws JaxenRuntimeException
     *             if the navigator cannot walk the ancestor-or-self axis
     */
    @Override
    public final Object next() {
        switch (this.type) {
            case 0:
                try {
                    if (!this.hasNext()) {
                        throw new NoSuchElementException("Exhausted ancestor-or-self axis");
                    }
                    final Object old = this.object;
                    this.object = ((DefaultNavigator) this.object2).getParentNode(old);
                    return old;
                } catch (final UnsupportedAxisException e) {
                    throw new JaxenRuntimeException(e);
                }
            case 1:
                return ((ConvertingCollection) this.object2).converter.convert(((Iterator) this.object).next());
            case 2:
                return ((Iterator) this.object2).next();
            case 3:
                return new WrappedEntry((Map.Entry) ((Iterator) this.object).next(), 1);
            case 4:
                return new AbstractMap.SimpleImmutableEntry<>(((Iterator) this.object).next(), ((Iterator) this.object2).next());
            default:
                return ((Function) this.object2).apply(((Iterator) this.object).next());
        }
    }

    /**
     * Removes the last element; not supported for the ancestor axis and the
     * delegating mode.
     */
    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
            case 2:
                throw new UnsupportedOperationException();
            case 1:
                ((Iterator) this.object).remove();
                break;
            case 3:
                ((Iterator) this.object).remove();
                ((com.google.common.collect.q2) this.object2).c();
                break;
            case 4:
                ((Iterator) this.object).remove();
                ((Iterator) this.object2).remove();
                break;
            default:
                ((Iterator) this.object).remove();
                break;
        }
    }
}
