/*
 * Decides what a settings store reads when its file is corrupt: a replacement value, or the
 * exception again.
 */
package frames;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler2 {
    Object handleCorruption(CorruptionException e);
}
