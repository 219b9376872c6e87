/*
 * Reads metadata samples from its source, decodes them and hands each decoded bundle to the player
 * once playback reaches its presentation time. Only one bundle is held at a time, in
 * pendingMetadata, so render reads nothing new until that bundle has been delivered. Delivery runs
 * directly on the calling thread or, when an output looper was given, through message 1 posted to
 * a Handler whose handleMessage calls deliverMetadata. Times are kept relative to startPositionUs,
 * which onStreamChanged sets and onDisabled resets to the unset value, so toStreamTime works only
 * while a stream is active.
 */
package frames;

import com.google.common.base.Preconditions;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class MetadataRenderer extends FormatSupport implements Handler.Callback {

    public final Handler handler;
    public final PlayerOutput output;
    public final ProtoField2 decoderFactory;
    public final MetadataBuffer inputBuffer;

    public Logger3 decoder;
    public boolean inputEnded;
    public boolean outputEnded;
    /**
     * Offset copied from the latest format's t field and written onto each sample buffer before it
     * is decoded.
     */
    public long streamOffsetUs;
    /**
     * At most one decoded bundle waiting for its time; while it is non-null, render reads no
     * further samples.
     */
    public MetadataBundle pendingMetadata;
    /**
     * Start of the current stream in microseconds; Long.MIN_VALUE + 1 means no stream is active.
     */
    public long startPositionUs;

    public MetadataRenderer(PlayerOutput output, Looper outputLooper) {
        super(5);
        this.output = output;
        // With no looper the handler stays null, and render then delivers metadata synchronously.
        this.handler = outputLooper == null ? null : new Handler(outputLooper, this);
        this.decoderFactory = ProtoField2.DEFAULT;
        this.inputBuffer = new MetadataBuffer(1);
        this.startPositionUs = -9223372036854775807L;
    }

    @Override
    public final int supportsFormat(androidx.media3.common.Format format) {
        // Unsupported formats get level 0; supported ones get 4 when the format's P field is 0,
        // otherwise 2.
        return decoderFactory.supports(format)
                ? FormatSupport.create(format.P == 0 ? 4 : 2, 0, 0, 0)
                : FormatSupport.create(0, 0, 0, 0);
    }

    @Override
    public final void onStreamChanged(androidx.media3.common.Format[] formats, long offsetUs, long startPositionUs, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId) {
        androidx.media3.common.Format formatx = formats[0];
        decoder = decoderFactory.createDecoder(formatx);
        if (pendingMetadata != null) {
            long presentationTimeUs = pendingMetadata.presentationTimeUs;
            // Keeps the bundle's position while rebasing it onto the new start: old start 1000,
            // time 500 and new start 1200 give 300.
            long adjustedTimeUs = this.startPositionUs + presentationTimeUs - startPositionUs;
            // A new bundle is built only when the rebase changes the time; otherwise the same
            // object is kept.
            pendingMetadata = presentationTimeUs != adjustedTimeUs
                    ? new MetadataBundle(adjustedTimeUs, pendingMetadata.entries)
                    : pendingMetadata;
        }

        // This must follow the rebase above, which reads the previous start from this field.
        this.startPositionUs = startPositionUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean textRendererNeedsUpdate = true;
        // Loops so that several bundles whose time has already passed all go out in one call; each
        // delivery allows one more read.
        while (textRendererNeedsUpdate) {
            if (!inputEnded && pendingMetadata == null) {
                inputBuffer.clear();
                InputFormatHolder formatHolder = this.formatHolder;
                formatHolder.clear();
                // On -4 the buffer holds a sample whose flags and time are checked; on -5
                // formatHolder carries a new format.
                int result = readSource(formatHolder, inputBuffer, 0);
                if (result == -4) {
                    // Flag 4 ends input, and that buffer is not decoded.
                    if (inputBuffer.hasFlag(4)) {
                        inputEnded = true;
                    }
                    else if (inputBuffer.timeUs >= resetPositionUs) {

                        // Samples earlier than resetPositionUs are dropped without decoding; kept
                        // ones are stamped with the current offset.
                        inputBuffer.subsampleOffsetUs = streamOffsetUs;
                        inputBuffer.flip();
                        MetadataBundle metadata =
                                decoder.decode(inputBuffer);

                        if (metadata != null) {
                            // Wrapped entries are flattened into this list; an empty result leaves
                            // nothing pending.
                            ArrayList<MetadataEntry> entries = new ArrayList<>(metadata.entries.length);
                            decodeEntries(metadata, entries);
                            if (!entries.isEmpty()) {
                                // Stored in stream time, so the check below compares it on the
                                // same base as toStreamTime(positionUs).
                                pendingMetadata = new MetadataBundle(
                                        toStreamTime(inputBuffer.timeUs), entries.toArray(new MetadataEntry[0]));
                            }
                        }
                    }
                }
                else if (result == -5) {
                    androidx.media3.common.Format formatx = (androidx.media3.common.Format) formatHolder.format;
                    streamOffsetUs = formatx.t;
                }
            }

            // Released once the position in stream time reaches the bundle's time: start 1000 and
            // position 1300 give 300, which releases a bundle timed at 300 or earlier.
            if (pendingMetadata != null && pendingMetadata.presentationTimeUs <= toStreamTime(positionUs)) {
                MetadataBundle metadata = pendingMetadata;
                if (handler != null) {
                    handler.obtainMessage(1, metadata).sendToTarget();
                }
                else {
                    deliverMetadata(metadata);
                }

                // Clearing the pending bundle lets the next pass read another sample.
                pendingMetadata = null;
                textRendererNeedsUpdate = true;
            }
            else {
                textRendererNeedsUpdate = false;
            }

            // Output ends only after input has ended and the last pending bundle has been
            // delivered.
            if (inputEnded && pendingMetadata == null) {
                outputEnded = true;
            }
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return outputEnded;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final void onDisabled() {
        pendingMetadata = null;
        decoder = null;
        // With the unset start, toStreamTime fails its state check until onStreamChanged runs
        // again.
        startPositionUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
        // Drops any undelivered bundle and reopens input and output; the decoder and
        // startPositionUs are kept.
        pendingMetadata = null;
        inputEnded = false;
        outputEnded = false;
    }

    /**
     * Recursively flattens entries: an entry whose wrapped format the factory supports is replaced
     * by the entries decoded from its wrapped bytes, and any other entry is copied as it is. It
     * reuses inputBuffer, so it runs only after the outer sample has been decoded from it.
     */
    public final void decodeEntries(MetadataBundle sourceMetadata, ArrayList<MetadataEntry> decodedMetadata) {
        for (int i = 0; i < sourceMetadata.entries.length; i++) {
            androidx.media3.common.Format wrappedMetadataFormat = sourceMetadata.entries[i].wrappedFormat();
            if (wrappedMetadataFormat != null && decoderFactory.supports(wrappedMetadataFormat)) {
                Logger3 wrappedMetadataDecoder =
                        decoderFactory.createDecoder(wrappedMetadataFormat);
                byte[] wrappedMetadataBytes =
                        sourceMetadata.entries[i].wrappedBytes();
                inputBuffer.clear();
                inputBuffer.ensureCapacity(wrappedMetadataBytes.length);
                inputBuffer.data.put(wrappedMetadataBytes);
                inputBuffer.flip();
                MetadataBundle decoded =
                        wrappedMetadataDecoder.decode(inputBuffer);
                // A wrapped payload that decodes to null adds no entries.
                if (decoded != null) {
                    decodeEntries(decoded, decodedMetadata);
                }
            }
            else {
                decodedMetadata.add(sourceMetadata.entries[i]);
            }
        }
    }

    public final long toStreamTime(long positionUs) {
        // Both the given time and the stream start must be set; the unset value makes checkState
        // fail.
        Preconditions.checkState(positionUs != -9223372036854775807L);
        Preconditions.checkState(startPositionUs != -9223372036854775807L);
        return positionUs - startPositionUs;
    }

    public final void deliverMetadata(MetadataBundle metadata) {
        PlayerOutput output = this.output;
        PlayerImpl player = output.player;
        MediaDetails previousStaticMetadata = player.staticMetadata;
        ListenerQueue listeners = player.listeners;
        // Every entry is merged into a copy of the player's static metadata, and the combined
        // media metadata is then rebuilt from it.
        MediaDetailsBuilder builder = previousStaticMetadata.buildUpon();
        for (int i = 0; i < metadata.entries.length; i++) {
            metadata.entries[i].populate(builder);
        }

        player.staticMetadata = new MediaDetails(builder);
        MediaDetails mediaMetadata = player.buildUpdatedMediaMetadata();

        // Event 14 is queued only when the combined metadata changed; event 28 with the raw bundle
        // is queued every time, then all queued events are flushed.
        if (!mediaMetadata.equals(player.mediaMetadata)) {
            player.mediaMetadata = mediaMetadata;
            listeners.queueEvent(14, new MetadataEvent(output, 0));
        }

        listeners.queueEvent(28, new MetadataEvent(metadata, 1));
        listeners.flushEvents();
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            deliverMetadata((MetadataBundle) msg.obj);
            return true;
        } else {
            // Any message other than 1 is unexpected; StateChecks.fail runs before false is
            // returned.
            StateChecks.fail();
            return false;
        }
    }

}
