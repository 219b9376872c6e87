/*
 * A track choice that the track selector ranks among its group: the selections of two groups are
 * compared by their best choices (MultiCaseComparator mode 14).
 */
package frames;

public interface TrackScore extends Comparable<TrackScore> {
    /** Below zero when this choice is worse than other, above when better. */
    int compareScore(TrackScore other);
}
