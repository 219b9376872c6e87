/*
 * Maps a path string to an integer item-type code through a fixed order of FileUtils checks, and
 * remaps a few codes to others.
 */
package frames;

public class ItemTypeResolver {
    /**
     * Detect file type for special path
     * @param path file path
     * @return item type code
     */
    public static int resolveType(String path) {
        int type;
        if("#home_page#".equals(path))
            type = 25;
        else if (!FileUtils.isCloudPath(path) && !FileUtils.isNetworkPath(path) || !FileUtils.isReadable(path)) {
            type = FileUtils.isImageFile(path) && FileUtils.isReadable(path)
                    ? 1 : FileUtils.isVideoFile(path) && FileUtils.isReadable(path)
                    ? 3 : FileUtils.isDocument(path) ? 6
                    : FileUtils.isZipFile(path) ? 7
                    : FileUtils.isApk(path) ? 5
                    : FileUtils.isPdf(path) ? 8
                    : FileUtils.isAudioFile(path) ? 4
                    : FileUtils.isText(path) ? 9
                    : FileUtils.isSettings(path) ? 14
                    : path != null && !path.equals("New") ? FileUtils.isRecent(path) ? 16 : FileUtils.isFavorite(path) ? 38
                    : FileUtils.isTrash(path) ? 37 : FileUtils.isDownloads(path) ? 21
                    : !FileUtils.isRemoteRoot(path) && !FileUtils.isRemoteShare(path) ? FileUtils.isSecure(path) ? 32 : FileUtils.isBackup(path) ? 34 : FileUtils.isHidden(path) ? 35 : FileUtils.isStarred(path) ? 36 : "tools://".equals(path) ? 39 : 0 : 23
                    : -1;
        } else {
            type = 2;
        }
        
        return type;
    }

    /**
     * Codes 1 to 4 become 10 to 13, e.g. 3 returns 12, and any other code passes through
     * unchanged.
     */
    public static final int mapCode(int iCode) {
        if (iCode == 1) {
            return 10;
        }
        if (iCode == 2) {
            return 11;
        }
        if (iCode == 3) {
            return 12;
        }
        if (iCode != 4) {
            return iCode;
        }
        return 13;
    }
    
}
