package frames;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The gallery scanner's folder view (GalleryScanner.scanners[1]): each folder that holds pictures
 * (an AppPackageInfo whose path is the folder) with the pictures found in it.
 */
public final class BucketScanner {
    public final ConcurrentHashMap<AppPackageInfo, List<ScannedFile>> buckets = new ConcurrentHashMap<>();

}
