package frames;

import java.util.HashSet;

/**
 * The music folders (media store bucket ids) whose thumbnail is marked to be made anew: the next
 * bind of each loads it without the kept copy and drops the mark.
 */
public final class ThumbnailCache {
    public static final HashSet<String> pending = new HashSet<>();

    private ThumbnailCache() {
    }
}
