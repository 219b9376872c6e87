package frames;

import androidx.datastore.core.CorruptionException;

/** Answers a corrupt data store file with the data to replace it. */
public interface CorruptionHandler {
    Object handleCorruption(CorruptionException e);
}
