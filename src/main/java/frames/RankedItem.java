package frames;

/** An item with a rank, highest first under MultiCaseComparator mode 6. */
public final class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
