/*
 * Multiset entry that reads its element and count from an enum multiset's parallel arrays at a
 * fixed index.
 */
package frames;

public final class EnumEntryView extends AbstractMultisetEntry {
    public final int index;
    public final EnumMultisetIterator enumHolder;

    public EnumEntryView(EnumMultisetIterator enumHolder, int index) {
        super(0);
        this.index = index;
        this.enumHolder = enumHolder;
    }

    @Override // frames.AbstractMultisetEntry
    public final int getCount() {
        // The count is read on every call rather than stored, so it reflects later changes to the
        // multiset at this index.
        return this.enumHolder.multiset.counts[this.index];
    }

    @Override // frames.AbstractMultisetEntry
    public final Object getElement() {
        // The element comes from the same index as the count, so the two arrays must stay aligned.
        return this.enumHolder.multiset.enumConstants[this.index];
    }
}
