/*
 * The player's playlist as one timeline: the timelines of its items (items), one after another,
 * each known by its item's uid. media3 keeps its own playlist timeline package-private.
 */
package frames;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.AbstractConcatenatedTimeline;
import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.Arrays;
import java.util.HashMap;

public final class ArrayTimeline extends AbstractConcatenatedTimeline {
    public final Timeline[] items;
    public final Object[] uids;
    private final int[] firstPeriods;
    private final int[] firstWindows;
    private final HashMap<Object, Integer> indexByUid = new HashMap<>();
    private final int windowCount;
    private final int periodCount;

    public ArrayTimeline(Timeline[] items, Object[] uids, ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder);
        this.items = items;
        this.uids = uids;
        firstPeriods = new int[items.length];
        firstWindows = new int[items.length];
        int windows = 0;
        int periods = 0;
        for (int i = 0; i < items.length; i++) {
            firstWindows[i] = windows;
            firstPeriods[i] = periods;
            windows += items[i].getWindowCount();
            periods += items[i].getPeriodCount();
            indexByUid.put(uids[i], i);
        }
        windowCount = windows;
        periodCount = periods;
    }

    @Override
    protected int getChildIndexByPeriodIndex(int periodIndex) {
        return childIndexOf(firstPeriods, periodIndex);
    }

    @Override
    protected int getChildIndexByWindowIndex(int windowIndex) {
        return childIndexOf(firstWindows, windowIndex);
    }

    @Override
    protected int getChildIndexByChildUid(Object childUid) {
        Integer index = indexByUid.get(childUid);
        return index == null ? androidx.media3.common.C.INDEX_UNSET : index;
    }

    @Override
    protected Timeline getTimelineByChildIndex(int childIndex) {
        return items[childIndex];
    }

    @Override
    protected int getFirstPeriodIndexByChildIndex(int childIndex) {
        return firstPeriods[childIndex];
    }

    @Override
    protected int getFirstWindowIndexByChildIndex(int childIndex) {
        return firstWindows[childIndex];
    }

    @Override
    protected Object getChildUidByChildIndex(int childIndex) {
        return uids[childIndex];
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    /** The last child whose first index is at or before index. */
    private static int childIndexOf(int[] firstIndexes, int index) {
        int found = Arrays.binarySearch(firstIndexes, index);
        if (found < 0) {
            return -found - 2;
        }
        // Children without windows or periods share a first index: take the last of them.
        while (found + 1 < firstIndexes.length && firstIndexes[found + 1] == index) {
            found++;
        }
        return found;
    }
}
