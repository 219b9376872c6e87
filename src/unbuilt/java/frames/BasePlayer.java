/*
 * Provides shared player behaviour on top of abstract timeline, position and seek primitives, plus
 * several unrelated helpers that all reuse one untyped target field. The constructor decides which
 * helper can work: kind 2 stores a reusable TimelineWindow for the window queries, kind 8 a
 * HashSet for visitTypes, kind 11 a ConcurrentHashMap for getOrComputeEntry, and any other kind an
 * ArrayDeque for recycle. The other constructors store a HostContext or an arbitrary object. A
 * helper whose cast does not match the stored target throws ClassCastException. Navigation methods
 * pick a target window from the timeline, repeat mode and shuffle flag, then all funnel into
 * seekToInternal.
 */
package frames;

import android.content.Context;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BasePlayer implements PlayerControl, CryptoFactory, VisibilityCallback, ActionTarget {
    /**
     * Chooses the target's type from kind. For example, kind 11 gives an empty ConcurrentHashMap
     * for getOrComputeEntry, while kind 5 falls to the default branch and gives an ArrayDeque with
     * initial capacity 20 for recycle.
     */
    public BasePlayer(int kind) {
        switch (kind) {
            case 2:
                target = new TimelineWindow();
                return;
            case 8:
                target = new HashSet<>();
                return;
            case 11:
                target = new ConcurrentHashMap<>();
                return;
            default:
                {
                    char[] chars = CharTable.chars;
                    target = new ArrayDeque<>(20);
                    return;
                }
        }
    }

    public BasePlayer(HostContext hostContext) {
        // The host goes through Checks.notNull before it is stored, because releaseInternal later
        // dereferences it to reach its task queue.
        Checks.notNull(hostContext);
        this.target = hostContext;
    }

    public BasePlayer(Object obj) {
        this.target = obj;
    }

    public BasePlayer() {}

    /**
     * Empties the builder in place, so its allocated capacity can be reused; a null builder is
     * ignored.
     */
    public static void clearBuilder(StringBuilder sb) {
        if (sb != null) {
            sb.delete(0, sb.length());
        }
    }

    @Override
    public boolean isCommandAvailable(int command) {
        // Depends entirely on the implementation's getAvailableCommands; getBufferedPercentage
        // uses it to gate on command 16.
        return getAvailableCommands().contains(command);
    }

    /**
     * Pools the object only while fewer than 20 are held, so this method never grows the deque
     * beyond 20. With 19 queued, the next object is offered and the one after is dropped.
     */
    public void recycle(Recyclable object) {
        ArrayDeque<Object> queue = (ArrayDeque<Object>) this.target;
        if (queue.size() < 20) {
            queue.offer(object);
        }
    }

    public abstract BasePlayer duplicate();

    @Override
    public boolean isCurrentWindowDynamic() {
        // Fills the shared TimelineWindow with the current window and reads its flag. An empty
        // timeline short-circuits to false, so getWindow is never called on it. The reused window
        // is overwritten by every such query.
        Timeline currentTimeline = getCurrentTimeline();
        return !currentTimeline.isEmpty()
                && currentTimeline.getWindow(getCurrentWindowIndex(), (TimelineWindow) this.target, 0L).dynamic;
    }

    public abstract void seekToInternal(long positionMs, int windowIndex, boolean isRepeatingCurrentItem);

    /**
     * Seeks within the current window. The seekPositionType code is not forwarded, so seekTo,
     * seekForward, seekBack and seekToPrevious all reach seekToInternal the same way.
     */
    public void seekToPosition(int seekPositionType, long positionMs) {
        seekToInternal(positionMs, getCurrentWindowIndex(), false);
    }

    @Override
    public MeasurementTaskQueue getTaskQueue() {
        throw null;
    }

    @Override
    public void seekToNext() {
        // Empty timelines and ads never change window here; they end in seekToFallback.
        if (getCurrentTimeline().isEmpty() || isPlayingAd()) {
            seekToFallback(9);
        } else if (hasNextWindow()) {
            Timeline currentTimeline = getCurrentTimeline();
            int nextIndex;
            if (currentTimeline.isEmpty()) {
                nextIndex = -1;
            } else {
                int windowIndex = getCurrentWindowIndex();
                int repeatMode = getRepeatMode();
                // Repeat mode 1 navigates as if repeat were off.
                nextIndex = currentTimeline.getNextWindowIndex(windowIndex, repeatMode == 1 ? 0 : repeatMode,
                        getShuffleModeEnabled());
            }
            // -1 means the timeline reports no next window under the current repeat and shuffle
            // settings.
            if (nextIndex == -1) {
                seekToFallback(9);
            } else if (nextIndex == getCurrentWindowIndex()) {
                // Window seeks pass the Long.MIN_VALUE + 1 sentinel instead of a real position,
                // the same value getWindowDuration returns when nothing is known.
                seekToInternal(-9223372036854775807L, getCurrentWindowIndex(), true);
            } else {
                seekToInternal(-9223372036854775807L, nextIndex, false);
            }
        } else if (!isCurrentWindowLive() || !isCurrentWindowDynamic()) {
            seekToFallback(9);
        } else {
            seekToInternal(-9223372036854775807L, getCurrentWindowIndex(), false);
        }
    }

    /**
     * Moves to the window returned by getPreviousWindowIndex, with repeat mode 1 mapped to 0 as
     * elsewhere. A result of -1 goes to seekToFallback with the caller's code, and a result equal
     * to the current index marks the seek as repeating the current item.
     */
    public void seekToNextWindow(int fallback) {
        Timeline currentTimeline = getCurrentTimeline();
        int targetIndex;
        if (currentTimeline.isEmpty()) {
            targetIndex = -1;
        } else {
            int windowIndex = getCurrentWindowIndex();
            int repeatMode = getRepeatMode();
            targetIndex = currentTimeline.getPreviousWindowIndex(windowIndex, repeatMode == 1 ? 0 : repeatMode,
                    getShuffleModeEnabled());
        }
        if (targetIndex == -1) {
            seekToFallback(fallback);
        } else if (targetIndex == getCurrentWindowIndex()) {
            seekToInternal(-9223372036854775807L, getCurrentWindowIndex(), true);
        } else {
            seekToInternal(-9223372036854775807L, targetIndex, false);
        }
    }

    @Override
    public Context getContext() {
        throw null;
    }

    /**
     * Returns the cached value for key and calls createValue only on a miss. putIfAbsent settles
     * races: if another thread stored first, its value is returned and the local one is discarded.
     * Only the thread whose value was stored scans params and calls consume on every index holding
     * Constants2.MARKER.
     */
    public Object getOrComputeEntry(TypeKey key, Params params) {
        ConcurrentHashMap<Object, Object> members = (ConcurrentHashMap<Object, Object>) this.target;
        Object value = members.get(key);
        if (value != null) {
            return value;
        }
        Object temp = createValue();
        Object value2 = members.putIfAbsent(key, temp);
        if (value2 != null) {
            return value2;
        }
        int size = params.size();
        for (int idx = 0; idx < size; idx += 1) {
            if (Constants2.MARKER.equals(params.get(idx))) {
                params.consume(idx);
            }
        }
        return temp;
    }

    @Override
    public void replaceMediaItem(int fromIndex, MediaItem mediaItem) {
        // Replacing one item is expressed as replacing the range [fromIndex, fromIndex + 1) with a
        // one-element list.
        replaceMediaItems(fromIndex, fromIndex + 1, ImmutableList.of(mediaItem));
    }

    @Override
    public boolean isCurrentWindowLive() {
        Timeline currentTimeline = getCurrentTimeline();
        return !currentTimeline.isEmpty()
                && currentTimeline.getWindow(getCurrentWindowIndex(), (TimelineWindow) this.target, 0L).isLive();
    }

    @Override
    public Signer createSigner(RequestContext requestContext) {
        // Works only on an instance whose target, given through the Object constructor, is a
        // MacEngineFactory.
        return new SignerImpl((MacEngineFactory) this.target, 2);
    }

    @Override
    public void seekToNextMediaItem() {
        // Uses the same next-window computation as seekToNext but skips the ad and live-window
        // checks, and falls back with code 8.
        Timeline currentTimeline = getCurrentTimeline();
        int nextIndex;
        if (currentTimeline.isEmpty()) {
            nextIndex = -1;
        } else {
            int windowIndex = getCurrentWindowIndex();
            int repeatMode = getRepeatMode();
            nextIndex = currentTimeline.getNextWindowIndex(windowIndex, repeatMode == 1 ? 0 : repeatMode,
                    getShuffleModeEnabled());
        }
        if (nextIndex == -1) {
            seekToFallback(8);
        } else if (nextIndex == getCurrentWindowIndex()) {
            seekToInternal(-9223372036854775807L, getCurrentWindowIndex(), true);
        } else {
            seekToInternal(-9223372036854775807L, nextIndex, false);
        }
    }

    /**
     * Shared untyped state whose runtime type is fixed by the constructor. Every method that casts
     * it assumes the matching constructor was used, and no method in this class reassigns it.
     */
    public Object target;

    /**
     * The default visit hooks do nothing, so subclasses override only the kinds they need; type
     * variables and wildcards must always be handled.
     */
    public void visitClass(Class<?> clazz) {
    }

    public void visitGenericArray(GenericArrayType type) {
    }

    public void visitParameterized(ParameterizedType parameterizedType) {
    }

    public abstract void visitTypeVariable(TypeVariable typeVariable);

    public abstract void visitWildcard(WildcardType wildcard);

    public abstract void applyParameters(TrackSelectorParams parameter);

    public abstract Object createValue();

    /**
     * Dispatches each non-null type at most once per visitor. The HashSet in target records a type
     * before its hook runs, so a hook that calls visitTypes again on a type already in progress
     * returns without recursing.
     */
    public void visitTypes(Type... types) {
        HashSet<Type> seenTypes = (HashSet<Type>) this.target;
        for (Type t : types) {
            if (t != null) {
                if (seenTypes.add(t)) {
                    try {
                        if (t instanceof TypeVariable) {
                            visitTypeVariable((TypeVariable) t);
                        }
                        else if (t instanceof WildcardType) {
                            visitWildcard((WildcardType) t);
                        }
                        else if (t instanceof ParameterizedType) {
                            visitParameterized((ParameterizedType) t);
                        }
                        else if (t instanceof Class) {
                            visitClass((Class) t);
                        }
                        else if (!(t instanceof GenericArrayType)) {
                            // Any Type outside the five reflection kinds is rejected. The
                            // AssertionError is also caught below, so the type is unmarked before
                            // the error propagates.
                            throw new AssertionError((Object) ("Unknown type: " + t));
                        } else {
                            visitGenericArray((GenericArrayType) t);
                        }
                    }
                    catch (Throwable e) {
                        // Unmarking the type before rethrowing lets a later call retry it instead
                        // of silently skipping it.
                        seenTypes.remove(t);
                        throw e;
                    }
                }
            }
        }
    }

    @Override
    public long getCurrentLiveOffset() {
        TimelineWindow tmpWindow = (TimelineWindow) this.target;
        Timeline timeline = getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        // This getWindow call fills tmpWindow, which the return line then reads, so it must stay
        // before that line.
        if (timeline.getWindow(getCurrentWindowIndex(), tmpWindow, 0L).startTimeMs
                == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return Util.nowUnixTimeMs(tmpWindow.epochOffsetMs) - tmpWindow.startTimeMs - getContentPosition();
    }

    @Override
    public boolean isCurrentWindowSeekable() {
        Timeline currentTimeline = getCurrentTimeline();
        return !currentTimeline.isEmpty()
                && currentTimeline.getWindow(getCurrentWindowIndex(), (TimelineWindow) this.target, 0L).seekable;
    }

    @Override
    public int getBufferedPercentage() {
        if (!isCommandAvailable(16)) {
            return 0;
        }
        long bufferedPosition = getBufferedPosition();
        long duration = getDuration();
        return (bufferedPosition == -9223372036854775807L
                        || duration == -9223372036854775807L)
                ? 0
                : (duration == 0
                        ? 100
                        : Util.constrain(
                                Util.percent(
                                        bufferedPosition,
                                        duration),
                                0,
                                100));
    }

    /**
     * Buffered and content positions default to the current position, and the period index to the
     * window index; implementations with finer data override these.
     */
    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public int getCurrentPeriodIndex() {
        return getCurrentWindowIndex();
    }

    @Override
    public long getDuration() {
        return getWindowDuration();
    }

    /**
     * True only when the timeline is non-empty and reports a next window, with repeat mode 1
     * treated as 0 as in the seek methods.
     */
    public boolean hasNextWindow() {
        Timeline currentTimeline = getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            return false;
        }
        int windowIndex = getCurrentWindowIndex();
        int repeatMode = getRepeatMode();
        return currentTimeline.getNextWindowIndex(windowIndex, repeatMode == 1 ? 0 : repeatMode,
                getShuffleModeEnabled()) != -1;
    }

    /**
     * Mirrors hasNextWindow, using getPreviousWindowIndex; seekToPrevious relies on it.
     */
    public boolean hasPreviousWindow() {
        Timeline currentTimeline = getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            return false;
        }
        int windowIndex = getCurrentWindowIndex();
        int repeatMode = getRepeatMode();
        return currentTimeline.getPreviousWindowIndex(windowIndex, repeatMode == 1 ? 0 : repeatMode,
                getShuffleModeEnabled()) != -1;
    }

    @Override
    public boolean isPlaying() {
        // Requires all three conditions: playback state 3, play-when-ready set and suppression
        // reason 0. Play-when-ready alone does not count as playing.
        return getPlaybackState() == 3 && getPlayWhenReady() && getPlaybackSuppressionReason() == 0;
    }

    @Override
    public void setMediaItem(MediaItem mediaItem, boolean startPlayback) {
        setMediaItems(ImmutableList.of(mediaItem), startPlayback);
    }

    @Override
    public void moveMediaItem(int index, int newIndex) {
        // Moving an item onto its own index is a no-op; otherwise the single-item range [index,
        // index + 1) is moved.
        if (index != newIndex) {
            moveMediaItems(index, index + 1, newIndex);
        }
    }

    @Override
    public void addMediaItems(List mediaItems) {
        // Passes Integer.MAX_VALUE as the insertion index; the two-argument overload decides how
        // an index past the end is handled.
        addMediaItems(Integer.MAX_VALUE, mediaItems);
    }

    @Override
    public void removeMediaItem(int index) {
        removeMediaItems(index, index + 1);
    }

    @Override
    public int getMediaItemCount() {
        // Counts windows, not periods, in the current timeline.
        return getCurrentTimeline().getWindowCount();
    }

    @Override
    public long getPlaybackPosition() {
        return getCurrentPosition();
    }

    /**
     * The three visibility callbacks forward unchanged to the target cast to ads_mobile_sdk.f01,
     * so they work only when that object was given to the Object constructor.
     */
    @Override
    public void onDismissed(Bundle args) {
        ((ads_mobile_sdk.f01) this.target).onDismissed(args);
    }

    @Override
    public void onError(Bundle argument) {
        ((ads_mobile_sdk.f01) this.target).onError(argument);
    }

    @Override
    public void onShown(Bundle args) {
        ((ads_mobile_sdk.f01) this.target).onShown(args);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void seekToPrevious() {
        if (getCurrentTimeline().isEmpty() || isPlayingAd()) {
            seekToFallback(7);
            return;
        }
        boolean hasPreviousWindow = hasPreviousWindow();
        if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
            if (hasPreviousWindow) {
                seekToNextWindow(7);
                return;
            } else {
                seekToFallback(7);
                return;
            }
        }
        // For example, with a limit of 3,000 ms, a press at 2,000 ms goes to the previous window,
        // while a press at 5,000 ms restarts the current one.
        if (hasPreviousWindow && getCurrentPosition() <= getMaxSeekToPreviousPosition()) {
            seekToNextWindow(7);
            return;
        }
        seekToPosition(7, 0L);
    }

    @Override
    public void seekForward() {
        // The target is the position plus the increment, capped at a known duration and floored at
        // 0. At 58,000 ms with a 5,000 ms step and a 60,000 ms duration, the seek goes to 60,000.
        long increment = getSeekForwardIncrement();
        long position = getCurrentPosition() + increment;
        long duration = getDuration();
        seekToPosition(12, Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L));
    }

    @Override
    public void seekBack() {
        // Negates the increment so the same clamp applies. At 2,000 ms with a 5,000 ms step, the
        // sum is -3,000 and is floored to 0.
        long increment = -getSeekBackIncrement();
        long position = getCurrentPosition() + increment;
        long duration = getDuration();
        seekToPosition(11, Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L));
    }

    /**
     * Takes the task queue from the HostContext target, passes it to
     * HostContext.ensureInitialized, then calls checkThread on it.
     */
    public void releaseInternal() {
        MeasurementTaskQueue taskQueue = ((HostContext) this.target).taskQueue;
        HostContext.ensureInitialized(taskQueue);
        taskQueue.checkThread();
    }

    @Override
    public MediaItem getMediaItemAt(int index) {
        // Unlike getCurrentMediaItem, does not check for an empty timeline; the index goes
        // straight to getWindow.
        return getCurrentTimeline().getWindow(index, (TimelineWindow) this.target, 0L).mediaItem;
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        setMediaItems(ImmutableList.of(mediaItem), true);
    }

    @Override
    public void seekTo(int i, long j) {
        seekToInternal(j, i, false);
    }

    @Override
    public void seekTo(long j) {
        seekToPosition(5, j);
    }

    @Override
    public void seekToDefaultPosition() {
        seekToInternal(-9223372036854775807L, getCurrentWindowIndex(), false);
    }

    @Override
    public void seekToDefaultPosition(int i) {
        seekToInternal(-9223372036854775807L, i, false);
    }

    @Override
    public void setPlaybackSpeed(float f) {
        // Keeps the current pitch and replaces only the speed.
        PlaybackParameters playbackParameters = getPlaybackParameters();
        setPlaybackParameters(new PlaybackParameters(f, playbackParameters.pitch));
    }

    @Override
    public long getWindowDuration() {
        // Converts the window's microsecond duration with Util.usToMs. An empty timeline returns
        // the sentinel, which getBufferedPercentage, seekForward and seekBack treat as an unknown
        // duration.
        Timeline currentTimeline = getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return Util.usToMs(currentTimeline.getWindow(getCurrentWindowIndex(), (TimelineWindow) this.target, 0L).durationUs);
    }

    @Override
    public SessionInfo getSessionInfo() {
        throw null;
    }

    @Override
    public void setMediaItem(MediaItem mediaItem, long j) {
        // Passes index 0, position j and a one-element list to the three-argument setMediaItems.
        setMediaItems(0, j, ImmutableList.of(mediaItem));
    }

    @Override
    public void clearMediaItems() {
        // Leaves it to removeMediaItems to bound the Integer.MAX_VALUE end index to the actual
        // item count.
        removeMediaItems(0, Integer.MAX_VALUE);
    }

    @Override
    public RecallOfferManager getRecallOfferManager() {
        throw null;
    }

    @Override
    public AppLogger getLogger() {
        throw null;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        Timeline currentTimeline = getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            // A null result means the timeline is empty.
            return null;
        }
        return currentTimeline.getWindow(getCurrentWindowIndex(), (TimelineWindow) this.target, 0L).mediaItem;
    }

    @Override
    public void seekToPreviousMediaItem() {
        // Goes to the previous window through seekToNextWindow, using fallback code 6.
        seekToNextWindow(6);
    }

    public String getLabel() {
        return null;
    }

    /**
     * Always seeks with window index -1 and the sentinel position. The fallback code is not
     * forwarded, so every caller's code ends in the same call.
     */
    public void seekToFallback(int fallback) {
        seekToInternal(-9223372036854775807L, -1, false);
    }
}
