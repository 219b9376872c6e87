package frames;

import java.util.Iterator;

public final class IteratorsKt {
    /**
     * A null array throws before any ArrayIterator is created.
     */
    public static final <T> Iterator<T> arrayIterator(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ArrayIterator<>(array);
    }
}
