/*
 * The media index that the camouflage screen queries: it walks the shared storage and lists the
 * entries whose media type the query asks for, as FileItem rows (path, name, time, size, type).
 */
package frames;

import android.os.Environment;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class MediaDatabase {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_DOCUMENT = 4;
    public static final int TYPE_APK = 5;
    public static final int TYPE_ARCHIVE = 6;
    public static final int TYPE_OTHER = 7;
    public static final int TYPE_UNKNOWN = 100;

    private static MediaDatabase instance;

    private MediaDatabase() {
    }

    public static synchronized MediaDatabase getInstance() {
        if (instance == null) {
            instance = new MediaDatabase();
        }
        return instance;
    }

    /** The media type code of a file name (folders have none). */
    public static int typeOf(String name) {
        int code = FileNameUtils.getTypeCode(name);
        if (code == 0) {
            return TYPE_UNKNOWN;
        }
        if (FileNameUtils.isImage(code)) return TYPE_IMAGE;
        if (FileNameUtils.isAudio(code)) return TYPE_AUDIO;
        if (FileNameUtils.isVideo(code)) return TYPE_VIDEO;
        if (FileNameUtils.isApk(code)) return TYPE_APK;
        if (FileNameUtils.isArchive(code)) return TYPE_ARCHIVE;
        int category = code >> 16;
        return category == 4 || category == 5 ? TYPE_DOCUMENT : TYPE_OTHER;
    }

    /** The matching entries under the storage root (as it is now), from the offset-th on. */
    public List queryItems(MediaQuery query, int offset) {
        ArrayList<FileItem> found = new ArrayList<>();
        ArrayDeque<File> folders = new ArrayDeque<>();
        folders.add(Environment.getExternalStorageDirectory());
        while (!folders.isEmpty()) {
            File[] children = folders.poll().listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (query.skipHidden && child.getName().startsWith(".")) {
                    continue;
                }
                if (child.isDirectory()) {
                    folders.add(child);
                    if (query.includeFolders) {
                        found.add(new FileItem(child.getPath(), child.getName(), child.lastModified(), 0));
                    }
                } else if (query.types.contains(typeOf(child.getName()))) {
                    FileItem item = new FileItem(child.getPath(), child.getName(), child.lastModified(), child.length());
                    item.mediaType = typeOf(child.getName());
                    found.add(item);
                }
            }
        }
        return offset <= 0 ? found : new ArrayList<>(found.subList(Math.min(offset, found.size()), found.size()));
    }
}
