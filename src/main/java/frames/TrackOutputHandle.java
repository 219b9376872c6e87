package frames;

import androidx.media3.extractor.TrackOutput;

/** One track an extractor writes its format and samples to. */
public interface TrackOutputHandle extends TrackOutput {
}
