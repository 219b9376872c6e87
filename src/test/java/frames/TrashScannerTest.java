package frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.github.lorvono.trash.FileTrashItem;
import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;
import com.selvinex.filemanager.App;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrashScannerTest {
    private final File root = Environment.getExternalStorageDirectory();

    /** Records what the screen would be told. */
    static class Screen implements ScanListener {
        final CountDownLatch finished = new CountDownLatch(1);
        final ConcurrentHashMap<TrashType, Long> typeSizes = new ConcurrentHashMap<>();
        volatile int progress;
        volatile boolean reset;

        public void onScanStarted(boolean isDeep) {
        }

        public void onTypeScanStarted(TrashType type) {
        }

        public void onScanReset() {
            reset = true;
        }

        public void onScanFinished(boolean isDeep) {
            finished.countDown();
        }

        public void onScanStopped(boolean isDeep) {
        }

        public void onTypeScanFinished(boolean isDeep, TrashType type, long size) {
            typeSizes.put(type, size);
        }

        public void onScanProgress(int progress, long scannedSize, String path, boolean isDeep) {
            this.progress = progress;
        }
    }

    private File plant(String path, int bytes, long ageDays) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[bytes]);
        file.setLastModified(System.currentTimeMillis() - ageDays * 24 * 60 * 60 * 1000L);
        return file;
    }

    private static long groupSize(HashMap found, TrashType type) {
        RootTrashNode group = new RootTrashNode(null, type);
        group.collectInto(found);
        return group.getSize();
    }

    /** Scan job: planted junk is found and grouped by type with its size, as the clean screen starts it. */
    @Test
    public void scanFindsAndGroupsPlantedJunk() throws Exception {
        plant("Android/data/" + App.instance.getPackageName() + "/cache/img.bin", 1000, 0);
        plant("Android/data/com.gone.app/files/state.dat", 500, 0);
        new File(root, "Empty/Inner").mkdirs();
        plant("Documents/a.tmp", 100, 0);
        plant("Documents/run.log", 200, 0);
        plant("Documents/notes.txt", 50, 0);
        plant("Download/old.pdf", 300, 60);
        plant("Download/new.pdf", 300, 0);
        plant("Download/old.log", 70, 60);
        File big = new File(root, "Movies/big.bin");
        big.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(big, "rw")) {
            raf.setLength(FileCleanTask.LARGE_SIZE);
        }

        TrashType[] types = {TrashType.EMPTY_FOLDER, TrashType.LOG_FILE, TrashType.TEMP_FILE, TrashType.APK_FILE,
                TrashType.LARGE_FILE, TrashType.THUMBNAIL, TrashType.UNINSTALLED_APP, TrashType.APP_TRASH_FILE,
                TrashType.DOWNLOAD_FILE};
        TrashScanner scanner = new TrashScanner(types, new TrashType[0]);
        Screen screen = new Screen();
        scanner.start2(screen, false, false);
        assertTrue(screen.finished.await(30, TimeUnit.SECONDS));

        HashMap found = scanner.tracker.trashByType;
        assertEquals(1000L, groupSize(found, TrashType.APP_TRASH_FILE));
        assertEquals(500L, groupSize(found, TrashType.UNINSTALLED_APP));
        assertEquals(100L, groupSize(found, TrashType.TEMP_FILE));
        assertEquals(270L, groupSize(found, TrashType.LOG_FILE));
        assertEquals(300L, groupSize(found, TrashType.DOWNLOAD_FILE));
        assertEquals(FileCleanTask.LARGE_SIZE, groupSize(found, TrashType.LARGE_FILE));
        List empty = (List) found.get(TrashType.EMPTY_FOLDER);
        assertEquals(1, empty.size());
        assertEquals(new File(root, "Empty/Inner").getAbsolutePath(), ((TrashItem) empty.get(0)).filePath);
        assertNull(found.get(TrashType.APK_FILE));
        assertEquals(270L, (long) screen.typeSizes.get(TrashType.LOG_FILE));
        assertEquals(2170L + FileCleanTask.LARGE_SIZE, scanner.tracker.getTotalSize(false, false));
        assertEquals(100, screen.progress);
        assertTrue(screen.reset);
    }

    /**
     * Types without a task of their own take a share too (100 / 3 here), yet the shares of the
     * recycle bin and memory tasks still add up to 100; recycle bin entries start unchecked.
     */
    @Test
    public void sequentialScanSharesProgressAndListsTheRecycleBin() throws Exception {
        plant(".esself/recycle/17/se_recycle_content/report.doc", 400, 0);
        TrashScanner scanner = new TrashScanner(
                new TrashType[]{TrashType.RECYCLE_BIN, TrashType.MEMORY, TrashType.AD_TRASH_FILE}, new TrashType[0]);
        Screen screen = new Screen();
        scanner.start2(screen, true, false);
        assertTrue(screen.finished.await(30, TimeUnit.SECONDS));

        assertEquals(100, screen.progress);
        List bin = scanner.tracker.trashByType.get(TrashType.RECYCLE_BIN);
        assertEquals(1, bin.size());
        FileTrashItem item = (FileTrashItem) bin.get(0);
        assertEquals(400L, item.size);
        assertFalse(item.isSelectedDefault);
    }

    /** Once a side is finished, late progress and a second finish are ignored. */
    @Test
    public void finishedSideIgnoresLateReports() {
        TrashScanner scanner = new TrashScanner(new TrashType[0], new TrashType[0]);
        Screen screen = new Screen();
        scanner.listeners.add(screen);
        scanner.addProgress(40, "/a", false);
        scanner.finish(false, true);
        scanner.addProgress(40, "/b", false);
        scanner.finish(false, true);
        assertEquals(40, screen.progress);
        assertEquals(0, screen.finished.getCount());
        assertTrue(scanner.isStopped(false));
        assertFalse(scanner.isStopped(true));
    }

    /**
     * Clean job, as the clean screen runs it: the checked finds go from disk and from the totals,
     * an unchecked one stays, and the callback hears the bytes freed.
     */
    @Test
    public void cleanDeletesTheCheckedItemsAndReportsTheFreedSize() throws Exception {
        File log = plant("Documents/run.log", 200, 0);
        File tmp = plant("Documents/a.tmp", 100, 0);
        File kept = plant("Documents/keep.log", 50, 0);
        TrashScanner scanner = new TrashScanner(new TrashType[]{TrashType.LOG_FILE, TrashType.TEMP_FILE}, new TrashType[0]);
        Screen screen = new Screen();
        scanner.start(screen, false, false);
        assertTrue(screen.finished.await(30, TimeUnit.SECONDS));
        for (TrashItem item : scanner.tracker.trashByType.get(TrashType.LOG_FILE)) {
            item.isSelected = !item.filePath.equals(kept.getAbsolutePath());
        }
        assertEquals(300L, scanner.tracker.getCheckedSize());

        java.util.ArrayList<TrashItem> checked = scanner.tracker.getCheckedItems();
        for (TrashItem item : checked) {
            scanner.tracker.removeItem(item);
        }
        long[] freed = {-1L};
        new CleanTask(20, scanner, size -> freed[0] = size, checked).run();

        assertEquals(300L, freed[0]);
        assertFalse(log.exists());
        assertFalse(tmp.exists());
        assertTrue(kept.exists());
        assertEquals(50L, scanner.tracker.getTotalSize(false, false));
    }
}
