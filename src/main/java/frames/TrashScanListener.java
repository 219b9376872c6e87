/*
 * Receives a trash scan's progress per bucket path, the buckets found, the total size and
 * completion.
 */
package frames;

import com.github.lorvono.trash.ImageTrashBucket;

import java.util.List;

public interface TrashScanListener {
    void onItem(int progress, int total, String bucketPath);

    void onBuckets(List<ImageTrashBucket> buckets);

    void onSizeFound(long totalSize);

    void onComplete();
}
