/*
 * The top-down walk state of a directory: the directory first, then its children; a directory
 * that can't be listed is told to the walk's onFail and gives no children.
 */
package frames;

import java.io.File;

import kotlin.io.AccessDeniedException;
import kotlin.jvm.functions.Function2;

public final class TopDownDirectoryState extends DirectoryState {
    public final FileIterator walker;
    public File[] childFiles;
    public int childIndex;
    public boolean rootVisited;

    public TopDownDirectoryState(FileIterator walker, File root) {
        super(root);
        this.walker = walker;
    }

    @Override
    public File nextFile() {
        if (!rootVisited) {
            rootVisited = true;
            return root;
        }
        if (childFiles == null) {
            childFiles = root.listFiles();
            if (childFiles == null) {
                Function2 onFail = ((FileWalkSpec) walker.storage).onFail;
                if (onFail != null) {
                    onFail.invoke(root, new AccessDeniedException(root, null, "Cannot list files in a directory"));
                }
                childFiles = new File[0];
            }
        }
        return childIndex < childFiles.length ? childFiles[childIndex++] : null;
    }
}
