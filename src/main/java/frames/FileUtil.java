package frames;

import java.io.File;

public final class FileUtil {

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
