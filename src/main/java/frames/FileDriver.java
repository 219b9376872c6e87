/*
 * Contract for a remote file backend that is also a settings-restore listener. Most operations
 * take an account, a password and a path and report success as a boolean, and several of them
 * throw DriveException. Other operations address files by base folder, file name and relative
 * path. Streams can be opened for reading from an offset or for writing. listFiles returns a map
 * and takes a NullCallbacks and a TypeValueMap. Further members cover shares, free space,
 * connection state and resolving an account from an auth code.
 */
package frames;

import com.selvinex.filemanager.utils.entity.TypeValueMap;
import com.selvinex.filemanager.utils.execption.DriveException;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public interface FileDriver extends SettingsRestoreListener {
    boolean renameFile(String account, String password, String path, String newPath) throws DriveException;

    boolean removeShare(String account, String password, String path) throws DriveException;

    void deleteFile(String baseFolder, String fileName);

    String createShare(String account, String password, String path) throws DriveException;

    String resolveAccount(String authCode);

    String getRootId();

    FileInfo getThumbnail(String baseFolder, String fileName, String relativePath, boolean flag);

    boolean addServer(String account, String password);

    boolean isConnected();

    boolean isFolder(String baseFolder, String fileName, String relativePath) throws DriveException;

    InputStream openThumbnail(String account, String password, String path) throws FileNotFoundException;

    Map listFiles(String baseFolder, String fileName, String relativePath, NullCallbacks nullCallbacks, TypeValueMap typeValueMap) throws DriveException;

    long getLeftSpaceSize(String account, String password, String path);

    boolean checkIsFolder(String account, String password, String path) throws DriveException;

    boolean moveFile(String account, String password, String sourcePath, String targetPath) throws DriveException;

    void rename(String baseFolder, String fileName);

    boolean copyFile(String account, String password, String sourcePath, String targetPath) throws DriveException;

    OutputStream openOutputStream(long baseFolder, String fileName, String relativePath, String newFilePath);

    /**
     * The offset comes before the credentials and path, unlike the other account-based methods.
     */
    InputStream openInputStream(long offset, String account, String password, String path);

    boolean createFile(String account, String password, String path, boolean isFolder) throws DriveException;

    boolean exists(String account, String password, String path, boolean refresh);
}
