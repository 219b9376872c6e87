/*
 * Small working replacement for the Mega SDK's API (the Mega cloud service cannot be reached here).
 * Each account's drive is a local folder, basePath/cloud/<email>; nodes are its files and folders,
 * and list, upload, streaming download, folder creation, rename, move, copy, delete, export links
 * and the account's storage work on that folder. Sign-in is a stand-in: any e-mail with a password
 * signs in, and the session is the e-mail. Listeners are called on the calling thread, except the
 * streamed data, which a thread of its own hands over.
 */
package nz.mega.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

public class MegaApiAndroid extends MegaApiJava {
    public static final int API_EARGS = -2;
    public static final int API_ENOENT = -9;
    public static final int API_EACCESS = -11;
    public static final int API_EEXIST = -12;
    /** The storage of a free account: 20 GB. */
    public static final long STORAGE_MAX = 20L << 30;
    private final File cloud;
    private String email;

    public MegaApiAndroid(String appKey, String userAgent, String basePath) {
        this.cloud = new File(basePath, "cloud");
    }

    private File root() {
        return new File(cloud, email);
    }

    private void finish(MegaRequestListenerInterface listener, MegaRequest request, int error) {
        listener.onRequestStart(this, request);
        listener.onRequestFinish(this, request, new MegaError(error));
    }

    private void finish(MegaRequestListenerInterface listener, int error) {
        finish(listener, new MegaRequest(null), error);
    }

    public int isLoggedIn() {
        return email == null ? 0 : 1;
    }

    public String getMyEmail() {
        return email;
    }

    public void login(String email, String password, MegaRequestListenerInterface listener) {
        fastLogin(password == null || password.isEmpty() ? null : email, listener);
    }

    public void fastLogin(String session, MegaRequestListenerInterface listener) {
        if (session == null || session.isEmpty()) {
            finish(listener, API_EARGS);
            return;
        }
        email = session;
        root().mkdirs();
        finish(listener, MegaError.API_OK);
    }

    public String dumpSession() {
        return email;
    }

    public void logout(MegaRequestListenerInterface listener) {
        email = null;
        finish(listener, MegaError.API_OK);
    }

    public void fetchNodes(MegaRequestListenerInterface listener) {
        finish(listener, email == null ? API_EACCESS : MegaError.API_OK);
    }

    public MegaNode getNodeByPath(String path) {
        if (email == null || path == null) {
            return null;
        }
        File file = new File(root(), path);
        return file.exists() ? new MegaNode(file) : null;
    }

