/*
 * A source that hands out a file to whoever asks for it (takeFile); null once it has none to give
 * (OneShotFile gives its file only once). In a file tree walk (FileIterator) it is the
 * state of a start that is no directory: its one step is the file.
 */
package frames;

import java.io.File;

public abstract class FileSource extends WalkState {
    public final File file;

    protected FileSource(File file) {
        super(file);
        this.file = file;
    }

    public abstract File takeFile();

    @Override
    public File step() {
        return takeFile();
    }
}
