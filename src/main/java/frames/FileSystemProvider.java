/*
 * Declares the operations a file source must supply, each addressed by a path string: entry,
 * metadata, size, type, existence and parent lookups, plus filtered listing, deletion, directory
 * creation and copying. Listing, both deletion calls and directory creation may throw
 * FileProviderException, while copyFile reports its outcome only through its boolean result.
 */
package frames;

import android.content.Context;

import com.selvinex.filemanager.utils.entity.TypeValueMap;
import com.selvinex.fileprovider.error.FileProviderException;

import java.util.List;

public interface FileSystemProvider {

    FileEntry getFile(String path);
    FileMetadata getFileMeta(String path);
    long getSize(String path);
    boolean isDirectory(String path);
    boolean deleteFile(String path) throws FileProviderException;
    boolean exists(String path);
    FileEntry getParent(String path);

    List<FileNode> listFiles(String path, FileNodeFilter filter, TypeValueMap extra) throws FileProviderException;

    boolean removeFile(Context context, String path) throws FileProviderException;
    boolean makeDirectory(String path, boolean body, boolean extra) throws FileProviderException;
    boolean copyFile(String path, String target, boolean body);
}
