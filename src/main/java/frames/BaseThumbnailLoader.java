package frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A thumbnail maker over file nodes (ThumbnailLoader): it makes a node's thumbnail once and keeps
 * it in its thumbnail folder, named after the node's path and time, so later loads read the copy.
 */
public abstract class BaseThumbnailLoader {
    protected final Context context;

    public BaseThumbnailLoader(Context context) {
        this.context = context;
    }

    /** Makes the node's thumbnail, or null where it has none. */
    protected abstract Bitmap decode(FileNode file);

    /** The folder the thumbnails are kept in, or null where none can be made. */
    protected abstract String getThumbnailDir();

    /** The file type codes (as strings) whose thumbnails this loader makes. */
    public abstract String[] getSupportedTypes();

    protected abstract Bitmap.CompressFormat getCompressFormat(FileNode file);

    /** The primary storage's root. */
    protected String getStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The kept thumbnail of this version of the node, made and kept first where there is none. */
    public Bitmap getThumbnail(FileNode file) {
        String dir = getThumbnailDir();
        File cached = dir == null ? null
                : new File(dir, ThreadDigests.hexDigest(file.getPath()) + file.lastModified());
        if (cached != null && cached.isFile()) {
            Bitmap kept = BitmapFactory.decodeFile(cached.getPath());
            if (kept != null) {
                return kept;
            }
        }
        Bitmap bitmap = decode(file);
        if (bitmap != null && cached != null) {
            try (FileOutputStream out = new FileOutputStream(cached)) {
                bitmap.compress(getCompressFormat(file), 90, out);
            } catch (Exception e) {
                cached.delete();
            }
        }
        return bitmap;
    }
}
