/*
 * Serves FileProvider operations on SMB shares by turning each app path into an smb URL with
 * PathUtils.toSmbUrl and building a jcifs SmbFile on the shared CIFSContext. Most methods check
 * that the target exists first and report a missing one by returning false or null. jcifs and URL
 * errors are rethrown wrapped in FileProviderException. Listing and offset reads consult the
 * current TaskManager for cancellation and event logging. Each call builds fresh SmbFile objects,
 * so the context is the only state kept between calls.
 */
package frames;

import com.selvinex.filemanager.utils.entity.TypeValueMap;
import com.selvinex.fileprovider.error.FileExistException;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;

import jcifs.CIFSContext;
import jcifs.Config;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileInputStream;
import jcifs.smb.SmbFileOutputStream;
import jcifs.smb.SmbRandomAccessFile;

/**
 * Implementation of {@link FileProvider} using {@link SmbFile} API.
 */
class SmbFileProvider implements FileProvider {
    static {
        // Registers the jcifs smb URL handler when the class loads, before any SmbFile is built
        // from an smb URL string.
        Config.registerSmbURLHandler();
    }
    /**
     * Holds the jcifs configuration and credentials that every SmbFile here is built with; only
     * the constructor sets it.
     */
    private CIFSContext context;
    public SmbFileProvider(CIFSContext context){
        this.context = context;
    }

