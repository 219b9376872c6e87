package frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * A thumbnail source for some file types (FileIconProvider registers it under each type code of
 * getTypes). It makes a file's thumbnail once and keeps it as a JPEG in its cache folder, named
 * after the file's path and time, so later loads read the small copy.
 */
public abstract class IconProvider {

    public final Context context;

    public IconProvider(Context context) {
        this.context = context;
    }

    /** The file type codes (as strings) whose thumbnails this provider makes. */
    public abstract String[] getTypes();

    /** Makes the thumbnail of the file, or null where it has none. */
    public abstract Bitmap getThumbnail(FileEntry file);

    /** The folder the thumbnails are kept in. */
    public String getCachePath() {
        File dir = new File(context.getCacheDir(), ".thumbnails");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Where a thumbnail of the path is kept, whatever the file's time. */
    public String getThumbnailPath(String path) {
        return getCachePath() + "/" + FileSelectionUtil.toCacheKey(ThreadDigests.hexDigest(path));
    }

    /** Where the thumbnail of this version of the file is kept. */
    public String getItemThumbnailPath(FileEntry file) {
        return getCachePath() + "/" + FileIconProvider.getIconFileName(file);
    }

    /** The kept thumbnail of the file, made and kept first where there is none yet. */
    public BitmapDrawable loadThumbnail(FileEntry file) {
        String cached = getItemThumbnailPath(file);
        Bitmap bitmap = FileUtil.exists(cached) ? decode(cached, null) : null;
        if (bitmap == null) {
            bitmap = getThumbnail(file);
            if (bitmap == null) {
                return null;
            }
            save(bitmap, cached);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** Makes the file's thumbnail and keeps it under the icon file name iconId. */
    public void saveThumbnail(FileEntry file, String iconId) {
        Bitmap bitmap = getThumbnail(file);
        if (bitmap != null) {
            save(bitmap, getCachePath() + "/" + iconId);
        }
    }

    /** The file's image decoded with the options, or null where it holds none. */
    static Bitmap decode(String path, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
    }

    private static void save(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            new File(path).delete();
        }
    }
}
