/*
 * Accepts a file node or file entry only when the extension of its lower-cased path is one
 * FileNameUtils treats as audio. Both methods apply the same test, and a null argument or path
 * fails a Kotlin null check instead of returning false.
 */
package frames;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFileFilter extends FileEntryFilter {

    @Override
    public boolean accept(FileNode pathname) {
        Intrinsics.checkNotNull(pathname);
        String path = pathname.getPath();
        Intrinsics.checkNotNull(path);
        // Lower-casing first makes the extension test ignore letter case.
        String lowerCase = path.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        return FileNameUtils.isAudioExtension(FileNameUtils.getExtension(lowerCase));
    }

    @Override
    public boolean acceptEntry(FileEntry fileEntity) {
        Intrinsics.checkNotNullParameter(fileEntity, "fileEntity");
        String path = fileEntity.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "fileEntity.path");
        String lowerCase = path.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        return FileNameUtils.isAudioExtension(FileNameUtils.getExtension(lowerCase));
    }
}
