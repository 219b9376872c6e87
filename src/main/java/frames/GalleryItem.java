/*
 * Abstract media item whose subclasses supply file, URI and metadata access. isMotionPhoto reads
 * the XMP metadata once through openFileDescriptor and caches the answer in a three-state Boolean,
 * where null means not yet checked.
 */
package frames;

import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;

public abstract class GalleryItem {
    public Boolean motionPhotoCache = null;
    public Uri uri;

    public abstract String getDisplayName();

    public abstract String getMimeType();

    public abstract File getFile();

    public abstract long getSize();

    public abstract long getDateAdded();

    public abstract boolean isVideo();

    public abstract boolean isLocal();

    public abstract Uri getUri();

    public abstract void invalidate();

    public abstract String getPath();

    public abstract int getRotation();

    public abstract ParcelFileDescriptor openFileDescriptor();

    public abstract int getWidth();

    public abstract int getHeight();

    public final boolean isMotionPhoto() {
        if (motionPhotoCache == null) {
            ParcelFileDescriptor path = openFileDescriptor();
            // A missing descriptor returns false without caching it, so the check is tried again
            // on the next call.
            if (path == null) {
                return false;
            } else {
                FileDescriptor fileDescriptor = path.getFileDescriptor();

                try {
                    String xmp = new ExifInterface(fileDescriptor).getAttribute("Xmp");
                    // XMP markers that camera apps write into motion photos
                    boolean isMotion = xmp != null && (xmp.contains("Camera:MicroVideo=\"1\"") || xmp.contains("Camera:MotionPhoto=\"1\"") || xmp.contains("Item:Semantic=\"MotionPhoto\""));
                    motionPhotoCache = isMotion;
                } catch (Exception e) {
                    motionPhotoCache = false;
                } finally {
                    // The descriptor is closed whether or not reading succeeded.
                    Formats.closeQuietly(path);
                }

                return (boolean)motionPhotoCache;

            }
        } else {
            return (boolean)motionPhotoCache;
        }
    }
}
