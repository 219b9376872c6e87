package frames;

import java.util.Iterator;

public final class CharRange implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final char first;
    public final char last;
    public final int step;

    static {
        new CharRange('\u0001', '\u0000');
    }

    public CharRange(char c, char c2) {
        this.first = c;
        this.last = (char) kotlin.internal.ProgressionUtilKt.getProgressionLastElement(c, c2, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharRangeIterator(this.first, this.last, this.step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (isEmpty() && ((CharRange) obj).isEmpty()) {
                return true;
            }
            CharRange other = (CharRange) obj;
            return this.first == other.first && this.last == other.last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return ObjectsUtil.compare(this.first, this.last) > 0;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
