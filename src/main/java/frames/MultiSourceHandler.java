/*
 * One class implementing many small callback and factory interfaces, most with fixed behavior;
 * kind, set at construction, affects only matches. Static helpers build okio Paths from strings or
 * files, delete text around an editor caret while honoring DeletableSpan bounds, and refresh a
 * file's modified time. Other overrides open and close read-only ParcelFileDescriptors, create Mac
 * instances, feed ByteBuffers to media extractors and retrievers, bind two UDP sockets on adjacent
 * ports, trim long stack traces, decide whether a string needs quoting and run a one-time clock
 * measurement. Several overrides are empty, and some extractor-output methods throw
 * UnsupportedOperationException.
 */
package frames;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;

import androidx.media3.datasource.UdpDataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.Provider;
import java.text.DecimalFormat;

import javax.crypto.Mac;

import okio.ByteString;

public final class MultiSourceHandler implements ImageSampler, Marker9, RecordMatcher, ScrollListener, LoadCallback, MacEngineFactory, ProgressReporter, ExtractorCallback, StackTraceFilter, ScrollListener2, LoadableChunk, SeekableSource, TileSource, ExtractorHandler, DescriptorOpener {
    /**
     * Selects the rule in matches (3, 4, 5 or any other value); no other method reads it.
     */
    public final int kind;

    public MultiSourceHandler(int i) {
        this.kind = i;
    }

    /**
     * getClass() null-checks str; z is passed as okio's normalize flag.
     */
    public static okio.Path fromString(String str, boolean z) {
        str.getClass();
        return okio.Path.get(str, z);
    }

    public static okio.Path fromFile(File file) {
        String str = okio.Path.DIRECTORY_SEPARATOR;
        file.getClass();
        String file2 = file.toString();
        file2.getClass();
        // The file's toString form is used as is, without normalization.
        return fromString(file2, false);
    }