    @Override
    public FileEntry getFileEntry(String path) throws FileProviderException {
        try {
            String smbUrl = PathUtils.toSmbUrl(path);
            SmbFile file = new SmbFile(smbUrl,context);
            if (!file.exists()) {
                return null;
            }
            FileEntry entry = new FileEntry(path);
            // A directory gets its share type and a count of its immediate children, split into
            // dirCount and fileCount, which costs one listing call. A file gets a fixed type name
            // and its length instead.
            if ((entry.directory = file.isDirectory())) {
                entry.setShareType(file.getType());
                SmbFile[] children = file.listFiles();
                if (children != null) {
                    for (SmbFile child : children) {
                        if (child.isDirectory()) entry.dirCount++;
                        else entry.fileCount++;
                    }
                }
            } else {
                entry.typeName = "File";
                entry.size = file.length();
            }
            entry.modifiedTime = file.lastModified();
            entry.createTime = file.createTime();
            entry.readable = file.canRead();
            entry.writable = file.canWrite();
            entry.hidden = file.isHidden();
            return entry;
        } catch (MalformedURLException | SmbException | NullPointerException e) {
            throw new FileProviderException(e);
        }
    }
    @Override
    public FileNode getFileNode(String path) {
        try {
            String smbUrl = PathUtils.toSmbUrl(path);
            SmbFile smbfile = new SmbFile(smbUrl,context);
            return new SmbFileNode(smbfile, path);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return  null;
    }
    @Override
    public long getFileSize(String path) throws FileProviderException {
        try {
            String smbUrl = PathUtils.toSmbUrl(path);
            SmbFile file = new SmbFile(smbUrl,context);
            if (!file.exists()) {
                // A missing path is reported as FileNotFoundException with its display name,
                // wrapped by the catch below; an existing directory reports size 0.
                throw new FileNotFoundException(FileUtils.getDisplayName(path));
            }
            else if (file.isFile()) {
                return file.length();
            }
            else {
                return 0;
            }
        } catch (SmbException | FileNotFoundException | MalformedURLException e) {
            throw new FileProviderException(e);
        }
    }
    @Override
    public boolean isDirectory2(String path) throws FileProviderException {
        try {
            path=PathUtils.toSmbUrl(path);
            SmbFile file = new SmbFile(path,context);
            // A missing path simply is not a directory, so false is returned without an error.
            if (!file.exists()) {
                return false;
            }
            return file.isDirectory();
        } catch (MalformedURLException | SmbException e) {
            throw new FileProviderException(e);
        }
    }
    @Override
    public boolean renameFile(String path, String newPath) throws FileProviderException {
        try {
            String smbUrl = PathUtils.toSmbUrl(path);
            SmbFile file = new SmbFile(smbUrl,context);
            if (!file.exists()) {
                // Fails before touching the target if the source is missing, and refuses to
                // overwrite an existing target by throwing FileExistException.
                throw new FileProviderException(new FileNotFoundException(FileUtils.getDisplayName(path)));
            }
            newPath=PathUtils.toSmbUrl(newPath);
            SmbFile newFile = new SmbFile(newPath,context);
            if (newFile.exists()) {
                throw new FileExistException(FileUtils.getDisplayName(newPath));
            }
            file.renameTo(newFile);
            return true;
        } catch (MalformedURLException | SmbException e) {
            throw new FileProviderException(e);
        }
    }
    @Override
    public boolean exist(String path) throws FileProviderException {
        try {
            path=PathUtils.toSmbUrl(path);
            return new SmbFile(path,context).exists();
        } catch ( SmbException |MalformedURLException e) {
            throw new FileProviderException(e);
        }
    }


    @Override
    public OutputStream createOutputStream(String filePath, TypeValueMap options) throws FileProviderException {
        return null;
    }
    @Override
    public boolean moveTo(String oldPath, String newPath) throws FileProviderException {
        try {
            oldPath = PathUtils.toSmbUrl(oldPath);
            SmbFile oldFile = new SmbFile(oldPath,context);
            if (!oldFile.exists()) {
                return false;
            }
            else {
                // newPath must be non-empty. A trailing slash is added when it is absent, so the
                // target URL has the directory form jcifs uses.
                String newUrl = PathUtils.toSmbUrl(newPath.charAt(newPath.length() - 1)=='/'?newPath:newPath+"/");
                SmbFile newFile = new SmbFile(newUrl,context);
                // When the target exists, the source is first renamed aside to a sibling named
                // from the parent, the base name and the current time. Then the target is deleted
                // and the aside copy is renamed into its place. The millisecond time is cast to
                // int, so the suffix wraps and can be negative; for example, 4294967297 ms becomes
                // 1.
                if (newFile.exists()) {
                    String backup = PathUtils.toSmbUrl(FileUtils.getParentPath(newPath) + "/" + FileUtils.getBaseName(newPath) + (int) System.currentTimeMillis() + "/");
                    SmbFile backupFile = new SmbFile(backup,context);
                    oldFile.renameTo(backupFile);
                    newFile.delete();
                    oldFile = backupFile;
                }
                oldFile.renameTo(newFile);
                return true;
            }
        } catch (MalformedURLException | SmbException e) {
            throw new FileProviderException(e);
        }
    }
    @Override
    public InputStream getInputStream(String filePath) throws FileProviderException {
        return null;
    }

    @Override
    public OutputStream openOutputStreamAt(String path, long position) throws FileProviderException {
		// Only a non-zero position goes through SmbFileOutputStreamWrapper; position 0 uses the
		// plain stream from openOutputStream.
		if (position != 0)
		{
			try {
                path=PathUtils.toSmbUrl(path);
                SmbFile smbFile = new SmbFile(path,context);
				
				return new SmbFileOutputStreamWrapper(smbFile, position);
			} catch (Exception e)
			{
				throw new FileProviderException(e);
			}
		}
		return openOutputStream(path);
    }

    @Override
    public OutputStream openOutputStream(String path) throws FileProviderException {
        try {
            path=PathUtils.toSmbUrl(path);
            return new SmbFileOutputStream(new SmbFile(path,context));
        } catch (Exception e) {
            // Only the cause's message is kept; the original exception is not attached.
            throw new FileProviderException(e.getMessage());
        }
    }
    
    @Override
    public boolean createDirectory(String path) throws FileProviderException {
        try {
            path=PathUtils.toSmbUrl(path);
            SmbFile file = new SmbFile(path,context);
            // An existing path is left as it is and still reported as true; mkdirs also creates
            // any missing parent directories.
            if (!file.exists()) {
                file.mkdirs();
            }
            return true;
        } catch (SmbException | MalformedURLException e) {
            throw new FileProviderException(e);
        }
    }

    @Override
    public List<FileNode> listFiles(FileNode directory, FileNodeFilter filter, TypeValueMap options) throws FileProviderException {
        String path = directory.getPath();
        List<FileNode> list = new LinkedList<FileNode>();
        try {
            String smbUrl = PathUtils.toSmbUrl(path);
            SmbFile file = new SmbFile(smbUrl,context);
            // Returns null, not an empty list, when the path is missing or is not a directory.
            if (!file.exists() || !file.isDirectory()) return null;
            TaskManager task = TaskManager.current();
            SmbFile[] files = file.listFiles();
			if (files != null) {
				for (SmbFile subFile : files) {
					// Cancellation is checked before each child, and a cancelled task makes the
					// whole call return null, even if some children were already accepted.
					if ((task != null) && task.isCancelled()) {
						return null;
					}
					if (subFile != null) {
                        // The child path is the directory path followed directly by the jcifs
                        // child name, so the directory path must already end with a separator.
                        SmbFileNode node = new SmbFileNode(subFile, path + subFile.getName());
							if (filter.accept(node)) {
								list.add(node);
							}
					}
				}
			}
        }
        catch (Throwable e) {
            // Every Throwable, including a NullPointerException from a null filter, is wrapped in
            // FileProviderException.
            throw new FileProviderException(e);
        }
        return list;
    }
    @Override
    public FileNode findFile(String path) throws FileProviderException {
        return null;
    }
    @Override
    public boolean deleteFile(String path) throws FileProviderException {
        try {
            path=PathUtils.toSmbUrl(path);
            SmbFile file = new SmbFile(path,context);
            if (!file.exists()) {
                return false;
            }
            else {
                file.delete();
                return true;
            }
        } catch ( MalformedURLException | SmbException e) {
            throw new FileProviderException(e);
        }
    }
    @Override
    public boolean createFile(String path, boolean isdir) throws FileProviderException {
        try {
            path=PathUtils.toSmbUrl(path);
            SmbFile file = new SmbFile(path,context);
            // Returns true only when something was created; an existing path of either kind gives
            // false. mkdir creates a single level, unlike the mkdirs call in createDirectory.
            if (isdir) {
                if (!file.exists()) {
                    file.mkdir();
                    return true;
                }
            }
            else {
                if (!file.exists()) {
                    file.createNewFile();
                    return true;
                }
            }
            return false;
        } catch (MalformedURLException | SmbException e) {
            throw new FileProviderException(e);
        }
    }
    @Override
    public InputStream openInputStreamAt(String filePath, long position) throws FileProviderException {
        InputStream input = null;
        try {
            // Position 0 is handed to openInputStream; any other position needs a random-access
            // handle.
            if (position == 0) {
                return openInputStream(filePath);
            }
            String smbUrl = PathUtils.toSmbUrl(filePath);
            SmbFile file = new SmbFile(smbUrl,context);
            TaskManager task=TaskManager.current();
            if (!file.exists()) {
                // A missing file logs event 2 with the path on the current task, if there is one,
                // and the method returns null.
                if (task != null) {
                    task.logEvent(2,
                            new Analytics.LogEvent(filePath, null));
                }
            }
            else if (position > file.length()) {
                // A position past the end logs event 10 and the method returns null; a position
                // equal to the length is allowed and seeks to the end.
                if (task != null) {
                    task.logEvent(10,
                            new Analytics.LogEvent("offset > filesize", null));
                }
            }
            else {
                // Opens the file read-only, seeks to the position, and gives SmbRandomInputStream
                // the positioned handle together with the full file length.
                SmbRandomAccessFile raf = new SmbRandomAccessFile(file, "r");
                raf.seek(position);
                input = new SmbRandomInputStream(raf, file.length());
            }
        } catch (Exception e) {
        }
        // input is still null on every path other than a successful open, because exceptions
        // caught above are discarded.
        return input;
    }

    @Override
    public void setLastModified2(String filePath, FileNode file) throws FileProviderException {
        try {
            filePath = PathUtils.toSmbUrl(filePath);
            SmbFile smbFile = new SmbFile(filePath, context);
            smbFile.setLastModified(file.lastModified());
        } catch (MalformedURLException | SmbException e) {
            throw new FileProviderException(e);
        }
    }

    @Override
    public OutputStream openAppendStream(String filePath, boolean isAppend) throws FileProviderException {
        return null;
    }

    public InputStream openInputStream(String filePath) throws FileProviderException {
        try {
            filePath=PathUtils.toSmbUrl(filePath);
            // Reads from the start of the file; as in openOutputStream, only the cause's message
            // is carried into FileProviderException.
            return new SmbFileInputStream(filePath,context);
        } catch (Exception e) {
            throw new FileProviderException(e.getMessage());
        }
    }
}
