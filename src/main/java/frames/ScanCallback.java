package frames;

import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

/** What a CleanTask reports to the scanner that runs it (TrashScanner). */
public interface ScanCallback {
    /** A progress step of i points on the remote (z true) or local side, at path str. */
    void onProgress(boolean z, int i, String str);

    boolean isSkipped(TrashType trashType);

    void onItemFound(TrashItem trashItem);

    void onTypeStarted(TrashType trashType);

    void onTypeFinished(boolean z, TrashType trashType, long j);

    void onTaskFinished(CleanTask cleanTask);
}