    /**
     * Deletes text around a collapsed caret, widened to fully cover every DeletableSpan in range,
     * inside one batch edit. It returns false and deletes nothing when editable is null, a count
     * is negative, there is no caret or the selection is a range, a code-point walk meets a broken
     * surrogate pair, or no DeletableSpan intersects the range. So text without such spans is
     * never deleted here.
     */
    public static boolean deleteSurroundingText(android.view.inputmethod.InputConnection connection, Editable editable, int before, int after, boolean inCodePoints) {
        if (editable == null || before < 0 || after < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int start;
        int end;
        if (inCodePoints) {
            // Walk back over whole code points; -1 marks a broken surrogate pair
            start = selectionStart;
            int remaining = Math.max(before, 0);
            int textLength = editable.length();
            if (start < 0 || textLength < start || remaining < 0) {
                start = -1;
            } else {
                boolean pendingLow = false;
                // Moves one char left per step. A low surrogate sets pendingLow, and the code
                // point is counted only when its high half follows. Example: before 1, caret 5, a
                // pair at 3 and 4: 4 is low, 3 is high, giving start 3.
                while (remaining > 0) {
                    start--;
                    if (start < 0) {
                        // Running past the text start clamps to 0, unless a low surrogate is still
                        // waiting for its high half.
                        start = pendingLow ? -1 : 0;
                        break;
                    }
                    char ch = editable.charAt(start);
                    if (pendingLow) {
                        if (!Character.isHighSurrogate(ch)) {
                            start = -1;
                            break;
                        }
                        remaining--;
                        pendingLow = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remaining--;
                    } else if (Character.isHighSurrogate(ch)) {
                        // A high surrogate met first has no low half to its right in the walked
                        // range, so the pair is broken.
                        start = -1;
                        break;
                    } else {
                        pendingLow = true;
                    }
                }
            }
            // Walk forward over whole code points; -1 marks a broken surrogate pair
            end = selectionEnd;
            remaining = Math.max(after, 0);
            textLength = editable.length();
            if (end < 0 || textLength < end || remaining < 0) {
                end = -1;
            } else {
                boolean pendingHigh = false;
                // Mirror of the backward walk: a high surrogate advances end and waits for its low
                // half, and a lone low surrogate fails.
                while (remaining > 0) {
                    // Reaching the text end stops early with end at textLength, so asking for more
                    // than remains just clamps; stopping between the halves of a pair fails
                    // instead.
                    if (end >= textLength) {
                        if (pendingHigh) {
                            end = -1;
                        }
                        break;
                    }
                    char ch = editable.charAt(end);
                    if (pendingHigh) {
                        if (!Character.isLowSurrogate(ch)) {
                            end = -1;
                            break;
                        }
                        remaining--;
                        end++;
                        pendingHigh = false;
                    } else if (!Character.isSurrogate(ch)) {
                        remaining--;
                        end++;
                    } else if (Character.isLowSurrogate(ch)) {
                        end = -1;
                        break;
                    } else {
                        end++;
                        pendingHigh = true;
                    }
                }
            }
            if (start == -1 || end == -1) {
                return false;
            }
        } else {
            // Char mode clamps to the text bounds: caret 2, before 5, after 1 on 3 chars gives
            // start 0 and end 3.
            start = Math.max(selectionStart - before, 0);
            end = Math.min(selectionEnd + after, editable.length());
        }
        // Spans intersecting the range are found, then the loop grows start and end to each span's
        // full extent so no span is cut apart.
        DeletableSpan[] spans = editable.getSpans(start, end, DeletableSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        for (DeletableSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            start = Math.min(spanStart, start);
            end = Math.max(spanEnd, end);
        }
        int deleteStart = Math.max(start, 0);
        int deleteEnd = Math.min(end, editable.length());
        // The batch edit groups the deletion into one update for the input connection.
        connection.beginBatchEdit();
        editable.delete(deleteStart, deleteEnd);
        connection.endBatchEdit();
        return true;
    }

    /**
     * Only an existing file is touched; a missing path is not created, and setLastModified's
     * result goes unused.
     */
    public static void touchFile(String str) {
        File file = new File(str);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        }
    }

    @Override
    public final void cancelLoad() {
    }

    /**
     * endTracks, track and seekMap all throw, so this object cannot act as an extractor output.
     */
    @Override
    public final void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ExtractorSeekMap createSeekMap() {
        return new ConstantSeekMap(-9223372036854775807L);
    }

    /**
     * Checks loaded under both locks, so threads that were waiting on loadLock return without
     * measuring again once one thread has finished. stateLock guards loaded and measuredValue, and
     * measure() runs without it so readers of that state are not held up during the measurement.
     */
    @Override
    public final void load() {
        synchronized (ClockSync.loadLock) {
            Object obj = ClockSync.stateLock;
            synchronized (obj) {
                if (ClockSync.loaded) {
                    return;
                }
            }
            long measured = ClockSync.measure();
            synchronized (obj) {
                SystemClock.elapsedRealtime();
                ClockSync.measuredValue = measured;
                ClockSync.loaded = true;
            }
        }
    }

    @Override
    public final TrackOutputHandle track(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    /**
     * kinds 3 and 4 accept most special locations; 4 adds appFolder and virtual and takes any mtp
     * folder, where 3 needs mtp and sortable. kind 5 takes non-local roots, device roots, finder,
     * favorites and read-only internal folders.
     */
    @Override
    public final boolean matches(FolderState folderState) {
        switch (this.kind) {
            case 3:
                return folderState.root || folderState.deviceRoot || folderState.trash || folderState.homePage || folderState.finder || folderState.specialPath || folderState.favorite || folderState.internal || folderState.systemPath || folderState.sdcard || folderState.network || folderState.archive || folderState.remote || folderState.smb || (folderState.mtp && folderState.sortable);
            case 4:
                return folderState.root || folderState.deviceRoot || folderState.trash || folderState.homePage || folderState.finder || folderState.specialPath || folderState.favorite || folderState.appFolder || folderState.internal || folderState.systemPath || folderState.sdcard || folderState.network || folderState.archive || folderState.remote || folderState.smb || folderState.mtp || folderState.virtual;
            case 5:
                return (folderState.root && !folderState.local) || folderState.deviceRoot || folderState.finder || folderState.favorite || (folderState.internal && !folderState.writable);
            default:
                // Other kinds accept only a read-only, sortable internal, system or sdcard folder
                // with exactly one entry whose public_share_link extra is set and non-empty.
                if ((folderState.internal || folderState.systemPath || folderState.sdcard) && !folderState.writable && folderState.entryCount == 1 && folderState.sortable) {
                    // Assumes entries has at least one item whenever entryCount is 1.
                    FileItem fileItem = (FileItem) folderState.entries.get(0);
                    DecimalFormat decimalFormat = Formats.decimalFormat;
                    Object link = fileItem.getExtra("public_share_link");
                    if (link != null && !link.equals("")) {
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * The error, progress, scroll and seek callbacks in this class do nothing.
     */
    @Override
    public final void recordError(String str) {
    }

    @Override
    public final void recordProgress(String str, long j, int i) {
    }

    @Override
    public final void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public final void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public final long readFrom(ExtractorStreamInput extractorStreamInput) {
        // Reports -1 without reading from the input.
        return -1L;
    }

    @Override
    public final void setCompleted(long j) {
    }

    @Override
    public final void initializeExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // obj must be a ByteBuffer; it is wrapped in ByteBufferMediaSource so the extractor reads
        // from memory.
        mediaExtractor.setDataSource(new ByteBufferMediaSource((ByteBuffer) obj));
    }

    @Override
    public final void seekMap(ExtractorSeekMap extractorSeekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void startSeek(long j) {
    }

    /**
     * A null provider uses the default provider lookup. Any failure, including checked ones such
     * as NoSuchAlgorithmException, is rethrown unchanged through throwUnchecked.
     */
    @Override
    public final Object getMacInstance(String str, Provider provider) {
        try {
            if (provider == null) {
                return Mac.getInstance(str);
            }
            return Mac.getInstance(str, provider);
        } catch (Throwable throwable) {
            // throwUnchecked throws by itself; this throw is never reached and only lets the
            // method end without a return value.
            throw throwUnchecked(throwable);
        }
    }

    @Override
    public final Class getDescriptorClass() {
        // Matches the type produced by openFileDescriptor and accepted by closeDescriptor.
        return ParcelFileDescriptor.class;
    }

    @Override
    public final void closeDescriptor(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public final void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Same ByteBuffer wrapping as initializeExtractor, used here for metadata reads.
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource((ByteBuffer) obj));
    }

    /**
     * Opens two UDP sockets on adjacent ports and returns the even-port one with the other as
     * partner. If the first socket gets 5004, the second opens 5005 and the first is returned; if
     * it gets 5005, the second opens 5004 and the second is returned.
     */
    @Override
    public final UdpDataSourcePair getTile(int i) throws UdpDataSource.UdpDataSourceException {
        UdpSocketPair socket = new UdpSocketPair();
        UdpSocketPair otherSocket = new UdpSocketPair();
        try {
            androidx.media3.datasource.DataSpec spec = FieldHasher.incomingSpec(0);
            socket.source.open(spec);
            int localPort = socket.getLocalPort();
            boolean z = localPort % 2 == 0;
            if (z) {
                localPort++;
            } else {
                localPort--;
            }
            otherSocket.source.open(FieldHasher.incomingSpec(localPort));
            if (z) {
                socket.partner = otherSocket;
                return socket;
            }
            otherSocket.partner = socket;
            return otherSocket;
        } catch (IOException e) {
            // Both sockets go through closeQuietly before the IOException is rethrown, so neither
            // stays open after a failure.
            Closeables.closeQuietly(socket);
            Closeables.closeQuietly(otherSocket);
            throw e;
        }
    }

    @Override
    public final TileSource getParent() {
        // Each call makes a new FallbackTileSource.
        return new FallbackTileSource();
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        // Traces of up to 1024 frames are returned as the same array. Longer ones keep the first
        // 512 and last 512 frames, so 3000 frames keep indices 0 to 511 and 2488 to 2999.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    @Override
    public final boolean isCompleted() {
        // Stays false because setCompleted records nothing.
        return false;
    }

    @Override
    public final Object openFileDescriptor(File file) throws FileNotFoundException {
        // Opens read-only; the caller owns the returned ParcelFileDescriptor and should release it
        // through closeDescriptor.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Null never needs quoting and empty always does. A string also needs quoting for leading or
     * trailing whitespace, a leading digit or minus such as "42" or "-x", any tab, space, line
     * break, backspace or form feed, a character HashUtils marks as special or indicator, or a
     * reserved word.
     */
    @Override
    public final boolean needsQuoting(String str) {
        if (str == null) {
            return false;
        }
        int length = str.length();
        if (length == 0) {
            return true;
        }
        // trim() returns this same instance only when nothing was trimmed, so the reference check
        // detects whitespace at either end.
        if (str.trim() != str) {
            return true;
        }
        char first = str.charAt(0);
        if ((first >= '0' && first <= '9') || first == '-') {
            return true;
        }
        // Checks run per char in order, and the first hit returns.
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            if (ch == '\r' || ch == '\n' || ch == '\t' || ch == ' ') {
                return true;
            }
            if (HashUtils.isSpecialChar(ch)) {
                return true;
            }
            if (ch == '\b' || ch == '\f' || ch == '\n') {
                return true;
            }
            if (HashUtils.isIndicator(ch)) {
                return true;
            }
        }
        if (HashUtils.isReservedWord(str)) {
            return true;
        }
        return false;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        // The unchecked cast to T is erased at run time, so any Throwable passes through as
        // itself.
        throw (T) throwable;
    }
}
