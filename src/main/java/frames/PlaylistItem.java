/*
 * One audio file of the player's playlist. load reads its tags from the file, off the main thread;
 * until then hasTags is false, and isValid tells whether the file could be read.
 */
package frames;

import android.media.MediaMetadataRetriever;

public final class PlaylistItem {
    public String path;
    /** The artist tag, read by load (null when the file has none). */
    public String artist;
    private volatile boolean tagsLoaded;
    private volatile boolean valid;

    public void load() throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            valid = true;
        } catch (RuntimeException e) {
            valid = false;
        } finally {
            tagsLoaded = true;
            retriever.release();
        }
    }

    public boolean hasTags() {
        return tagsLoaded;
    }

    public boolean isValid() {
        return valid;
    }
}
