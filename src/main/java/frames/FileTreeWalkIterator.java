/*
 * Walks one directory level of a file tree walk. On the first call it lists the directory's
 * children, then hands them out one per call, then returns the directory itself, and after that
 * null. A listing failure is reported once to the walk's onFail callback.
 */
package frames;

import java.io.File;

import kotlin.io.AccessDeniedException;

public final class FileTreeWalkIterator extends DirectoryState {
    public final FileIterator walker;
    public File[] childFiles;
    public int childIndex;
    public boolean failed;
    public boolean rootVisited;

    public FileTreeWalkIterator(FileIterator fileIterator, File file) {
        super(file);
        this.walker = fileIterator;
    }

    @Override
    public final File nextFile() {
        File root = this.root;
        // listFiles returns null when the directory cannot be read. Setting failed stops the
        // listing from being retried on later calls.
        if (!this.failed && this.childFiles == null && (this.childFiles = root.listFiles()) == null) {
            kotlin.jvm.functions.Function2 onFail = ((FileWalkSpec) this.walker.storage).onFail;
            if (onFail != null) {
                onFail.invoke(root, new AccessDeniedException(root, null, "Cannot list files in a directory"));
            }
            this.failed = true;
        }
        File[] fileArr = this.childFiles;
        if (fileArr != null && this.childIndex < fileArr.length) {
            return fileArr[this.childIndex++];
        }
        // The root comes after all its children, so a directory is returned after its contents.
        if (!this.rootVisited) {
            this.rootVisited = true;
            return root;
        }
        return null;
    }
}
