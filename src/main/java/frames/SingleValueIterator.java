/*
 * Yields its single value once; after the first next, hasNext is false and any later next goes to
 * IoErrorHandler.throwNoSuchElement.
 */
package frames;

public final class SingleValueIterator extends NoRemoveIterator {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            IoErrorHandler.throwNoSuchElement();
            return null;
        }
        consumed = true;
        return value;
    }

}
