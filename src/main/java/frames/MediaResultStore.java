/*
 * Image and video lists handed between the clean screen and the media pages: the scan's lists
 * once the clean is done (pendingResults), and what a media page deleted (deletedResults).
 */
package frames;

import com.github.lorvono.trash.TrashType;

import java.util.EnumMap;

public final class MediaResultStore {
    public static final EnumMap pendingResults = new EnumMap(TrashType.class);
    public static final EnumMap deletedResults = new EnumMap(TrashType.class);
}
