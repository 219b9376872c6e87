package frames;

import com.selvinex.filemanager.utils.entity.TypeValueMap;
import com.selvinex.filemanager.utils.execption.DriveException;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public interface FileDriver extends SelectionListener2 {
    boolean createFile(String baseFolder, String fileName, String relativeFilePath, String newFileName) throws DriveException;

    boolean delete(String baseFolder, String fileName, String relativePath) throws DriveException;

    void deleteFile(String baseFolder, String fileName);

    String getFileNameById(String baseFolder, String fileName, String relativePath) throws DriveException;

    String resolveAccount(String authCode);

    String getRootId();

    FileInfo getThumbnail(String baseFolder, String fileName, String relativePath, boolean flag);

    boolean matches(String baseFolder, String fileName);

    boolean isConnected();

    boolean isFolder(String baseFolder, String fileName, String relativePath) throws DriveException;

    InputStream openInputStream(String baseFolder, String fileName, String relativePath) throws FileNotFoundException;

    Map listFiles(String baseFolder, String fileName, String relativePath, NullCallbacks nullCallbacks, TypeValueMap typeValueMap) throws DriveException;

    long getSize(String baseFolder, String fileName, String relativePath);

    boolean exists(String baseFolder, String fileName, String relativePath);

    boolean read(String baseFolder, String fileName, String relativePath, String newName) throws DriveException;

    void rename(String baseFolder, String fileName);

    boolean renameDirectory(String baseFolder, String fileName, String relativePath, String newName) throws DriveException;

    OutputStream openOutputStream(long baseFolder, String fileName, String relativePath, String newFilePath);

    InputStream openRangeInputStream(long baseFolder, String fileName, String relativePath, String newFilePath);

    boolean write(String baseFolder, String fileName, String relativePath, boolean flag) throws DriveException;

    boolean setFlag(String baseFolder, String fileName, String relativePath, boolean flag);
}
