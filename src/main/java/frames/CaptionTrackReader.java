/*
 * Reads the captions (CEA-608/708) carried in a video stream's SEI messages: one track output for
 * each caption format found (media3 keeps its reader's outputs private).
 */
package frames;

import androidx.media3.extractor.TrackOutput;

public final class CaptionTrackReader {
    public final TrackOutput[] outputs;

    public CaptionTrackReader(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
