/*
 * The page that browses inside an archive, a ZIP, RAR or gzip file (DispatchHandler kind 4): it
 * lists the entries of the folder it shows inside the archive, and an entry tapped is extracted on
 * a worker, which reports progress (0), the extracted path (1), an error (2) or a thumbnail ready
 * for a row (291). files caches each extracted entry under its key.
 */
package frames;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.compress.model.CompressFile;
import com.selvinex.filemanager.utils.entity.TypeValueMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipFile;

public class ArchiveBrowserFragment extends BaseFragment {
    public Dialog progressDialog;
    public final HashMap<String, File> files = new HashMap<>();
    public String key;
    public RecyclerView.Adapter adapter = listAdapter;
    /** The archive file that the page browses; the paths of its entries start with it. */
    public final String archivePath;
    private final DispatchHandler handler = new DispatchHandler(this, 4);

    public ArchiveBrowserFragment(Context context, BaseComparator comparator, String archivePath) {
        super(context, comparator, null);
        this.archivePath = archivePath;
    }

    private boolean isGzip() {
        return "gz".equals(FileNameUtils.getExtension(archivePath));
    }

    private boolean isRar() {
        return "rar".equals(FileNameUtils.getExtension(archivePath));
    }

    /** The paths of the archive's entries inside it (a folder's ending in "/"), with their sizes. */
    private Map<String, Long> readEntries() throws IOException {
        Map<String, Long> entries = new LinkedHashMap<>();
        if (isRar()) {
            for (CompressFile entry : new RarFileProvider(archivePath, "rar").list()) {
                entries.put(entry.getPath() + (entry.isDirectory() ? "/" : ""), entry.length());
            }
        } else {
            try (ZipFile zip = new ZipFile(archivePath)) {
                for (Enumeration<? extends ZipEntry> all = zip.entries(); all.hasMoreElements(); ) {
                    ZipEntry entry = all.nextElement();
                    entries.put(entry.getName(), entry.getSize());
                }
            }
        }
        return entries;
    }

    /** The entry's name inside the archive ("" for the archive's top folder). */
    private String entryName(String path) {
        return path.length() > archivePath.length() ? path.substring(archivePath.length() + 1) : "";
    }

    /** Lists the entries directly below the shown folder of the archive. */
    @Override
    protected void loadFiles(FileNode folder, TypeValueMap mask) {
        currentPath = folder.getPath();
        String prefix = entryName(currentPath).isEmpty() ? "" : entryName(currentPath) + "/";
        items.clear();
        boolean read = true;
        if (isGzip()) {
            // A gzip stream holds one file: the archive's name without ".gz".
            String name = new File(archivePath).getName();
            items.add(new PlainFileNode(new CompressFile(currentPath + "/" + name.substring(0, name.length() - 3), 0, 0, false, false)));
        } else try {
            Set<String> seen = new HashSet<>();
            int index = 0;
            for (Map.Entry<String, Long> entry : readEntries().entrySet()) {
                String name = entry.getKey();
                if (name.startsWith(prefix) && name.length() > prefix.length()) {
                    String rest = name.substring(prefix.length());
                    int slash = rest.indexOf('/');
                    String child = slash < 0 ? rest : rest.substring(0, slash);
                    if (seen.add(child)) {
                        boolean directory = slash >= 0;
                        items.add(new PlainFileNode(new CompressFile(currentPath + "/" + child, index,
                                directory ? 0 : entry.getValue(), directory, false)));
                    }
                }
                index++;
            }
            if (comparator != null) {
                Collections.sort(items, comparator);
            }
        } catch (IOException e) {
            read = false;
            ToastUtils.show(context, e.getMessage(), Toast.LENGTH_SHORT);
        }
        listAdapter.notifyDataSetChanged();
        if (pageListener != null) {
            pageListener.onLoaded(this, read);
        }
    }

    /** Extracts the entry into the archive's own folder under the app's cache on a worker, then opens it. */
    @Override
    public void openFile(FileNode node) {
        key = node.getPath();
        File cached = files.get(key);
        if (cached != null && cached.exists()) {
            onFileExtracted(cached.getPath());
            return;
        }
        String name = entryName(key);
        File dir = new File(StoragePaths.ROOT + "/cache/extracted/" + new File(archivePath).getName());
        handler.sendEmptyMessage(0);
        DelayedExecutor.execute(() -> {
            File out = new File(dir, name);
            try {
                if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    throw new IOException(name);
                }
                FileNameUtils.ensureParentExists(out.getPath());
                if (isRar()) {
                    RarFileProvider rar = new RarFileProvider(archivePath, "rar");
                    rar.outputPath = dir.getPath();
                    rar.open();
                    try {
                        rar.prepare(Collections.singletonList(name), null);
                        for (Iterator<CompressFile> entries = rar.entries(); entries.hasNext(); ) {
                            CompressFile entry = entries.next();
                            if (entry.getPath().equals(name)) {
                                rar.extractFile(entry, null);
                            }
                        }
                    } finally {
                        rar.closeArchive();
                    }
                } else {
                    try (ZipFile zip = isGzip() ? null : new ZipFile(archivePath);
                         InputStream in = zip == null ? new GZIPInputStream(new FileInputStream(archivePath)) : zip.getInputStream(zip.getEntry(name))) {
                        DecimalFormats.writeStream(out, in);
                    }
                }
                handler.obtainMessage(1, out.getPath()).sendToTarget();
            } catch (Exception e) {
                handler.obtainMessage(2, String.valueOf(e.getMessage())).sendToTarget();
            }
        });
    }

    public void showProgress() {
        if (progressDialog == null && activity != null) {
            progressDialog = new SpinnerDialog(activity, 0);
        }
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /** Opens the extracted entry in the viewer its type calls for. */
    public void onFileExtracted(String path) {
        try {
            FileOpener.open(activity, null, path, new File(path).getName());
        } catch (Exception e) {
            ToastUtils.show(activity, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /** Forgets the entry being extracted. */
    public void resetState() {
        key = null;
        progressDialog = null;
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
