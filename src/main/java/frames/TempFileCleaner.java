package frames;

import com.selvinex.filemanager.App;

import java.io.File;

/**
 * Deletes the temporary copies that the editor makes in the app's cache folder; any other path is
 * left alone.
 */
public class TempFileCleaner {
    private static final TempFileCleaner instance = new TempFileCleaner();

    public static TempFileCleaner getInstance() {
        return instance;
    }

    public void deleteFile(String path) {
        if (path == null)
            return;
        File file = new File(path);
        if (file.getAbsolutePath().startsWith(App.instance.getCacheDir().getAbsolutePath() + File.separator))
            file.delete();
    }
}
