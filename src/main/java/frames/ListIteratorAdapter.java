/*
 * Read-only list iterator over a zzat. Its cursor sits between elements and moves by one on each
 * next or previous call.
 */
package frames;

import com.google.android.gms.internal.fido.zzat;
import com.google.common.collect.UnmodifiableListIterator;

public final class ListIteratorAdapter extends UnmodifiableListIterator
{
    public int cursor;
    public final zzat source;
    public final int size;

    public ListIteratorAdapter(final zzat source, final int index) {
        super();
        final int length = source.size();
        // index may equal the size, which starts the iterator at the end. For example, with size 3
        // and index 3, hasNext is false and previous returns element 2, leaving the cursor at 2.
        if (index < 0 || index > length) {
        	IndexErrors.raise(ReflectionUtils.indexMessage(index, length, "index"));
        	throw null;
        }
        // The size is read only once here, so hasNext ignores later changes to the source's size.
        this.size = length;
        this.cursor = index;
        this.source = source;
    }

	public final Object getElement(final int n) {
        return this.source.get(n);
    }
    
    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }
    
    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.getElement(this.cursor++);
        }
        ErrorReporter.noSuchElement();
        return null;
    }
    
    @Override
    public final int nextIndex() {
        return this.cursor;
    }
    
    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.getElement(--this.cursor);
        }
        ErrorReporter.noSuchElement();
        return null;
    }
    
    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
}
