/*
 * A source that hands out a file to whoever asks for it (takeFile); null once it has none to give
 * (OneShotFile gives its file only once).
 */
package frames;

import java.io.File;

public abstract class FileSource {
    public final File file;

    protected FileSource(File file) {
        this.file = file;
    }

    public abstract File takeFile();
}
