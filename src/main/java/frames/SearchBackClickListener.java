/*
 * Click handler that asks the office viewer's loader to step the search backward.
 */
package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.OfficeViewerActivity;
import com.reader.office.officereader.OfficeLoader;

public final class SearchBackClickListener implements View.OnClickListener {
    public final OfficeViewerActivity activity;

    public SearchBackClickListener(OfficeViewerActivity officeViewerActivity) {
        this.activity = officeViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        // The loader is read again on each click, so a loader set later is picked up; while it is
        // null the click does nothing.
        OfficeLoader officeLoader = this.activity.officeLoader;
        if (officeLoader != null) {
            officeLoader.searchBack();
        }
    }
}
