/*
 * Storage provider used on API level 30 and above. It builds primary-volume tree and document URIs
 * for a path and lists a directory's children directly through java.io.File, wrapping each child
 * in an AndroidDataEntry and keeping those the predicate accepts. When the directory is missing,
 * is not a directory, or cannot be listed, it falls back to the base class listing.
 */
package frames;

import android.net.Uri;
import android.os.Build;

import com.selvinex.filemanager.utils.entity.TypeValueMap;

import java.io.File;
import java.util.ArrayList;

public final class LocalStorageProvider extends StorageProviderBase {
    @Override
    public final Uri toTreeUri(String str) {
        return StorageUriBuilder.buildPrimaryTreeUri(str, true);
    }

    @Override
    public final Uri toDocumentUri(String str) {
        return StorageUriBuilder.buildPrimaryTreeUri(str, false);
    }

    @Override
    public final boolean isApplicable() {
        return Build.VERSION.SDK_INT >= 30;
    }

    @Override
    public final ArrayList listFiles(String path, ItemPredicate exclusion, TypeValueMap options) {
        // The path is normalized against the primary storage path with Android appended.
        String resolvedPath = StringSearchUtils.normalizePath(path, StoragePaths.getPrimaryPath() + "Android");
        ArrayList result = new ArrayList();

        File dir = new File(resolvedPath);
        // Missing options or a missing key both count as false.
        boolean countChildren = options != null && options.containsKey("countChildren") && options.getBoolean("countChildren");

        if(dir.exists() && dir.isDirectory()) {
            // File.list returns null on an I/O error or when access is denied, and that case falls
            // back to the base listing.
            String[] files = dir.list();

            if(files != null) {
                int size = files.length;

                for(int i = 0; i < size; ++i) {
                    File target = new File(dir, files[i]);

                    BasicFileEntry entry = new AndroidDataEntry(target.getPath(), countChildren);
                    if(options != null && options.containsKey("accessFlag") && options.getBoolean("accessFlag")) entry.putExtra(Boolean.TRUE, "read_only_local_dir");
                    // exclusion must not be null, and an entry is kept when accept returns true.
                    if(exclusion.accept(entry)) result.add(entry);
                }

                return result;
            }

            return super.listFiles(path, exclusion, options);
        }

        return super.listFiles(path, exclusion, options);
    }
}
