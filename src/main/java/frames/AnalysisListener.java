/*
 * Told how the analysis of a path goes, one result type at a time (TaskThread kind 0's collector,
 * the trash scan's TrashRequest).
 */
package frames;

public interface AnalysisListener {
    void notifyState(int type, String path, boolean finished);
}
