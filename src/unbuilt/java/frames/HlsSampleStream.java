/*
 * Declares a sample stream's readiness check, error propagation, skipping to a position, and
 * reading into a buffer.
 */
package frames;

import androidx.media3.exoplayer.hls.SampleQueueMappingException;

public interface HlsSampleStream {
   boolean isReady();

   void maybeThrowError() throws SampleQueueMappingException;

   int skipData(long positionUs);

   int read(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags);
}
