package frames;

import android.webkit.MimeTypeMap;
import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * File-type helper: maps a name's extension to a type code whose high 16 bits are its category
 * (1 apk, 2 image, 3 audio, 4 text/document, 5 pdf, 6 torrent, 7 flash, 8 video, 9 encrypted,
 * 10 subtitle; 0xB0xx archives). The codes that the icon table uses keep their values.
 */
public final class FileNameUtils {
    private static final HashMap<String, Integer> CODES = new HashMap<>();
    public static final HashSet<Integer> MEDIA_CODES = new HashSet<>();
    public static final HashSet<Integer> EXTRA_MEDIA_CODES = new HashSet<>();
    public static final HashSet<Integer> ids = EXTRA_MEDIA_CODES;

    private static void add(int category, String... extensions) {
        for (String extension : extensions) {
            int code = (category << 16) + 1 + CODES.size();
            CODES.put(extension, code);
            if (category == 2) MEDIA_CODES.add(code);
            if (category == 8) EXTRA_MEDIA_CODES.add(code);
        }
    }

    static {
        add(2, "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "ico");
        add(3, "mp3", "wav", "ogg", "flac", "aac", "m4a", "wma", "amr", "opus", "mid");
        add(8, "mp4", "mkv", "avi", "mov", "3gp", "webm", "flv", "wmv", "m4v", "ts", "mpg", "mpeg");
        add(4, "txt", "log", "xml", "ini", "conf", "csv", "java", "c", "cpp", "h", "js", "css", "py", "sh", "prop");
        int[] fixed = {65536, 45057, 45059, 45060, 45061, 262192, 262209, 262193, 262210, 262199, 262211, 262231,
                262230, 262208, 262194, 327737, 262204, 393291, 458753, 196666, 655430, 655431, 655432, 655433, 655434,
                45056, 45062, 45063, 45064, 45065, 45066};
        String[] names = {"apk", "xapk", "apkm", "apks", "sapk", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "json",
                "md", "chm", "html", "pdf", "epub", "torrent", "swf", "m3u", "srt", "ass", "ssa", "vtt", "sub",
                "zip", "rar", "7z", "tar", "gz", "jar"};
        for (int i = 0; i < names.length; i++) CODES.put(names[i], fixed[i]);
        CODES.put("htm", 262194);
    }

    public static String getExtension(String name) {
        if (name == null) return "";
        int slash = name.lastIndexOf('/');
        int dot = name.lastIndexOf('.');
        return dot > slash ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    public static String getExtension(FileEntry entry) {
        return getExtension(entry.getName());
    }

    public static String getExtensionForMimeType(String mimeType) {
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return extension == null ? "" : "." + extension;
    }

    public static int getTypeCode(String path) {
        Integer code = CODES.get(getExtension(path));
        return code == null ? 0 : code;
    }

    public static int getFileType(String path) {
        return getTypeCode(path);
    }

    public static int getFileType(FileEntry entry) {
        return getTypeCode(entry.getPath());
    }

    private static int category(int type) {
        return type >> 16;
    }

    public static boolean isKnownType(int type) { return type != 0; }
    public static boolean isImage(int type) { return category(type) == 2; }
    public static boolean isAudio(int type) { return category(type) == 3; }
    public static boolean isVideo(int type) { return category(type) == 8; }
    public static boolean isText(int type) { return category(type) == 4; }
    public static boolean isImageType(int type) { return isImage(type); }
    public static boolean isAudioType(int type) { return isAudio(type); }
    public static boolean isVideoType(int type) { return isVideo(type); }
    public static boolean isTextType(int type) { return isText(type); }
    public static boolean isApk(int type) { return type == 65536 || (type >= 45057 && type <= 45061); }
    public static boolean isArchive(int type) { return type >= 45056 && type <= 45066; }
    public static boolean isZipType(int type) { return isArchive(type); }

    public static boolean isImageName(String name) { return isImage(getTypeCode(name)); }
    public static boolean isVideoName(String name) { return isVideo(getTypeCode(name)); }
    public static boolean isAudioName(String name) { return isAudio(getTypeCode(name)); }
    public static boolean isApkName(String name) { return isApk(getTypeCode(name)); }
    public static boolean isImageFile(String path) { return isImageName(path); }
    public static boolean isVideoFile(String path) { return isVideoName(path); }
    public static boolean isApkFile(String path) { return isApkName(path); }
    public static boolean isImageExtension(String extension) { return isImage(getTypeCode("." + extension)); }
    public static boolean isAudioExtension(String extension) { return isAudio(getTypeCode("." + extension)); }
    public static boolean isSupportedArchive(String path) { return isArchive(getTypeCode(path)); }

    /** Images and apks are decoded whole for a thumbnail, so their size is limited. */
    public static boolean isSizeLimited(String path) {
        int type = getTypeCode(path);
        return isImage(type) || isApk(type);
    }

    public static void ensureParentExists(String path) {
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
    }

    /**
     * Categories of entries that stand for links to places (FolderState reads them): 12 a special
     * place, 13 a secure folder, 14 a cloud drive, 15 a network share, 16 a read-only place.
     */
    public static boolean isSpecial(int type) { return category(type) == 12; }
    public static boolean isSecureType(int type) { return category(type) == 13; }
    public static boolean isCloudType(int type) { return category(type) == 14; }
    public static boolean isNetworkType(int type) { return category(type) == 15; }
    public static boolean isReadOnlyType(int type) { return category(type) == 16; }
}
