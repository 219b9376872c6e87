/*
 * Removes a batch of recycle-bin entries by grouping the files by parent directory and running one
 * BatchTask per directory in turn, then deleting recycle content folders left empty. doWork fills
 * the shared progress record before any work starts. lock guards currentTask so cancel() can stop
 * whichever sub-task is running. Each sub-task's result lists are merged into this task's lists,
 * and onFinish removes the collected media-store entries.
 */
package frames;

import android.app.Activity;

import com.selvinex.fileprovider.error.MediaStoreFileProviderException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecycleBinCleanupTask extends ProgressController {
    /**
     * Reset to 0 before each directory group starts.
     */
    public long currentBytes;
    /**
     * The sub-task currently running; it is written and checked under lock so cancel() and doWork
     * see the same task.
     */
    public BatchTask currentTask;
    public FileService featureFlags;
    /**
     * These four lists collect the matching lists of every finished sub-task, in group order.
     */
    public ArrayList processedFiles;
    public ArrayList createdFiles;
    public ArrayList removedFiles;
    public ArrayList mediaStoreFiles;
    /**
     * Monitor that guards currentTask between doWork and cancel().
     */
    public Object lock;
    public List files;
    public Activity activity;

    @Override
    public final boolean doWork() {
        // Summary of the first few file names
        StringBuilder sb2 = new StringBuilder();
        // Names are joined with " , " and cut after the fifth. Three files give "a , b , c", seven
        // give "a , b , c , d , e , ...", and exactly five list all five with no ellipsis. An
        // empty list leaves the summary empty.
        int size = this.files.size();
        for (int index = 0; index < size; ) {
            sb2.append(((FileEntry) this.files.get(index)).getName());
            int next = index + 1;
            if (next == size) {
                break;
            }
            sb2.append(" , ");
            if (index >= 4) {
                sb2.append("...");
                break;
            }
            index = next;
        }
        this.progress.summary = sb2.toString();
        this.progress.totalItems = this.files.size();
        this.progress.showItems = true;
        ProgressInfo progressInfo2 = this.progress;
        progressInfo2.showSize = true;
        progressInfo2.showSpeed = true;
        progressInfo2.showTime = true;
        // Distinct content folders to test for emptiness after all groups finish.
        HashSet hashSet = new HashSet();
        // Maps each parent directory to the entries under it, and each key becomes one BatchTask.
        HashMap hashMap = new HashMap();
        Iterator it = this.files.iterator();
        // The loop groups every entry, then runs the else branch once the iterator is exhausted,
        // and that branch always returns.
        while (true) {
            boolean next = it.hasNext();
            if (next) {
                FileEntry fileEntry = (FileEntry) it.next();
                // An entry whose path does not normalize is skipped both for grouping and for
                // folder cleanup.
                String normalized = FilePathUtils.normalizePath(fileEntry.getPath());
                if (normalized != null) {
                    // The group key is the normalized parent directory, so "/a/b/c.txt" maps to
                    // "/a/b".
                    String substring = normalized.substring(0, normalized.lastIndexOf("/"));
                    ArrayList arrayList = (ArrayList) hashMap.get(substring);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        hashMap.put(substring, arrayList);
                    }
                    arrayList.add(fileEntry);
                    String e = fileEntry.getPath();
                    // Only a raw path containing "/.esself/recycle/" that also contains
                    // "/se_recycle_content/" yields a cleanup folder. Adding 19 stops the cut just
                    // before that segment's trailing slash, so ".../se_recycle_content/x" gives
                    // ".../se_recycle_content".
                    int indexOf = e.indexOf("/.esself/recycle/");
                    if (indexOf != -1) {
                        indexOf = e.indexOf("/se_recycle_content/");
                        if (indexOf != -1) {
                            indexOf += 19;
                        } else {
                            indexOf = -1;
                        }
                    }
                    if (indexOf != -1) {
                        String substring2 = e.substring(0, indexOf);
                        if (substring2 != null) {
                            hashSet.add(substring2);
                        }
                    }
                }
            } else {
                // One forwarder and one adapter are shared by every sub-task.
                TaskEventForwarder forwarder = new TaskEventForwarder(this, 3);
                ActionAdapter adapter = new ActionAdapter(this.activity);

                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    // Checked before each group. Once this task is cancelled and no sub-task is
                    // still live, a sub-task that did not reach state 4 passes its result code and
                    // message to finishWith, and the remaining groups are skipped.
                    synchronized (this.lock) {
                        if (isCancelled() && (this.currentTask == null || this.currentTask.isCancelled())) {
                            BatchTask task = this.currentTask;
                            if (task != null && task.getState() != 4) {
                                TaskResult result = this.currentTask.result;
                                finishWith(result.code, result.message);
                            }
                            break;
                        }
                    }
                    ArrayList arrayList2 = (ArrayList) entry.getValue();
                    String str = (String) entry.getKey();
                    // The group's directory is wrapped as the RecycleItem handed to the BatchTask.
                    RecycleItem recycleItem = new RecycleItem(null, new File(str), false, -1L);
                    this.currentBytes = 0;
                    boolean canwe = MainThreadPoster.check(str, true);
                    if (canwe) {
                        MainThreadPoster.post();
                    }
                    BatchTask task;
                    // Created and published under lock so that a concurrent cancel() sees and
                    // cancels this sub-task.
                    synchronized (this.lock) {
                        task = new BatchTask(this.featureFlags, arrayList2, recycleItem);
                        this.currentTask = task;
                    }
                    task.parent = this;
                    // Configured before start, so the sub-task runs with this task's callback,
                    // forwarder and adapter and does not report progress itself.
                    task.reportProgress = false;
                    task.progress.taskType = 3;
                    task.setCallback(this.callback);
                    this.currentTask.addListener(forwarder);
                    ProgressController progressController = this.currentTask;
                    progressController.actionAdapter = adapter;
                    // The lists are merged right after start(false) returns, which relies on the
                    // sub-task having filled them by then.
                    progressController.start(false);
                    this.processedFiles.addAll(this.currentTask.processedFiles);
                    this.createdFiles.addAll(this.currentTask.createdFiles);
                    this.removedFiles.addAll(this.currentTask.removedFiles);
                    this.mediaStoreFiles.addAll(this.currentTask.mediaStoreFiles);
                }
                // Delete emptied recycle content folders, walking up to the recycle root
                Iterator it2 = hashSet.iterator();
                // This runs even when the group loop stopped on cancel. An empty
                // ".../recycle/7/se_recycle_content" is removed, then ".../recycle/7" if it is now
                // empty, and the walk stops before the "/.esself/recycle" root or at the first
                // non-empty folder.
                while (it2.hasNext()) {
                    File file = new File((String) it2.next());
                    while (true) {
                        if (file == null || !file.isDirectory()) {
                            break;
                        }
                        String[] list = file.list();
                        if (list != null && list.length != 0) {
                            file = null;
                            continue;
                        }
                        File parentFile = file.getParentFile();
                        // The delete result is ignored; if deletion fails, the parent still lists
                        // this folder and the walk stops there.
                        file.delete();
                        file = (parentFile == null || parentFile.getAbsolutePath().endsWith("/.esself/recycle")) ? null : parentFile;
                    }
                }
                // State 4 is set only for an uncancelled run, and true is returned either way.
                if (!isCancelled()) {
                    setState(4);
                }
                return true;
            }
        }
    }

    @Override
    public final void onEvent(int event, Object... args) {
        // Event 1 carries a Long byte delta and the current name, so processedBytes of 1000 plus
        // an event of 500 gives 1500; other events go to the superclass.
        if (event == 1) {
            this.progress.processedBytes = ((Long) args[0]).longValue() + this.progress.processedBytes;
            this.progress.currentName = (String) args[1];
            publishProgress(this.progress);
            return;
        }
        super.onEvent(event, args);
    }

    @Override
    public final void onFinish() {
        ArrayList<FileEntry> arrayList = this.mediaStoreFiles;
        try {
            // Deletion is skipped when no sub-task reported media-store files, and a provider
            // failure is only printed.
            if (!arrayList.isEmpty()) {
                FileDeleter.deleteFromMediaStore(arrayList, null);
            }
        } catch (MediaStoreFileProviderException e) {
            e.printStackTrace();
            StoragePathResolver.getExternalStorageRoot();
        }
    }

    @Override
    public final void cancel() {
        // Holding lock keeps doWork from swapping currentTask mid-cancel, and a sub-task exception
        // is swallowed so that onCancelled still runs.
        synchronized (this.lock) {
            if (this.currentTask != null) {
                try {
                    this.currentTask.cancel();
                } catch (Exception e) {
                }
            }
        }
        onCancelled();
    }
}
