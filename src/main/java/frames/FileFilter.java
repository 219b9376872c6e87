/*
 * Decides whether a FileEntry passes one of several filters, chosen by the filterType fixed at
 * construction and switched on at every accept call. Type 0 keeps media files, types 2 and 5 keep
 * audio and image files that are not directories, type 1 drops restricted Android/data/ paths, and
 * types 3 and 4 drop hidden entries. Any other type accepts everything.
 */
package frames;

import java.util.HashSet;

public final class FileFilter implements ItemPredicate {
    /**
     * Selects the branch in accept; values other than 0 to 5 make the filter accept every entry.
     */
    public final int filterType;

    public FileFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final boolean accept(FileEntry fileEntry) {
        switch (this.filterType) {
            case 0:
                if (fileEntry != null && fileEntry.getPath() != null) {
                    String path = fileEntry.getPath();
                    // Image and video names are accepted at once; other names pass only if their
                    // type code is in MEDIA_CODES or EXTRA_MEDIA_CODES.
                    if (!FileNameUtils.isImageName(path) && !FileNameUtils.isVideoName(path)) {
                        int typeCode = FileNameUtils.getTypeCode(path);
                        if (!FileNameUtils.MEDIA_CODES.contains(Integer.valueOf(typeCode)) && !FileNameUtils.EXTRA_MEDIA_CODES.contains(Integer.valueOf(typeCode))) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            case 1:
                if (fileEntry != null && fileEntry.getPath() != null) {
                    String path = fileEntry.getPath();
                    // Rejects only a path that is both restricted and contains Android/data/;
                    // every other non-null path passes.
                    return !FileSelectionUtil.isRestrictedPath(path) || !path.contains("Android/data/");
                }
                return false;
            case 2: {
                HashSet mediaCodes = FileNameUtils.MEDIA_CODES;
                // Directories are rejected; a file passes if either its extension or its name is
                // recognised as audio.
                return !fileEntry.getFileType().isDirectory && (FileNameUtils.isAudioExtension(FileNameUtils.getExtension(fileEntry)) || FileNameUtils.isAudioName(fileEntry.getName()));
            }
            case 3:
                // Unlike types 0 and 1, a null entry is accepted here.
                return fileEntry != null ? !PathCheckUtils.isHidden(fileEntry.getPath()) : true;
            case 4:
                // Hidden here means the name starts with a dot; a null entry is accepted.
                return fileEntry != null ? !fileEntry.getName().startsWith(".") : true;
            case 5: {
                HashSet mediaCodes = FileNameUtils.MEDIA_CODES;
                // Same rule as type 2, with image checks in place of audio checks.
                return !fileEntry.getFileType().isDirectory && (FileNameUtils.isImageExtension(FileNameUtils.getExtension(fileEntry)) || FileNameUtils.isImageName(fileEntry.getName()));
            }
            default:
                return true;
        }
    }
}
