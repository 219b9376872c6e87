/*
 * Filters nodes and entries down to archives: accept judges a node by its name and acceptEntry
 * judges an entry by its full path, and both use the same extension test against
 * FileNameUtils.isSupportedArchive.
 */
package frames;

public final class ArchiveFileFilter extends FileEntryFilter {
    @Override
    public boolean accept(FileNode fileNode) {
        // Fails on a null node or a null name. Matches when the lowercased extension is an
        // archive type of FileNameUtils.
        kotlin.jvm.internal.Intrinsics.checkNotNull(fileNode);
        String name = fileNode.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNull(name);
        String lowerCase = name.toLowerCase();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        return FileNameUtils.isSupportedArchive("." + FileNameUtils.getExtension(lowerCase));
    }

    @Override
    public boolean acceptEntry(FileEntry fileEntity) {
        // A null entry fails this Kotlin parameter check before its path is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileEntity, "fileEntity");
        String path = fileEntity.getPath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "fileEntity.path");
        // Lowercasing first lets an upper-case extension such as .ZIP match the same way as .zip.
        String lowerCase = path.toLowerCase();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        return FileNameUtils.isSupportedArchive("." + FileNameUtils.getExtension(lowerCase));
    }
}
