/*
 * Positional iterator over the keys or values of a SimpleArrayMap, or the values of an ArraySet.
 * kind selects the view (0 keys, 1 map values, anything else set values). size is captured at
 * construction and reduced only by this iterator's own remove. next advances index and permits one
 * remove; remove deletes the entry just returned and steps index back.
 */
package frames;

import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, TaskMarker {
    public int index;
    public boolean canRemove;
    public Object source;
    public int kind;
    public int size;

    /**
     * Records only the size; kind stays 0 and source null until the other constructors set them.
     */
    public IndexedIterator(int i) {
        this.size = i;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            // When exhausted, the failure goes to ErrorReporter; if that call returns, null is
            // returned and index is unchanged.
            ErrorReporter.noSuchElement();
            return null;
        }
        int i = this.index;
        int kind = this.kind;
        Object obj = this.source;
        Object element;
        switch (kind) {
            case 0:
                element = ((SimpleArrayMap) obj).keyAt(i);
                break;
            case 1:
                element = ((SimpleArrayMap) obj).valueAt(i);
                break;
            default:
                // Any kind other than 0 or 1 treats the source as an ArraySet.
                element = ((ArraySet) obj).valueAt(i);
                break;
        }
        this.index++;
        this.canRemove = true;
        return element;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            ErrorLogger.illegalState("Call next() before removing an element.");
            return;
        }
        // Steps back to the element just returned. Example: next read index 2 and left index at 3;
        // remove sets index to 2, removes position 2, and the following next reads the element
        // that shifted into 2.
        int i = this.index - 1;
        this.index = i;
        int i2 = this.kind;
        Object obj = this.source;
        switch (i2) {
            // Both map kinds remove the whole key/value entry at that position.
            case 0:
                ((SimpleArrayMap) obj).removeAt(i);
                break;
            case 1:
                ((SimpleArrayMap) obj).removeAt(i);
                break;
            default:
                ((ArraySet) obj).removeAt(i);
                break;
        }
        this.size--;
        // One remove per next; a second call without next goes to ErrorLogger.
        this.canRemove = false;
    }

    /**
     * kind 0 iterates keys, 1 values; the map size is snapshotted here.
     */
    public IndexedIterator(SimpleArrayMap listSource, int i) {
        this(listSource.size());
        this.kind = i;
        this.source = listSource;
    }

    public IndexedIterator(ArraySet arrayWrapper) {
        this(arrayWrapper.size());
        this.kind = 2;
        this.source = arrayWrapper;
    }
}
