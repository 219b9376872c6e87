package frames;

/**
 * The kind of a file entry. UNKNOWN asks BasicFileEntry.getFileType to resolve the type; DEFAULT is
 * the type of feature entries; DIRECTORY and FOLDER hold other entries, and so do the saved
 * servers and cloud drives, whose kinds follow.
 */
public enum FileType {
    UNKNOWN(false),
    DEFAULT(false),
    FILE(false),
    DIRECTORY(true),
    FOLDER(true),
    SMB(true),
    FTP(true),
    SFTP(true),
    WEBDAV(true),
    FTPS_EXPLICIT(true),
    FTPS_IMPLICIT(true),
    MEGA(true),
    GDRIVE(true),
    DROPBOX(true),
    ONEDRIVE(true),
    BOX(true),
    YANDEX(true),
    NEXTCLOUD(true);

    public final boolean isDirectory;

    /** The icon key of the type: folders share the folder icon. */
    public final String key;

    FileType(boolean isDirectory) {
        this.isDirectory = isDirectory;
        this.key = isDirectory ? "folder" : name().toLowerCase(java.util.Locale.ROOT);
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    /** The cloud drive named by a drive path's scheme ("gdrive", "googledrive", "dropbox"...), or null. */
    public static FileType byTypeName(String name) {
        if (name == null) {
            return null;
        }
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        if (lower.equals("googledrive")) {
            return GDRIVE;
        }
        for (FileType type : new FileType[]{MEGA, GDRIVE, DROPBOX, ONEDRIVE, BOX, YANDEX, NEXTCLOUD}) {
            if (type.name().toLowerCase(java.util.Locale.ROOT).equals(lower)) {
                return type;
            }
        }
        return null;
    }
}
