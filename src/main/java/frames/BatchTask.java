package frames;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes a batch of files of one folder (the recycle bin's cleanup runs one per folder): each
 * deleted file is kept in the lists its parent reads, its size and name are handed to the parent
 * as event 1, and the first file that stays fails the batch.
 */
public final class BatchTask extends ProgressController {
    public final FileService fileService;
    public final List files;
    public final RecycleItem folder;
    public final ArrayList<FileEntry> processedFiles = new ArrayList<>();
    public final ArrayList<FileEntry> createdFiles = new ArrayList<>();
    public final ArrayList<FileEntry> removedFiles = new ArrayList<>();
    public final ArrayList<FileEntry> mediaStoreFiles = new ArrayList<>();

    public BatchTask(FileService fileService, List files, RecycleItem folder) {
        this.fileService = fileService;
        this.files = files;
        this.folder = folder;
    }

    @Override
    public boolean doWork() {
        progress.totalItems = files.size();
        for (Object item : files) {
            if (isCancelled()) {
                return false;
            }
            FileEntry entry = (FileEntry) item;
            long size = entry.length();
            if (!fileService.deleteFile(entry)) {
                result.message = entry.getName();
                return false;
            }
            processedFiles.add(entry);
            removedFiles.add(entry);
            mediaStoreFiles.add(entry);
            if (parent != null) {
                parent.onEvent(1, size, entry.getName());
            }
        }
        return true;
    }
}
