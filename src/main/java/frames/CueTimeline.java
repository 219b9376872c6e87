/*
 * Keeps timed cues ordered by start time and answers queries by position in time: which cue text
 * applies at a time, and the nearest times at or around it when the shown text changes. An end
 * time of -9223372036854775807L, one above Long.MIN_VALUE, marks a cue that stays open until the
 * next one. The same entries list holds cues only for type 3, which creates it up front. Other
 * types start with null and fill it lazily through insertSorted with svg elements ordered by a
 * numeric key, and toString lists them one per line for type 1.
 */
package frames;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;

public final class CueTimeline implements CueTrack {
    public final int type;

    @Override
    public ImmutableList getCues(long j) {
        // The last cue whose start is at or before j is the candidate. For cues 0–1000 and 2000
        // with no end, j 1500 gives empty because the first cue ended at 1000, while j 2500 gives
        // the second cue's text.
        int index = findIndexAfter(j);
        if (index == 0) {
            return ImmutableList.of();
        }

        ArrayList<Cue> cues = this.entries;
        Cue cue = cues.get(index - 1);
        long j3 = cue.endTime;

        if (j3 != -9223372036854775807L && j >= j3) {
            return ImmutableList.of();
        }

        return cue.text;
    }

    @Override
    public long getNextCueTime(long j) {
        ArrayList<Cue> cues = this.entries;
        if (!cues.isEmpty() && j >= cues.get(0).startTime) {
            for (int i = 1; i < cues.size(); i++) {
                long j2 = cues.get(i).startTime;
                if (j == j2) {
                    return j2;
                }
                if (j < j2) {
                    Cue cue = cues.get(i - 1);
                    long j4 = cue.endTime;
                    if (j4 != -9223372036854775807L && j4 <= j) {
                        return j4;
                    }
                    return cue.startTime;
                }
            }
            Cue cue2 = Iterables.getLast(cues);
            long j5 = cue2.endTime;
            if (j5 == -9223372036854775807L || j < j5) {
                return cue2.startTime;
            }
            return j5;
        }
        return -9223372036854775807L;
    }

    @Override
    public long getPreviousCueTime(long j) {
        ArrayList<Cue> cues = this.entries;
        if (cues.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (j < cues.get(0).startTime) {
            return cues.get(0).startTime;
        }

        for (int i = 1; i < cues.size(); i++) {
            long j9 = cues.get(i).startTime;
            long j3 = cues.get(i).startTime;

            if (j < j9) {
                long j5 = cues.get(i - 1).endTime;

                // The previous cue's end is used only when it lies strictly between j and the next
                // start; otherwise the next start is the nearer change.
                if (j5 == -9223372036854775807L || j5 <= j || j5 >= j3) {
                    return j3;
                }
                return j5;
            }
        }

        Cue cue2 = Iterables.getLast(cues);
        long j7 = cue2.endTime;
        if (j7 == -9223372036854775807L || j >= j7) {
            return Long.MIN_VALUE;
        }
        return j7;
    }

    @Override
    public void clear() {
        this.entries.clear();
    }

    @Override
    public boolean addCue(Cue cue, long j) {
        ArrayList<Cue> cues = this.entries;
        long j10 = cue.startTime;

        Checks.checkArgument(j10 != -9223372036854775807L);
        boolean z = j >= j10
                && (cue.endTime == -9223372036854775807L || j < cue.endTime);

        for (int i = cues.size() - 1; i >= 0; i--) {
            if (j10 >= cues.get(i).startTime) {
                // Insertion goes after the last cue whose start is at or before the new one, so
                // cues with equal starts keep their arrival order.
                cues.add(i + 1, cue);
                return z;
            }

            if (cues.get(i).startTime <= j) {
                z = false;
            }
        }

        cues.add(0, cue);
        return z;
    }

    @Override
    public void discardCuesBefore(long j) {
        ArrayList<Cue> cues = this.entries;
        // For cues 0–1000 and 2000–3000 with j 2500, index is 2. The second cue is still running,
        // so index drops to 1 and only the first cue is removed.
        int index = findIndexAfter(j);

        if (index == 0) {
            return;
        }

        // keep the last started cue while it is still running
        long j2 = cues.get(index - 1).endTime;
        if (j2 == -9223372036854775807L || j2 >= j) {
            index--;
        }

        cues.subList(0, index).clear();
    }

    public CueTimeline(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.entries = new ArrayList<Cue>();
                return;
            default:
                this.entries = null;
                return;
        }
    }

    public ArrayList entries;
    /**
     * Leaves entries null, so a later insertSorted creates the list.
     */
    public CueTimeline(int type, boolean unused) {
        this.type = type;
    }
    /**
     * The element goes before the first one with a larger key, so equal keys keep their arrival
     * order.
     */
    public void insertSorted(com.caverock.androidsvg.d element) {
            if (entries == null) {
                entries = new ArrayList<>();
            }

            for (int i = 0; i < entries.size(); i++) {
                if (((com.caverock.androidsvg.d) entries.get(i)).a.b > element.a.b) {
                    entries.add(i, element);
                    return;
                }
            }

            entries.add(element);
    }

    /**
     * Each source element is merged through insertSorted, so the combined list stays ordered by
     * key. A new target list is sized to the source's count.
     */
    public void addAllFrom(CueTimeline clock) {
        if (clock.entries != null) {
            if (entries == null) {
                entries = new ArrayList<>(clock.entries.size());
            }

            for (com.caverock.androidsvg.d element : (ArrayList<com.caverock.androidsvg.d>)clock.entries) {
                insertSorted(element);
            }
        }
    }

    /**
     * Linear scan that returns how many leading entries start at or before time, which is also the
     * index of the first entry starting after it.
     */
    public int findIndexAfter(long time) {
        ArrayList list = entries;

        for (int i = 0; i < list.size(); i++) {
            if (time < ((Cue)list.get(i)).startTime) {
                return i;
            }
        }
        return list.size();
    }

    @Override
    public String toString() {
        switch (type) {
            case 1: {
                String output;
                if (entries == null) {
                    output = "";
                } else {
                    StringBuilder output2 = new StringBuilder();

                    for (Object element : entries) {
                        output2.append(element.toString()).append('\n');
                    }

                    output = output2.toString();
                }

                return output;
            }
            default:
                return super.toString();
        }
    }
}