    public String getNodePath(MegaNode node) {
        String path = root().toURI().relativize(node.file.toURI()).getPath();
        return "/" + (path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
    }

    public ArrayList<MegaNode> getChildren(MegaNode parent) {
        ArrayList<MegaNode> children = new ArrayList<>();
        File[] files = parent == null ? null : parent.file.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                children.add(new MegaNode(file));
            }
        }
        return children;
    }

    public void createFolder(String name, MegaNode parent, MegaRequestListenerInterface listener) {
        finish(listener, parent == null ? API_ENOENT : new File(parent.file, name).mkdir() ? MegaError.API_OK : API_EEXIST);
    }

    public void startUpload(String localPath, MegaNode parent, String fileName, long mtime, String appData,
                            boolean isSourceTemporary, boolean startFirst, MegaCancelToken cancelToken,
                            MegaTransferListenerInterface listener) {
        File source = new File(localPath);
        MegaTransfer transfer = new MegaTransfer(source.length(), 0, 0);
        listener.onTransferStart(this, transfer);
        int error = parent == null || !source.isFile() ? API_ENOENT : MegaError.API_OK;
        if (error == MegaError.API_OK) {
            try {
                File target = new File(parent.file, fileName);
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                target.setLastModified(mtime);
                listener.onTransferUpdate(this, new MegaTransfer(source.length(), source.length(), source.length()));
                if (isSourceTemporary) {
                    source.delete();
                }
            } catch (IOException e) {
                error = API_EACCESS;
            }
        }
        listener.onTransferFinish(this, transfer, new MegaError(error));
    }

    /** Hands the node's bytes from offset on, length of them, to the listener's onTransferData. */
    public void startStreaming(MegaNode node, long offset, long length, MegaTransferListenerInterface listener) {
        new Thread(() -> {
            MegaTransfer transfer = new MegaTransfer(length, 0, 0);
            listener.onTransferStart(this, transfer);
            int error = node == null ? API_ENOENT : MegaError.API_OK;
            try (InputStream in = node == null ? InputStream.nullInputStream() : new FileInputStream(node.file)) {
                in.skip(offset);
                byte[] buffer = new byte[8192];
                long left = length;
                int read;
                while (left > 0 && (read = in.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0) {
                    left -= read;
                    if (!listener.onTransferData(this, new MegaTransfer(length, length - left, read), Arrays.copyOf(buffer, read))) {
                        break;
                    }
                }
            } catch (IOException e) {
                error = API_EACCESS;
            }
            listener.onTransferFinish(this, transfer, new MegaError(error));
        }).start();
    }

    public void copyNode(MegaNode node, MegaNode newParent, String newName, MegaRequestListenerInterface listener) {
        int error = node == null || newParent == null ? API_ENOENT : MegaError.API_OK;
        try {
            if (error == MegaError.API_OK) {
                copy(node.file, new File(newParent.file, newName));
            }
        } catch (IOException e) {
            error = API_EEXIST;
        }
        finish(listener, error);
    }

    private static void copy(File source, File target) throws IOException {
        Files.copy(source.toPath(), target.toPath());
        File[] children = source.listFiles();
        if (children != null) {
            for (File child : children) {
                copy(child, new File(target, child.getName()));
            }
        }
    }

    public void moveNode(MegaNode node, MegaNode newParent, String newName, MegaRequestListenerInterface listener) {
        finish(listener, node == null || newParent == null ? API_ENOENT
                : node.file.renameTo(new File(newParent.file, newName)) ? MegaError.API_OK : API_EEXIST);
    }

    public void renameNode(MegaNode node, String newName, MegaRequestListenerInterface listener) {
        File target = node == null ? null : new File(node.file.getParentFile(), newName);
        finish(listener, target == null ? API_ENOENT
                : !target.exists() && node.file.renameTo(target) ? MegaError.API_OK : API_EEXIST);
    }

    public void remove(MegaNode node, MegaRequestListenerInterface listener) {
        finish(listener, node != null && delete(node.file) ? MegaError.API_OK : API_ENOENT);
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** Sets (or with null, ends) the node's public link in the account's list beside its drive folder. */
    private boolean setLink(MegaNode node, String link) throws IOException {
        File store = new File(cloud, email + ".links");
        Properties links = new Properties();
        if (store.exists()) {
            try (InputStream in = new FileInputStream(store)) {
                links.load(in);
            }
        }
        String path = getNodePath(node);
        if (link == null && links.remove(path) == null) {
            return false;
        } else if (link != null) {
            links.setProperty(path, link);
        }
        try (java.io.OutputStream out = new java.io.FileOutputStream(store)) {
            links.store(out, null);
        }
        return true;
    }

    public void exportNode(MegaNode node, MegaRequestListenerInterface listener) {
        String link = node == null ? null
                : "https://mega.nz/" + (node.isFolder() ? "folder/" : "file/") + Integer.toHexString(getNodePath(node).hashCode());
        try {
            finish(listener, new MegaRequest(link), link == null ? API_ENOENT : setLink(node, link) ? MegaError.API_OK : API_EACCESS);
        } catch (IOException e) {
            finish(listener, API_EACCESS);
        }
    }

    /** Ends the node's public link; a node with none gives API_ENOENT. */
    public void disableExport(MegaNode node, MegaRequestListenerInterface listener) {
        try {
            finish(listener, node == null || !setLink(node, null) ? API_ENOENT : MegaError.API_OK);
        } catch (IOException e) {
            finish(listener, API_EACCESS);
        }
    }

    /** The account's storage: the free plan's maximum and the bytes its drive folder holds. */
    public void getSpecificAccountDetails(boolean storage, boolean transfer, boolean pro, MegaRequestListenerInterface listener) {
        if (email == null) {
            finish(listener, API_EACCESS);
            return;
        }
        finish(listener, new MegaRequest(null, new MegaAccountDetails(STORAGE_MAX, used(root()))), MegaError.API_OK);
    }

    private static long used(File file) {
        long size = file.isFile() ? file.length() : 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += used(child);
            }
        }
        return size;
    }

    /** No thumbnails are made here: every request ends with API_ENOENT. */
    public void getThumbnail(MegaNode node, String dstFilePath, MegaRequestListenerInterface listener) {
        finish(listener, API_ENOENT);
    }
}
