/*
 * Handles the search box of the office viewer. Text changes are consumed without doing anything.
 * On submit, if a document loader exists and the query is not empty, it shows the toolbar's
 * progress, disables further searching and starts an asynchronous find. It passes a BackupManager
 * built from the activity and loader to receive the result.
 */
package frames;

import android.widget.SearchView;

import com.selvinex.filemanager.module.activity.OfficeViewerActivity;
import com.selvinex.filemanager.ui.view.OfficeToolBar;
import com.reader.office.officereader.OfficeLoader;

public final class OfficeSearchListener implements SearchView.OnQueryTextListener {
    public final OfficeViewerActivity activity;

    public OfficeSearchListener(final OfficeViewerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String s) {
        // Returning true marks each edit as handled, so typing never triggers a search.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String subStr) {
        final OfficeViewerActivity activity = this.activity;
        final OfficeLoader officeReader = activity.officeLoader;
        // Before a document is loaded, a submit is consumed and nothing happens.
        if (officeReader == null) {
            return true;
        }
        // A null or empty query is consumed without starting a find.
        if (subStr != null && subStr.length() != 0) {
            OfficeToolBar toolbar = activity.toolbar;
            if (toolbar == null) {
                ObjectsUtil.throwUninitialized("toolbar");
                throw null;
            }
            toolbar.showProgress(true);
            // The toolbar field is read and checked again before its second use.
            toolbar = activity.toolbar;
            if (toolbar == null) {
                ObjectsUtil.throwUninitialized("toolbar");
                throw null;
            }
            toolbar.setSearchEnable(false);
            // The flag false is passed to BackupManager together with the activity and the loader.
            officeReader.startFindAsync(subStr, new BackupManager(activity, officeReader, false));
        }
        return true;
    }
}
