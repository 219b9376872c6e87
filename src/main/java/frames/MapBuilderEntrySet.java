/*
 * Presents the entries of a Kotlin MapBuilder as a live, mutable set view. Lookups, iteration,
 * removal and clearing go straight to the builder, so a change made through either one shows in
 * the other. Entries cannot be added through the view. The bulk removals confirm that the builder
 * is still mutable before delegating to the inherited logic.
 */
package frames;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderEntrySet extends AbstractMutableSetBase {
    public final MapBuilder builder;

    public MapBuilderEntrySet(MapBuilder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public final boolean add(Object element) {
        // Adding through the entry view throws for any argument, including an entry that is
        // already present.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.builder.clear();
    }

    @Override
    public final boolean contains(Object element) {
        // An object that is not a Map.Entry can never be in the set, so the answer is false
        // without asking the builder.
        if (!(element instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) element;
            return this.builder.containsEntry$kotlin_stdlib(entry);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.builder.containsAllEntries$kotlin_stdlib(elements);
    }

    @Override
    public final int getSize() {
        return this.builder.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.builder.entriesIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(Object element) {
        // Only a Map.Entry can match, so any other object is rejected before the builder is
        // touched.
        if (!(element instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) element;
            return this.builder.removeEntry$kotlin_stdlib(entry);
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        // The mutability check runs first, so a read-only builder fails even when the inherited
        // loop would find nothing to remove.
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        // This checks up front for the same reason: a read-only builder should fail even if
        // nothing would be retained or dropped.
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
