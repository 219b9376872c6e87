/*
 * File source that wraps every given File in a LocalFileItem built with the fixed argument 6.
 */
package frames;

import java.io.File;

public final class FileSourceFactory extends BaseFileSource {
    public static FileSourceFactory instance;

    @Override
    public final FileItem createFileItem(File file) {
        return new LocalFileItem(file, 6);
    }
}
