/*
 * The recycle bin on disk: each deleted entry lies in <storage root>/.esself/recycle/<id>/
 * se_recycle_content/. list(null, filter) gives the entries of every root; list(folder, filter)
 * the entries of that folder.
 */
package frames;

import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public final class RecycleBinFiles {
    private RecycleBinFiles() {
    }

    public static List<FileNode> list(String path, FileFilter filter) throws FileProviderException {
        List<FileNode> nodes = new ArrayList<>();
        if (path != null) {
            File[] children = new File(path).listFiles(filter);
            if (children == null) {
                throw new FileProviderException("Can't list " + path);
            }
            for (File child : children) {
                nodes.add(new PlainFileNode(child));
            }
            return nodes;
        }
        for (String root : FileSelectionUtil.getStoragePaths()) {
            File[] ids = new File(root, ".esself/recycle").listFiles();
            if (ids == null) {
                continue;
            }
            for (File id : ids) {
                File[] children = new File(id, "se_recycle_content").listFiles(filter);
                if (children != null) {
                    for (File child : children) {
                        nodes.add(new PlainFileNode(child));
                    }
                }
            }
        }
        return nodes;
    }
}
