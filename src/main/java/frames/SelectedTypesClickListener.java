/*
 * Confirms the type selection in SelectRecentDialog. It collects the checked type items, and when
 * none are checked it shows a message and leaves the dialog open. Otherwise it dismisses the
 * dialog and pushes the selection into RecentFilesFragment. There it sets RecentFilesAdapter to
 * filter mode 2 by package names, ends selection mode in MainActivity and shows the adapter as
 * refreshing.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.recent.entity.RecentFileSelectTypeItem;

import java.util.ArrayList;

public final class SelectedTypesClickListener implements View.OnClickListener {
    public SelectedTypesClickListener(SelectRecentDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onClick(View view) {
        SelectRecentDialog dialog = owner;
        Context context = dialog.context;

        ArrayList<RecentFileSelectTypeItem> selectedItems = new ArrayList<>();
        RecentApkSelectAdapter adapter = dialog.adapter;
        // With no adapter the click is ignored and the dialog stays open.
        if (adapter == null) return;

        adapter.collectSelection();

        for (RecentFileSelectTypeItem item : (ArrayList<RecentFileSelectTypeItem>) adapter.selectedItems) {
            selectedItems.add(item);
        }

        int size = selectedItems.size();
        if (size == 0) {
            ToastUtils.show(context, context.getString(R.string.v5), Toast.LENGTH_LONG);
            return;
        }

        dialog.dismiss();

        String title = size < owner.allItems.size()
                ? context.getString(R.string.v9)
                : context.getString(R.string.uz);

        ArrayList<String> packageNames = new ArrayList<>();
        for (RecentFileSelectTypeItem item : selectedItems) {
            packageNames.add(item.packageName);
        }

        // all types selected means no filter
        if (packageNames.size() == owner.allItems.size()) {
            packageNames.clear();
        }

        MultiTypeDelegate listener = owner.delegate;
        ArrayList<String> selectedIds = owner.adapter.selectedIds;

        // The fragment is marked as loading and receives both the selected items and the dialog
        // adapter's selected ids.
        RecentFilesFragment fragment = (RecentFilesFragment) listener.delegate;
        fragment.loading = true;
        fragment.selected = selectedItems;
        fragment.pending = selectedIds;

        RecentFilesAdapter fileListAdapter = fragment.adapter;
        // The package filter and the filter mode are set before applyChanges is called.
        fileListAdapter.packageNames = packageNames;
        fileListAdapter.filterMode = 2;
        fileListAdapter.applyChanges();

        MainActivity activity = (MainActivity) fileListAdapter.activity;
        activity.selectionMode = false;
        activity.toolbarHelper.refresh();

        // The adapter is read from the fragment again and shown in its refreshing state.
        RecentFilesAdapter refreshedAdapter = fragment.adapter;
        refreshedAdapter.refreshing = true;
        refreshedAdapter.setVisible(true);
    }

    public final SelectRecentDialog owner;
}
