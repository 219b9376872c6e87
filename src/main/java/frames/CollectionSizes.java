package frames;

import java.util.Collection;

/** Capacity hints for lists built from another Iterable. */
public abstract class CollectionSizes {
    /** The size of a Collection, else defaultSize (an Iterable of unknown length). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }
}
