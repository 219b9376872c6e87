package frames;

import java.io.File;

public class LocalFileSource extends BaseFileSource {
    public LocalFileSource(String path, long lastModified, long length) {
        super(path, lastModified, length);
    }

    @Override
    public FileNode createSource() {
        // Builds a new node from the stored path on every call.
        return new LocalFileNode(new FileMetadata(new File(getPath())));
    }
}
