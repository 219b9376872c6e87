package frames;

/** An entry of a SlotBuffer's slots, placed by its order (MultiCaseComparator mode 12 sorts by it). */
public final class SlotEntry {
    public final int order;

    public SlotEntry(int order) {
        this.order = order;
    }
}
