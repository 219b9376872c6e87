package frames;

import java.io.File;

/** Told when a save ends: the file written and whether it was written. */
public interface SaveCallback {
    void onSaved(File file, boolean success);
}
