package frames;

import java.io.File;
import java.util.List;

/** Deletes file nodes (files, and folders with all they hold) of a file system. */
public class DeleteTask extends TaskManager {
    public final FileSystem fileSystem;
    public final List<FileNode> files;
    public final boolean toRecycleBin;

    public DeleteTask(FileSystem fileSystem, List<FileNode> files, boolean toRecycleBin) {
        this.fileSystem = fileSystem;
        this.files = files;
        this.toRecycleBin = toRecycleBin;
    }

    @Override
    public boolean execute() {
        taskInfo.totalFiles = files.size();
        for (FileNode node : files) {
            if (isCancelled()) {
                return false;
            }
            if (!delete(new File(node.getFullPath()))) {
                result.message = node.getFullPath();
                return false;
            }
            onProgress(2, 1L, node.getName());
        }
        return true;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!delete(child)) {
                    return false;
                }
            }
        }
        return file.delete() || !file.exists();
    }
}
