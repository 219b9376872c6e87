package frames;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.selvinex.filemanager.App;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;

/**
 * A file of a document tree (Storage Access Framework), built from one row of a document query:
 * its name, time, mime type, size and flags, under the folder path that was listed.
 */
public class DocumentEntry extends FileMetadata {

    /** One row of a document query, with the URI that was queried. */
    public static class Attributes {

        public final Uri uri;

        public final String name;

        public final long lastModified;

        public final String mimeType;

        public final long length;

        public final int flags;

        public Attributes(Uri uri, String name, long lastModified, String mimeType, long length, int flags) {
            this.uri = uri;
            this.name = name;
            this.lastModified = lastModified;
            this.mimeType = mimeType;
            this.length = length;
            this.flags = flags;
        }
    }

    public final Object parent;

    public final Attributes attributes;

    /** countChildren counts the entries of a folder now, into the "child_count" extra. */
    public DocumentEntry(Object parent, String folderPath, Attributes attributes, boolean countChildren) {
        super(new File(folderPath, attributes.name));
        this.parent = parent;
        this.attributes = attributes;
        if (countChildren && isDirectory()) {
            int count = countChildren();
            if (count >= 0) {
                putExtra("child_count", count);
            }
        }
    }

    /**
     * The document's own URI: the queried URI when the row was the document itself, else the
     * child of the queried folder by that name.
     */
    public Uri getUri() {
        Uri uri = attributes.uri;
        String documentId = DocumentsContract.getDocumentId(uri);
        if (documentId.endsWith("/" + attributes.name) || documentId.endsWith(":" + attributes.name)) {
            return uri;
        }
        String separator = documentId.endsWith(":") ? "" : "/";
        return DocumentsContract.buildDocumentUriUsingTree(uri, documentId + separator + attributes.name);
    }

    private int countChildren() {
        Uri uri = getUri();
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ContentResolver resolver = App.getInstance().getContentResolver();
        try (Cursor cursor = resolver.query(children, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            return cursor == null ? -1 : cursor.getCount();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Override
    public String getName() {
        return name != null ? name : attributes.name;
    }

    /** The count that the listing stored, 0 when it counted none. */
    @Override
    public long getCount() {
        Object count = getExtra("child_count");
        return count instanceof Integer ? (Integer) count : 0;
    }

    @Override
    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(attributes.mimeType);
    }

    @Override
    public boolean isFile() {
        return !isDirectory();
    }

    @Override
    public long length() {
        return attributes.length;
    }

    @Override
    public long lastModified() {
        return attributes.lastModified;
    }

    @Override
    public boolean exists() throws FileProviderException {
        return true;
    }

    @Override
    protected boolean isLocalFile() {
        return false;
    }

    /** Mode 1 asks whether the document can be written, any other mode whether it can be read. */
    @Override
    public boolean isCheckable(int mode) {
        return mode != 1 || (attributes.flags & DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0;
    }
}
