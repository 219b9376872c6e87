/*
 * Builds Storage Access Framework tree-document URIs from a tree id and a document id, using three
 * lazily computed strings for the tree root, the authority and the package prefix.
 */
package frames;

import android.net.Uri;

public abstract class SafUris {
    public static final kotlin.Lazy lazyTreeRoot = kotlin.LazyKt.lazy(new Initializer(15));
    public static final kotlin.Lazy lazyAuthority = kotlin.LazyKt.lazy(new Initializer(16));
    public static final kotlin.Lazy lazyPackagePrefix = kotlin.LazyKt.lazy(new Initializer(17));

    public static final Uri buildDocumentUri(String treeId, String docId) {
        String suffix    = StringSearchUtils.substringAfter(docId, getPackagePrefix() + "Android");

        String rootId = PathJoiner.join(treeId, ":", getPackagePrefix(), "Android");

        String documentId = PathJoiner.join(treeId, ":", getPackagePrefix(), "Android", suffix);

        String authority = (String)lazyAuthority.getValue();
        String encodedRootId = Uri.encode(rootId);
        String encodedDocumentId = Uri.encode(documentId);
        return Uri.parse(PathJoiner.builderOf("content://", authority, "/tree/", encodedRootId, "/document/").append(encodedDocumentId).toString());
    }

    public static String getPackagePrefix() {
        return (String)lazyPackagePrefix.getValue();
    }

}
