/*
 * Implements many unrelated callback interfaces, and the int mode field selects behavior in
 * matches and toString. It creates, configures and starts MediaCodec instances and wraps them in a
 * synchronous adapter. It feeds an AssetFileDescriptor's slice to a media extractor or a metadata
 * retriever and looks up KeyPairGenerator instances. It also builds a per-priority scheduler
 * config and a flow started from START, and decides whether a string needs quoting. The static
 * tint colors are shared state that createTintedIcon reads. Several interface methods do nothing
 * or return null.
 */
package frames;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Trace;
import android.view.Surface;

import androidx.webkit.WebViewStartUpResult;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.rennenia.editor.v2.ui.NoteEditorActivity;

import java.io.IOException;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.SharingCommand;

public final class CodecFactory implements Marker9,
        ImageSampler,
        RecordMatcher,
        ScrollListener,
        com.google.crypto.tink.subtle.EngineWrapper,
        ByRenderer,
        ConfigSource,
        IndexedConsumer,
        com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory,
        ExtractorCallback,
        FlowFactory,
        androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory,
        InstanceProvider,
        ExtractorHandler,
        WebViewStartUpResult {

    /**
     * Mode 26 comes from the float constructor; mode 4 and mode 5 choose predicates in matches,
     * and mode 24 changes toString.
     */
    public final int mode;
    /**
     * This value is shared by all instances and should be assigned before createTintedIcon runs;
     * until then it is 0.
     */
    public static int tintColor;
    public static int secondaryTint;
    public static int tertiaryTint;

    /**
     * x and y are ignored, and the mode is always 26.
     */
    public CodecFactory(float x, float y) {
        this.mode = 26;
    }

    public CodecFactory(int mode) {
        this.mode = mode;
    }

    /**
     * The trace section is named after the codec, so a trace shows which codec took time to
     * create.
     */
    public static MediaCodec createCodec(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration mediaCodecOptions) throws IOException {
        String name = mediaCodecOptions.codecInfo.name;
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    /**
     * The drawable must be a BitmapDrawable or the cast throws. It is tinted with the shared
     * tintColor, and its bitmap is scaled with filtering to a square 16 dp on a side.
     */
    public static BitmapDrawable createTintedIcon(NoteEditorActivity activity, int drawableId) {
        Bitmap bitmap = ((BitmapDrawable) activity.getResources().getDrawable(drawableId)).getBitmap();
        int size = DisplayUtils.dpToPx(activity, 16);
        BitmapDrawable icon = new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap(bitmap, size, size, true));
        icon.setTint(CodecFactory.tintColor);
        return icon;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final kotlinx.coroutines.flow.Flow createFlow(kotlinx.coroutines.flow.StateFlow subscriptionCount) {
        // The subscription count is not read, so every flow built here starts from START.
        SharingCommand command = SharingCommand.START;
        return kotlinx.coroutines.flow.FlowKt.flowOf(command);
    }

    @Override
    public final Object getInstance(String algorithm, Provider provider) {
        // A null provider uses the default provider lookup. Any failure, including checked
        // NoSuchAlgorithmException, is rethrown unchanged through sneakyThrow.
        try {
            if (provider == null) {
                return KeyPairGenerator.getInstance(algorithm);
            }
            return KeyPairGenerator.getInstance(algorithm, provider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final androidx.media3.exoplayer.mediacodec.MediaCodecAdapter createAdapter(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration mediaCodecOptions) throws IOException {
        // media3 keeps its synchronous adapter's constructor private: its own factory creates the
        // codec, configures it with the surface and crypto, starts it and releases it again when
        // one of those steps fails.
        return new androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter.Factory().createAdapter(mediaCodecOptions);
    }

    @Override
    public final void acceptIndexed(int index, Object value) {
        // Only indices 6, 7 and 8 get past this check, and for them the value must be a Throwable
        // or the cast throws.
        if (index != 6 && index != 7 && index != 8) {
            return;
        }

        Throwable error = (Throwable) value;
    }

    /**
     * Null never needs quotes and the empty string always does.
     */
    @Override
    public final boolean needsQuoting(String text) {
        if (text == null) {
            return false;
        }
        int length = text.length();
        if (length == 0) {
            return true;
        }
        // String.trim returns the same instance when there is no leading or trailing whitespace,
        // so a different reference means such whitespace exists and quotes are needed.
        if (text.trim() != text) {
            return true;
        }
        char first = text.charAt(0);
        // A string whose first character is a start indicator or indicator falls through to the
        // final return true.
        if (!HashUtils.isStartIndicator(first) && !HashUtils.isIndicator(first)) {
            for (int i = 1; i < length; i++) {
                char ch = text.charAt(i);
                // After the first character, a closing bracket or brace, a comma, a colon or any
                // indicator forces quotes.
                if (ch == '}' || ch == ']' || ch == ',' || ch == ':' || HashUtils.isIndicator(ch)) {
                    return true;
                }
            }
            if (HashUtils.isReservedWord(text)) {
                return true;
            }
            // strings that would read as numbers
            char ch = text.charAt(0);
            // A string that would read as a number needs quotes. Traces: "-" and "123" return true
            // after the first digit loop, "1." and "1.5" after the fraction loop, and "1e5" after
            // the exponent digits. "1e" returns false because nothing follows the e, and "12ab"
            // returns false because the scan stops before the end.
            if (ch >= '0' && ch <= '9' || ch == '-') {
                int i;
                for (i = 1; i < length; i++) {
                    ch = text.charAt(i);
                    if (ch < '0' || ch > '9') {
                        break;
                    }
                }
                if (i == length) {
                    return true;
                }
                if (ch == '.') {
                    i++;
                }
                for (; i < length; i++) {
                    ch = text.charAt(i);
                    if (ch < '0' || ch > '9') {
                        break;
                    }
                }
                if (i == length) {
                    return true;
                }
                if (ch == 'E' || ch == 'e') {
                    int next = i + 1;
                    if (next == length) {
                        return false;
                    }
                    char sign = text.charAt(next);
                    if (sign != '+' && sign != '-') {
                        i = next;
                    } else {
                        i += 2;
                        if (i >= length) {
                            return false;
                        }
                        text.charAt(i);
                    }
                }
                if (i == length) {
                    return false;
                }
                for (; i < length; i++) {
                    char digit = text.charAt(i);
                    if (digit < '0' || digit > '9') {
                        break;
                    }
                }
                return i == length;
            }
            // A string starting with something other than a digit or minus, with no indicator and
            // not a reserved word, stays unquoted.
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final Object get() {
        // The config gives DEFAULT the values 30000 and 86400000 (one day in milliseconds),
        // HIGHEST 1000 and one day, and VERY_LOW one day and one day, restricted to the
        // DEVICE_IDLE flag.
        ClockSource clock = new ElapsedClock(1);
        HashMap map = new HashMap<>();
        Priority priority = Priority.DEFAULT;
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            map.put(priority, new PriorityConfig(30000L, 86400000L, set));
            Priority highest = Priority.HIGHEST;
            if (set != null) {
                map.put(highest, new PriorityConfig(1000L, 86400000L, set));
                Priority veryLow = Priority.VERY_LOW;
                if (set != null) {
                    SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.DEVICE_IDLE};
                    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
                    if (idleFlags != null) {
                        map.put(veryLow, new PriorityConfig(86400000L, 86400000L, idleFlags));
                        // Every Priority value must have an entry; if the enum has more values
                        // than the three configured here, an IllegalStateException is thrown.
                        if (map.keySet().size() >= Priority.values().length) {
                            new HashMap<>();
                            return new PrioritySchedulerConfig(clock, map);
                        }
                        ErrorLogger.illegalState("Not all priorities have been configured");
                        return null;
                    }
                    NullChecks.fail("Null flags");
                    return null;
                }
                NullChecks.fail("Null flags");
                return null;
            }
            NullChecks.fail("Null flags");
            return null;
        }
        NullChecks.fail("Null flags");
        return null;
    }

    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public final List getNonUiThreadBlockingStartUpLocations() {
        return null;
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    @Override
    public final List getUiThreadBlockingStartUpLocations() {
        return null;
    }

    @Override
    public final void onMessage(long time, String message) {
    }

    @Override
    public final com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle listener, com.bumptech.glide.manager.RequestManagerTreeNode parser, Context context) {
        return new com.bumptech.glide.RequestManager(glide, listener, parser, context);
    }

    @Override
    public final void initializeExtractor(MediaExtractor extractor, Object source) throws IOException {
        // The source must be an AssetFileDescriptor, and only its offset and length slice of the
        // file descriptor is read, so an asset stored inside a larger file still opens correctly.
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        extractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    @Override
    public final boolean matches(FolderState ey) {
        // && binds tighter than ||, which matters below. Mode 4 needs exactly one entry plus any
        // listed flag, where internal counts only with noLocalItem and mtp only with sortable.
        // Mode 5 needs opsEnabled together with a root-like flag or an unwritable internal, system or
        // sdcard path, or else network alone. So a network folder matches mode 5 even when opsEnabled
        // is false.
        switch (this.mode) {
            case 4:
                return ey.entryCount == 1 && (ey.root || ey.deviceRoot || ey.trash || ey.homePage || ey.finder || ey.specialPath || ey.favorite || ey.writable || ey.internal && ey.noLocalItem || ey.network || ey.archive || ey.remote || ey.smb || ey.mtp && ey.sortable);
            case 5:
                return (ey.root || ey.deviceRoot || ey.trash || ey.homePage || ey.finder || ey.specialPath || (ey.internal || ey.systemPath || ey.sdcard) && !ey.writable) && ey.opsEnabled || ey.network;
            default:
                return ey.root || ey.deviceRoot || ey.trash || ey.homePage || ey.finder || ey.specialPath || ey.favorite || (ey.internal || ey.systemPath || ey.sdcard) && !ey.writable || ey.network || ey.archive || ey.remote || ey.smb;
        }
    }

    @Override
    public final void initializeRetriever(MediaMetadataRetriever retriever, Object source) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    @Override
    public final String toString() {
        int mode = this.mode;
        // Only mode 24 has its own name; every other mode keeps Object's default string.
        if (mode != 24) {
            return super.toString();
        } else {
            return "SharingStarted.Eagerly";
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast never fails and any throwable, checked or not,
        // leaves unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
