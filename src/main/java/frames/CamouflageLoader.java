/*
 * Builds the list of items a camouflage screen shows, or snapshots the items currently in its
 * adapter, and hands the result to a follow-up runnable. With task type 0 it picks image, video or
 * other-file items from lists cached in the shared BundleSource. It prunes queued removals from
 * that cache, or fills it from MediaDatabase the first time. Image and video candidates must also
 * pass a file-header check. The result is posted no sooner than 1.5 seconds after the work began.
 * Any other task type copies the adapter's path-to-item map under its lock and posts the copy
 * straight away.
 */
package frames;

import android.text.TextUtils;

import com.selvinex.filemanager.module.activity.XfCamouflageActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CamouflageLoader implements Runnable {

    /**
     * Selects the branch in run: 0 loads the list for the camouflage path, and every other value
     * snapshots the adapter.
     */
    public final int taskType;
    public final XfCamouflageActivity activity;

    public CamouflageLoader(XfCamouflageActivity activity, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                int i = XfCamouflageActivity.DEFAULT_FLAG;

                long startTime = System.currentTimeMillis();
                BundleSource source = BundleSource.getInstance();
                String path = activity.camouflagePath;
                List resultSet;
                // The image check comes first. A path that is not a video path is then tested as a
                // file path, and only the remaining case, a video path, reaches the video branch
                // at the end.
                if (FileSelectionUtil.isSecondaryCategory(path)) {
                    if (!((ArrayList) source.imageItems).isEmpty()) {
                        // Items queued in removedImageItems are taken out of the cache and the
                        // queue is emptied, so the cache is brought up to date without querying
                        // the database again.
                        if (!((ArrayList) source.removedImageItems).isEmpty()) {
                            ((ArrayList) source.imageItems).removeAll((ArrayList) source.removedImageItems);
                            ((ArrayList) source.removedImageItems).clear();
                        }
                        // resultSet refers to the cached list object itself, not to a new list.
                        resultSet = (ArrayList) source.imageItems;
                    } else {
                        // Only reached when the cache is empty. An entry is kept when its path is
                        // non-empty, is not excluded by FileSignatures, and its file header
                        // matches one of the image signatures.
                        List queried = MediaDatabase.getInstance().queryItems(BundleSource.createMediaQuery(true), 0);
                        ArrayList matched = new ArrayList();
                        for (Object entry : queried) {
                            FileItem item = (FileItem) entry;
                            String itemPath = item.path;
                            if (TextUtils.isEmpty(itemPath) || FileSignatures.isExcluded(itemPath)) {
                                continue;
                            }
                            if (matchesSignature(itemPath, FileSignatures.imageSignatures)) {
                                matched.add(item);
                            }
                        }
                        // If no image matches, the cache stays empty, so the next run queries and
                        // filters again.
                        source.imageItems = matched;
                        resultSet = matched;
                    }
                } else if (!FileSelectionUtil.isPrimaryCategory(path)) {
                    if (FileSelectionUtil.isTertiaryCategory(path)) {
                        // Follows the same prune-or-query pattern as the image branch, but the
                        // query result is cached as it comes, with no header check.
                        if (!((List) source.otherItems).isEmpty()) {
                            if (!((ArrayList) source.removedOtherItems).isEmpty()) {
                                ((List) source.otherItems).removeAll((ArrayList) source.removedOtherItems);
                                ((ArrayList) source.removedOtherItems).clear();
                            }
                        } else {
                            MediaDatabase database = MediaDatabase.getInstance();
                            MediaQuery query = new MediaQuery();
                            // The query asks for the listed type codes, leaves out folders and
                            // skips hidden entries.
                            query.addType(1);
                            query.addType(2);
                            query.addType(3);
                            query.addType(4);
                            query.addType(6);
                            query.addType(5);
                            query.addType(7);
                            query.addType(100);
                            query.includeFolders = false;
                            query.skipHidden = true;
                            source.otherItems = database.queryItems(query, 0);
                        }
                        resultSet = (List) source.otherItems;
                    } else {
                        // A path that is none of image, video or file gives an empty list.
                        resultSet = new ArrayList();
                    }
                } else if (!((ArrayList) source.videoItems).isEmpty()) {
                    if (!((ArrayList) source.removedVideoItems).isEmpty()) {
                        ((ArrayList) source.videoItems).removeAll((ArrayList) source.removedVideoItems);
                        ((ArrayList) source.removedVideoItems).clear();
                    }
                    resultSet = (ArrayList) source.videoItems;
                } else {
                    // Mirrors the image query with the non-image query form, filtered against the
                    // video signatures.
                    List queried = MediaDatabase.getInstance().queryItems(BundleSource.createMediaQuery(false), 0);
                    ArrayList matched = new ArrayList();
                    for (Object entry : queried) {
                        FileItem item = (FileItem) entry;
                        String itemPath = item.path;
                        if (TextUtils.isEmpty(itemPath) || FileSignatures.isExcluded(itemPath)) {
                            continue;
                        }
                        if (matchesSignature(itemPath, FileSignatures.videoSignatures)) {
                            matched.add(item);
                        }
                    }
                    source.videoItems = matched;
                    resultSet = matched;
                }
                long duration = System.currentTimeMillis() - startTime;

                // Pads the wait to a 1500 ms minimum. If the work took 400 ms, the post is delayed
                // 1100 ms. If it took 1500 ms or more, the delay is 0.
                if (duration < 1500) {
                    duration = 1500 - duration;
                } else duration = 0;

                DelayedExecutor.postDelayed(duration, new TaskRunnable7(19, activity, resultSet));

                break;
            default:
                i = XfCamouflageActivity.DEFAULT_FLAG;
                List itemsFiltered = new ArrayList();
                List itemPaths = new ArrayList();

                // Copy the adapter's items while holding its lock
                synchronized (activity.adapter.selectedItems) {
                    for (FileItem item : activity.adapter.selectedItems.values()) {
                        // The first list gets each item's path and the second gets the item
                        // itself, in the same order, so index i in both lists refers to the same
                        // entry.
                        itemsFiltered.add(item.getPath());
                        itemPaths.add(item);
                    }
                }

                // Posted without delay, after the lock on itemMap has been released.
                DelayedExecutor.post(new TaskRunnable(28, activity, itemsFiltered, itemPaths));

                break;
        }
    }

    // Reads the first 20 bytes of the file and checks whether they match one of the given header keys
    private static boolean matchesSignature(String path, Map signatures) {
        InputStream stream = null;
        boolean matched = false;
        try {
            stream = FileProviderManager.getInstance(null).openInputStream(path);
            byte[] header = new byte[20];
            stream.read(header, 0, 20);
            String headerKey = FileSignatures.toHeaderString(header);
            // An empty header key never matches. Otherwise a signature matches when either string
            // is a prefix of the other, ignoring case, so "ab" and "ABcd" match.
            if (!TextUtils.isEmpty(headerKey)) {
                for (String key : (Set<String>) signatures.keySet()) {
                    if (key.toLowerCase().startsWith(headerKey.toLowerCase())
                            || headerKey.toLowerCase().startsWith(key.toLowerCase())) {
                        matched = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not a match was found. A failed close is only
            // printed.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return matched;
    }
}
