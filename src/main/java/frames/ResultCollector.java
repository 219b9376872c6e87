package frames;

import java.util.HashSet;

/**
 * Gathers what an analysis of one path found (TaskThread kind 0): the path, the listener told of
 * each state, the result, a cache of recent lookups, and the items added and removed since.
 */
public final class ResultCollector {
    public Object path;
    public Object listener;
    public AnalysisResult result;
    public BoundedCache cache;
    public HashSet addedItems;
    public HashSet removedItems;
}
