/*
 * Media item behind one Uri: a file Uri is read from the file itself, a content Uri through the
 * ContentResolver it was made with. The gallery list (MixedHolder, kind 7) fills its catalog with
 * these.
 */
package frames;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;

public final class UriMediaItem extends GalleryItem {
    public final ContentResolver resolver;
    public final long dateAdded;
    public String mimeType;
    public BitmapFactory.Options bounds;

    public UriMediaItem(ContentResolver resolver, Uri uri) {
        this(resolver, uri, 0L);
    }

    public UriMediaItem(ContentResolver resolver, Uri uri, long dateAdded) {
        this.resolver = resolver;
        this.uri = uri;
        this.dateAdded = dateAdded;
    }

    @Override
    public boolean isLocal() {
        return "file".equals(uri.getScheme());
    }

    @Override
    public File getFile() {
        return isLocal() ? new File(uri.getPath()) : null;
    }

    @Override
    public String getPath() {
        return isLocal() ? uri.getPath() : uri.toString();
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String getDisplayName() {
        if (!isLocal() && resolver != null) {
            String name = queryColumn(OpenableColumns.DISPLAY_NAME);
            if (name != null) {
                return name;
            }
        }
        return uri.getLastPathSegment();
    }

    @Override
    public String getMimeType() {
        if (mimeType == null) {
            if (!isLocal() && resolver != null) {
                mimeType = resolver.getType(uri);
            }
            if (mimeType == null) {
                String name = getDisplayName();
                int dot = name == null ? -1 : name.lastIndexOf('.');
                mimeType = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            }
        }
        return mimeType;
    }

    @Override
    public boolean isVideo() {
        String type = getMimeType();
        return type != null && type.startsWith("video/");
    }

    @Override
    public long getSize() {
        if (isLocal()) {
            return getFile().length();
        }
        String size = resolver == null ? null : queryColumn(OpenableColumns.SIZE);
        return size == null ? 0L : Long.parseLong(size);
    }

    @Override
    public long getDateAdded() {
        return dateAdded;
    }

    @Override
    public void invalidate() {
        mimeType = null;
        bounds = null;
        motionPhotoCache = null;
    }

    @Override
    public ParcelFileDescriptor openFileDescriptor() {
        try {
            if (isLocal()) {
                return ParcelFileDescriptor.open(getFile(), ParcelFileDescriptor.MODE_READ_ONLY);
            }
            return resolver == null ? null : resolver.openFileDescriptor(uri, "r");
        } catch (Exception e) {
            return null;
        }
    }

    /** Degrees that the image's EXIF orientation turns it by; 0 when it has none. */
    @Override
    public int getRotation() {
        ParcelFileDescriptor descriptor = openFileDescriptor();
        if (descriptor == null) {
            return 0;
        }
        try {
            switch (new ExifInterface(descriptor.getFileDescriptor()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        } finally {
            Formats.closeQuietly(descriptor);
        }
    }

    @Override
    public int getWidth() {
        return decodeBounds().outWidth;
    }

    @Override
    public int getHeight() {
        return decodeBounds().outHeight;
    }

    // Reads the image's size without decoding its pixels; an unreadable item measures 0 by 0.
    private BitmapFactory.Options decodeBounds() {
        if (bounds == null) {
            bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            ParcelFileDescriptor descriptor = openFileDescriptor();
            if (descriptor != null) {
                BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, bounds);
                Formats.closeQuietly(descriptor);
            }
            bounds.outWidth = Math.max(bounds.outWidth, 0);
            bounds.outHeight = Math.max(bounds.outHeight, 0);
        }
        return bounds;
    }

    private String queryColumn(String column) {
        try (Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
