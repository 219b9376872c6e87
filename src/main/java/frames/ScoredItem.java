package frames;

/** An item with a place and a score; MultiCaseComparator orders by either (modes 27 and 28). */
public final class ScoredItem {
    public final int order;
    public final float score;

    public ScoredItem(int order, float score) {
        this.order = order;
        this.score = score;
    }
}
