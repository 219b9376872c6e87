package frames;

/**
 * The media category of a file from its name and mime type, numbered as the type filters number
 * them (FileTypeFilter): 1 image, 2 audio, 3 video, 100 anything else.
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static int typeOfName(String path) {
        if (FileNameUtils.isImageName(path)) {
            return 1;
        }
        if (FileNameUtils.isAudioName(path)) {
            return 2;
        }
        return FileNameUtils.isVideoName(path) ? 3 : 100;
    }

    /** The mime type's own kind where it names one, else the name's. */
    public static int typeOfNameAndMime(String path, String mime) {
        return categoryOf(path, mime, true);
    }

    /** The mime type's own kind where it names one; else, with byName, the name's, without it 100. */
    public static int categoryOf(String path, String mime, boolean byName) {
        if (mime.startsWith("image/")) {
            return 1;
        }
        if (mime.startsWith("audio/")) {
            return 2;
        }
        if (mime.startsWith("video/")) {
            return 3;
        }
        return byName ? typeOfName(path) : 100;
    }
}
