package frames;

/** Which files the media players can take, by the type their name's extension gives. */
public final class FileTypeUtils {

    private FileTypeUtils() {
    }

    /** True for a name that is neither a video nor an audio file. */
    public static boolean isUnsupportedMediaType(String name) {
        return name == null || (!FileNameUtils.isVideoName(name) && !FileNameUtils.isAudioName(name));
    }
}
