package frames;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The file service that the pages and tasks reach through getInstance(): it resolves, lists and
 * deletes the entries of a path. Paths of the device's storage are served here through
 * FileManager; other schemes are served by the providers registered for them (bookmark,
 * history...).
 */
public final class FileService {
    private static final FileService INSTANCE = new FileService();
    /** Providers by the scheme of the paths they serve. */
    public static final Map<String, Object> providers = new ConcurrentHashMap<>();

    public static FileService getInstance() {
        return INSTANCE;
    }

    public static void register(String scheme, Object provider) {
        providers.put(scheme, provider);
    }

    /** The scheme of a path such as "ftp://host/a", or null for a plain storage path. */
    public static String schemeOf(String path) {
        if (path == null) {
            return null;
        }
        int end = path.indexOf("://");
        return end > 0 ? path.substring(0, end) : null;
    }

    public boolean isLocal(String path) {
        return path != null && path.startsWith("/");
    }

    /** True when a path of this kind can be opened: a storage path or one of a registered scheme. */
    public boolean isSupported(String path) {
        return isLocal(path) || isEnabled(path);
    }

    /** True when a provider is registered for the path's scheme. */
    public boolean isEnabled(String path) {
        String scheme = schemeOf(path);
        return scheme != null && providers.containsKey(scheme);
    }

    /** True for a path that a registered provider serves from elsewhere than this device. */
    public boolean isRemote(String path) {
        return !isLocal(path) && isEnabled(path);
    }

    public FileEntry getFileObject(String path, boolean resolveLinks, boolean useCache) {
        return FileManager.getInstance().findEntry(path, resolveLinks, useCache);
    }

    public FileEntry resolve(String path, boolean resolveLinks, boolean useCache) {
        return getFileObject(path, resolveLinks, useCache);
    }

    public FileEntry resolveFile(String path, boolean resolveLinks, boolean useCache) {
        return getFileObject(path, resolveLinks, useCache);
    }

    /**
     * Whether the path is there. A drive path (type://account/password/path) signs its account in
     * through the drive's driver first.
     */
    public boolean exists(String path) {
        FileDriver driver = isLocal(path) ? null : FileDriverFactory.getDriver(path);
        if (driver != null) {
            String[] parts = driveParts(path);
            return parts != null && driver.addServer(parts[0], parts[1]) && driver.exists(parts[0], parts[1], parts[2], false);
        }
        return isLocal(path) && new File(path).exists();
    }

    /** A drive path's account, password and path in the drive (type://account/password/path); null without both. */
    private static String[] driveParts(String path) {
        String[] parts = path.substring(path.indexOf("://") + 3).split("/", 3);
        return parts.length < 2 ? null : new String[] {parts[0], parts[1], "/" + (parts.length > 2 ? parts[2] : "")};
    }

    public boolean isDirectory(String path) {
        return isLocal(path) && new File(path).isDirectory();
    }

    /**
     * The entries of the folder at path; hidden ones (starting with a dot) only when showHidden. A
     * drive path's folder lists through the drive's driver.
     */
    public List<FileEntry> listFiles(String path, boolean showHidden) {
        List<FileEntry> entries = new ArrayList<>();
        FileDriver driver = isLocal(path) ? null : FileDriverFactory.getDriver(path);
        String[] parts = driver == null ? null : driveParts(path);
        if (parts != null) {
            try {
                for (Object listed : driver.listFiles(parts[0], parts[1], parts[2], null, null).values()) {
                    FileInfo info = (FileInfo) listed;
                    BasicFileEntry entry = new BasicFileEntry(FileSelectionUtil.joinPath(schemeOf(path), parts[0], parts[1] + info.path, ""),
                            info.isFolder ? FileType.DIRECTORY : FileType.FILE);
                    entry.length = info.size;
                    entry.lastModifiedTime = info.modTime * 1000L;
                    if (showHidden || !info.name.startsWith(".")) {
                        entries.add(entry);
                    }
                }
            } catch (com.selvinex.filemanager.utils.execption.DriveException e) {
                e.printStackTrace();
            }
        }
        File[] files = isLocal(path) ? new File(path).listFiles() : null;
        if (files == null) {
            return entries;
        }
        for (File file : files) {
            if (!showHidden && file.getName().startsWith(".")) {
                continue;
            }
            FileEntry entry = FileManager.getInstance().getFileObject(file.getAbsolutePath());
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /** The folder at root and every folder below it, as DirectoryEntry; hidden ones only when showHidden. */
    public List<FileEntry> listDirectories(String root, boolean showHidden) {
        List<FileEntry> folders = new ArrayList<>();
        if (root == null || !isDirectory(root)) {
            return folders;
        }
        java.util.ArrayDeque<File> pending = new java.util.ArrayDeque<>();
        pending.add(new File(root));
        while (!pending.isEmpty()) {
            File folder = pending.poll();
            folders.add(new DirectoryEntry(folder.getAbsolutePath()));
            File[] children = folder.listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.isDirectory() && (showHidden || !child.getName().startsWith("."))) {
                    pending.add(child);
                }
            }
        }
        return folders;
    }

    /** The plain files directly in folder (as CachedFile, with their size and time), or null when it can't be listed. */
    public List<FileEntry> listFiles(FileEntry folder, boolean showHidden, java.io.FileFilter filter) {
        File[] files = folder == null || !isLocal(folder.getAbsolutePath()) ? null : new File(folder.getAbsolutePath()).listFiles();
        if (files == null) {
            return null;
        }
        List<FileEntry> entries = new ArrayList<>();
        for (File file : files) {
            if (!file.isFile() || (!showHidden && file.getName().startsWith(".")) || (filter != null && !filter.accept(file))) {
                continue;
            }
            String path = file.getAbsolutePath();
            entries.add(new CachedFile(path, path, file.getName(), file.length(), file.lastModified(), 0, 0));
        }
        return entries;
    }

    /** Deletes the entry (a folder with what it holds); false when something stayed. */
    public boolean deleteFile(FileEntry entry) {
        if (entry == null || !isLocal(entry.getAbsolutePath())) {
            return false;
        }
        return deleteTree(new File(entry.getAbsolutePath()));
    }

    /** Deletes each entry of the list (FileEntry items); fails naming the first one that stayed. */
    public void deleteFiles(List entries) throws com.selvinex.fileprovider.error.FileProviderException {
        for (Object entry : entries) {
            if (!deleteFile((FileEntry) entry)) {
                throw new com.selvinex.fileprovider.error.FileProviderException("not deleted: " + ((FileEntry) entry).getAbsolutePath());
            }
        }
    }

    private static boolean deleteTree(File file) {
        File[] children = file.isDirectory() && !Files.isSymbolicLink(file.toPath()) ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
