package frames;

import java.io.File;
import java.nio.file.Files;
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
            File file = new File(node.getFullPath());
            if (!(toRecycleBin ? moveToRecycleBin(file) : delete(file))) {
                result.message = node.getFullPath();
                return false;
            }
            onProgress(2, 1L, node.getName());
        }
        return true;
    }

    /** Moves the file into its storage root's recycle bin, <root>/.esself/recycle/<id>/se_recycle_content/. */
    private static boolean moveToRecycleBin(File file) {
        for (String root : FileSelectionUtil.getStoragePaths()) {
            if (FileSelectionUtil.isUnderPath(root, file.getPath())) {
                File bin = new File(root, ".esself/recycle/" + System.currentTimeMillis() + "/se_recycle_content");
                return (bin.isDirectory() || bin.mkdirs()) && file.renameTo(new File(bin, file.getName()));
            }
        }
        return false;
    }

    private static boolean delete(File file) {
        File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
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
