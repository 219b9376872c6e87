package frames;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * File nodes of content URIs (a shared stream): named and sized as the content provider reports,
 * read through the content resolver.
 */
public final class DocumentFiles {

    /** The node of uri, or null when its provider has no such document. */
    public static FileNode fromContentUri(ContentResolver resolver, Uri uri) {
        String name = null;
        long size = -1;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            if (nameIndex >= 0) {
                name = cursor.getString(nameIndex);
            }
            if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                size = cursor.getLong(sizeIndex);
            }
        } catch (RuntimeException e) {
            return null;
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return new ContentNode(resolver, uri, name, size);
    }

    /** A document of a content provider. */
    public static final class ContentNode extends FileMetadata {
        public final ContentResolver resolver;
        public final Uri uri;
        private final long size;

        ContentNode(ContentResolver resolver, Uri uri, String name, long size) {
            super(new File(name));
            this.resolver = resolver;
            this.uri = uri;
            this.size = size;
            this.filePath = uri.toString();
        }

        public InputStream openInputStream() throws IOException {
            return resolver.openInputStream(uri);
        }

        @Override
        public String getFullPath() {
            return filePath;
        }

        @Override
        public long length() {
            return Math.max(size, 0);
        }

        @Override
        public boolean isDirectory() {
            return false;
        }

        @Override
        public boolean exists() {
            return true;
        }
    }
}
