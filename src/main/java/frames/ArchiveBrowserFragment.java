/*
 * The page that browses inside an archive (DispatchHandler kind 4): an entry tapped is extracted on
 * a worker, which reports progress (0), the extracted path (1), an error (2) or a thumbnail ready
 * for a row (291). files caches each extracted entry under its key.
 */
package frames;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArchiveBrowserFragment extends Fragment {
    public Activity activity;
    public Dialog progressDialog;
    public final HashMap<String, File> files = new HashMap<>();
    public String key;
    public RecyclerView.Adapter adapter;
    public final List items = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    public List getItems() {
        return items;
    }

    public void showProgress() {
        if (progressDialog == null && activity != null) {
            progressDialog = new ProgressDialog3(activity, 0);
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
            ToastUtils.show(activity, e.getMessage(), 0);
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
