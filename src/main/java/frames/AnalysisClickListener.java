package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;

/** The analysis button of a storage row: opens the storage analysis of the row's root. */
public final class AnalysisClickListener implements View.OnClickListener {
    public final StoragePanel panel;
    public final String path;
    public final StorageViewHolder holder;

    public AnalysisClickListener(StoragePanel panel, String path, StorageViewHolder holder) {
        this.panel = panel;
        this.path = path;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (panel.activity != null) {
            XfAnalyzeActivity.startAnalysis(panel.activity, path, "home_storage");
        }
    }
}
