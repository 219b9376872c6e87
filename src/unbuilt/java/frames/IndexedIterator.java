package frames;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, TaskMarker {
    public int index;
    public boolean canRemove;
    public Object source;
    public int kind;
    public int size;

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
            ErrorReporter.noSuchElement();
            return null;
        }
        int i = this.index;
        int kind = this.kind;
        Object obj = this.source;
        Object element;
        switch (kind) {
            case 0:
                element = ((ListSource) obj).keyAt(i);
                break;
            case 1:
                element = ((ListSource) obj).valueAt(i);
                break;
            default:
                element = ((ArrayWrapper) obj).array[i];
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
        int i = this.index - 1;
        this.index = i;
        int i2 = this.kind;
        Object obj = this.source;
        switch (i2) {
            case 0:
                ((ListSource) obj).removeAt(i);
                break;
            case 1:
                ((ListSource) obj).removeAt(i);
                break;
            default:
                ((ArrayWrapper) obj).removeAt(i);
                break;
        }
        this.size--;
        this.canRemove = false;
    }

    public IndexedIterator(ListSource listSource, int i) {
        this(listSource.size);
        this.kind = i;
        this.source = listSource;
    }

    public IndexedIterator(ArrayWrapper arrayWrapper) {
        this(arrayWrapper.size);
        this.kind = 2;
        this.source = arrayWrapper;
    }
}
