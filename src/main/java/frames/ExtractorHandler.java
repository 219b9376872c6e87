/*
 * Hands a media source (a file descriptor, an asset slice, a URI...) to a MediaExtractor or a
 * MediaMetadataRetriever, for the video frame decoder.
 */
package frames;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface ExtractorHandler {
    void initializeExtractor(MediaExtractor extractor, Object source) throws IOException;

    void initializeRetriever(MediaMetadataRetriever retriever, Object source);
}
