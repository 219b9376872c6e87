/*
 * The walk state of a directory: its steps are the files that nextFile gives, the directory itself
 * among them (before its children top-down, after them bottom-up).
 */
package frames;

import java.io.File;

public abstract class DirectoryState extends WalkState {
    protected DirectoryState(File root) {
        super(root);
    }

    public abstract File nextFile();

    @Override
    public final File step() {
        return nextFile();
    }
}
