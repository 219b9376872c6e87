/*
 * What MediaDatabase lists: the media types asked for (MediaDatabase's codes: 1 image, 2 audio,
 * 3 video, 4 document, 5 apk, 6 archive, 7 other known type, 100 no known type), whether folders
 * come too and whether hidden entries are left out.
 */
package frames;

import java.util.HashSet;
import java.util.Set;

public final class MediaQuery {
    public final Set<Integer> types = new HashSet<>();
    public boolean includeFolders = true;
    public boolean skipHidden;

    public final void addType(int type) {
        types.add(type);
    }
}
