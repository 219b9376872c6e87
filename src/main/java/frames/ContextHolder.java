package frames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;

import java.io.File;
import java.util.Date;

/**
 * The file-details view (DetailsDialog calls it PropertyView): a file's name, path, size and
 * modification date; for a folder, the number of folders and files below it and their total size,
 * which a background scan fills in.
 */
public class ContextHolder {
    public final Context context;
    public final FileEntry target;
    public final String path;
    public Dialog dialog;
    public final View contentView;
    public final TextView sizeView;
    public final TextView countView;
    private PropertyListener propertyListener;
    private boolean modified;
    private FolderScan scan;

    public ContextHolder(Activity activity, FileEntry entry) {
        this(activity, entry, false);
    }

    public ContextHolder(Activity activity, FileEntry entry, boolean root) {
        this.context = activity;
        this.target = entry;
        this.path = entry.getAbsolutePath();
        contentView = LayoutInflater.from(activity).inflate(R.layout.property_view, null);
        ((TextView) contentView.findViewById(R.id.property_file_name)).setText(entry.getName());
        ((TextView) contentView.findViewById(R.id.tv_path)).setText(path);
        ((TextView) contentView.findViewById(R.id.property_modified)).setText(
                DateFormat.getDateFormat(activity).format(new Date(entry.lastModified())) + " "
                        + DateFormat.getTimeFormat(activity).format(new Date(entry.lastModified())));
        sizeView = contentView.findViewById(R.id.property_size);
        countView = contentView.findViewById(R.id.property_count);
        if (entry.getFileType().isDirectory()) {
            scan = new FolderScan(activity);
            scan.start();
        } else {
            countView.setVisibility(View.GONE);
            showSize(sizeView, entry.length());
        }
    }

    public void showSize(TextView view, long size) {
        view.setText(Formatter.formatFileSize(context, size) + " (" + size + ")");
    }

    public View getContentView() {
        return contentView;
    }

    public void setPropertyListener(PropertyListener listener) {
        this.propertyListener = listener;
    }

    public void setOnMoreClickListener(View.OnClickListener listener) {
        contentView.findViewById(R.id.property_more).setOnClickListener(listener);
    }

    /** True once the view changed the file, so that the listing shows it again. */
    public boolean isModified() {
        return modified;
    }

    /** Stops a folder scan that still runs. */
    public void release() {
        if (scan != null) {
            scan.cancel();
        }
    }

    /** Counts the folders and files below the folder and adds up their sizes. */
    final class FolderScan extends CancellableThread {
        private final Activity activity;
        long folders;
        long files;
        long size;

        FolderScan(Activity activity) {
            super("Scanning " + path);
            this.activity = activity;
        }

        @Override
        public void run() {
            walk(new File(path));
            if (!isCancelled()) {
                activity.runOnUiThread(() -> {
                    countView.setText(context.getString(R.string.property_count, folders, files));
                    showSize(sizeView, size);
                });
            }
        }

        private void walk(File folder) {
            File[] children = folder.listFiles();
            if (children == null) {
                return;
            }
            for (File child : children) {
                if (isCancelled()) {
                    return;
                }
                if (child.isDirectory()) {
                    folders++;
                    walk(child);
                } else {
                    files++;
                    size += child.length();
                }
            }
        }
    }
}
