package frames;

import java.util.Iterator;

/**
 * Lazy iterable over source. Each iterator() call builds a fresh iterator, so the source is walked
 * again every time.
 */
public final class MappedIterable extends FluentIterableBase {
    public final Object function;
    public final Iterable source;
    public final int mode;

    public MappedIterable(Iterable iterable, Object obj, int mode) {
        this.mode = mode;
        this.source = iterable;
        this.function = obj;
    }

    @Override
    public final Iterator iterator() {
        // Mode 0 wraps the source iterator and the ElementFilter in b1, after null-checking both.
        // Every other mode maps elements through TransformingIterator with the stored
        // ElementTransform.
        switch (this.mode) {
            case 0:
                Iterator iterator = this.source.iterator();
                ElementFilter filter = (ElementFilter) this.function;
                iterator.getClass();
                filter.getClass();
                return new com.google.common.collect.b1(iterator, filter);
            default:
                return new TransformingIterator(this.source.iterator(), (ElementTransform) this.function);
        }
    }
}
