package frames;

import org.zeroturnaround.zip.ZipUtil;

import java.io.File;
import java.util.zip.ZipFile;

/**
 * Unpacks an XAPK/APKS bundle (a zip): all of it into a folder, or only its expansion files
 * (Android/obb/...) into the storage root, where the app that is installed looks for them.
 * Failures come as zt-zip's ZipException.
 */
public class ZipDelegate {
    public void extract(String archivePath, String outputPath, ExtractProgress progress) {
        unpack(archivePath, outputPath, null, progress);
    }

    public void extractToStorage(String archivePath, String storagePath, ExtractProgress progress) {
        unpack(archivePath, storagePath, "Android/obb/", progress);
    }

    private static void unpack(String archivePath, String outputPath, String prefix, ExtractProgress progress) {
        File archive = new File(archivePath);
        int total;
        try (ZipFile zip = new ZipFile(archive)) {
            total = zip.size();
        } catch (java.io.IOException e) {
            throw new org.zeroturnaround.zip.ZipException(e.getMessage());
        }
        int[] done = {0};
        ZipUtil.unpack(archive, new File(outputPath), name -> {
            progress.onEntry(++done[0], total);
            return prefix == null || name.startsWith(prefix) ? name : null;
        });
    }
}
