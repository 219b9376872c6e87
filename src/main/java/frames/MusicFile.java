package frames;

import java.io.File;

/**
 * Both constructors defer to AbstractFileNode. Only the scheme differs.
 */
public class MusicFile extends AbstractFileNode {
    
    public MusicFile(FileNode fileNode) {
        super(fileNode);
    }

    public MusicFile(File file) {
        super(file);
    }

    @Override
    protected String getScheme() {
        return "music://";
    }
}
