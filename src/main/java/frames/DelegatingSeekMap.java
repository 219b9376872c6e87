/*
 * A seek map that answers as the one it wraps (media3's ForwardingSeekMap), for a subclass to
 * change one answer, as SourceDurationWrapper does with the duration.
 */
package frames;

import androidx.media3.extractor.ForwardingSeekMap;

public class DelegatingSeekMap extends ForwardingSeekMap {
    public DelegatingSeekMap(ExtractorSeekMap seekMap) {
        super(seekMap);
    }
}
