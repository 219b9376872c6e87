/*
 * A track choice whose group is ranked by its first choice (MultiCaseComparator mode 15).
 */
package frames;

public interface TrackRank {
    /** Below zero when this choice ranks lower than other, above when higher. */
    int compareRank(TrackRank other);
}
