/*
 * The file headers that tell a picture or a video whatever its name says, for the camouflage scan:
 * keys are the first bytes of such files as upper-case hex. A file whose name already says picture
 * or video is no camouflage and is left out.
 */
package frames;

import java.util.HashMap;
import java.util.Map;

public final class FileSignatures {
    public static final Map<String, String> imageSignatures = new HashMap<>();
    public static final Map<String, String> videoSignatures = new HashMap<>();

    static {
        imageSignatures.put("FFD8FF", "jpg");
        imageSignatures.put("89504E470D0A1A0A", "png");
        imageSignatures.put("474946383761", "gif");
        imageSignatures.put("474946383961", "gif");
        imageSignatures.put("424D", "bmp");
        videoSignatures.put("000000186674797033677035", "mp4");
        videoSignatures.put("00000020667479706D703432", "mp4");
        videoSignatures.put("000000206674797069736F6D", "mp4");
        videoSignatures.put("1A45DFA3", "mkv");
        videoSignatures.put("3026B2758E66CF11", "wmv");
        videoSignatures.put("464C5601", "flv");
    }

    private FileSignatures() {
    }

    public static boolean isExcluded(String path) {
        return FileNameUtils.isImageName(path) || FileNameUtils.isVideoName(path);
    }

    /** The bytes as upper-case hex: {0xFF, 0xD8} gives "FFD8"; null or empty gives "". */
    public static String toHeaderString(byte[] header) {
        StringBuilder text = new StringBuilder();
        if (header != null) {
            for (byte b : header) {
                text.append(String.format("%02X", b & 0xFF));
            }
        }
        return text.toString();
    }
}
