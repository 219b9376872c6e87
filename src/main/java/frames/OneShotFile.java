/*
 * A FileSource that hands out its file once: the consumed flag makes takeFile return null on every
 * later call.
 */
package frames;

import java.io.File;

public final class OneShotFile extends FileSource {
    public boolean consumed;

    // Hands out the file only on the first call.
    @Override
    public final File takeFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }

    public OneShotFile(File file) {
        super(file);
    }
}
