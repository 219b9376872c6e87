/*
 * Opens a file that a player streams by its path: an http or https URL, read over the network by
 * HttpFileProvider, or a local path (plain or file://). getFileInfo tells the file's name and size
 * before the download.
 */
package frames;

import android.content.Context;
import android.net.Uri;

import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileProviderManager {

    private static FileProviderManager instance;

    private FileProviderManager() {
    }

    public static synchronized FileProviderManager getInstance(Context context) {
        if (instance == null) {
            instance = new FileProviderManager();
        }
        return instance;
    }

    public InputStream openInputStream(String path) throws FileProviderException {
        try {
            if (isHttp(path)) {
                InputStream stream = HttpFileProvider.openStream(path, 0, null);
                if (stream == null) {
                    throw new FileProviderException("No connection to " + path);
                }
                return stream;
            }
            return new FileInputStream(localFile(path));
        } catch (IOException e) {
            throw new FileProviderException(e);
        }
    }

    public FileInfo getFileInfo(String path) throws FileProviderException {
        FileInfo info = new FileInfo();
        info.path = path;
        info.name = FilePathUtils.getFileName(Uri.parse(path).getPath());
        if (isHttp(path)) {
            FileNode node = HttpFileProvider.fetchFileInfo(path, null);
            info.name = node.getName();
            info.size = node.length();
            info.lastModified = node.lastModified();
            return info;
        }
        File file = localFile(path);
        if (!file.isFile()) {
            throw new FileProviderException("No such file: " + path);
        }
        info.size = file.length();
        info.lastModified = file.lastModified();
        return info;
    }

    private static boolean isHttp(String path) {
        String scheme = Uri.parse(path).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private static File localFile(String path) throws FileProviderException {
        Uri uri = Uri.parse(path);
        if (uri.getScheme() == null) {
            return new File(path);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return new File(uri.getPath());
        }
        throw new FileProviderException("No provider for " + path);
    }
}
