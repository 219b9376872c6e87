package frames;

import androidx.media3.extractor.SeekMap;

/** A seek map of a stream that can only be read from its start, with the duration given (or unset). */
public class ConstantSeekMap extends SeekMap.Unseekable implements ExtractorSeekMap {
    public ConstantSeekMap(long durationUs) {
        super(durationUs);
    }
}
