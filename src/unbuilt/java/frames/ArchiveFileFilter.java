package frames;

public final class ArchiveFileFilter extends FileEntryFilter {
    @Override
    public boolean accept(FileNode fileNode) {
        // Fails on a null node or a null name. Matches when the lowercased extension has type 3 in
        // ExtensionUtils.
        KotlinIntrinsics.checkNotNull(fileNode);
        String name = fileNode.getName();
        KotlinIntrinsics.checkNotNull(name);
        String lowerCase = name.toLowerCase();
        KotlinIntrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        return ExtensionUtils.getTypeOfExtension("." + FileUtils2.getExtension(lowerCase)) == 3;
    }

    @Override
    public boolean acceptEntry(FileEntity fileEntity) {
        KotlinIntrinsics.checkNotNullParameter(fileEntity, "fileEntity");
        // Same test as accept, but the extension is taken from the entry's full path.
        String path = fileEntity.getPath();
        KotlinIntrinsics.checkNotNullExpressionValue(path, "fileEntity.path");
        String lowerCase = path.toLowerCase();
        KotlinIntrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        return ExtensionUtils.getTypeOfExtension("." + FileUtils2.getExtension(lowerCase)) == 3;
    }
}
