/*
 * Runnable whose mode picks one UI update on a ContextHolder: 0 shows the loading view, 1 writes
 * the scan summary into the count and size views, and any other value hides the loading view.
 */
package frames;

import com.esuper.file.explorer.R;

public final class FileInfoUpdater implements Runnable {
    public final int mode;
    public final ContextHolder owner;

    public FileInfoUpdater(ContextHolder contextHolder, int i) {
        this.mode = i;
        this.owner = contextHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ContextHolder contextHolder = this.owner;
        switch (i) {
            case 0:
                try {
                    // 0 is View.VISIBLE; any exception from the view is swallowed.
                    contextHolder.loadingView.setVisibility(0);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                ScanSummary summary = contextHolder.scanner.getSummary();
                // U0 is applied to target's path, not targetPath. When it matches, the title
                // changes and only the folder count is shown.
                if (FilePathUtils.U0(contextHolder.target.getPath())) {
                    contextHolder.titleView.setText(R.string.aga);
                    contextHolder.countView.setText(String.valueOf(summary.folderCount));
                } else {
                    // Otherwise the text reads, for example, 3 then folderLabel, then a comma,
                    // then 12 then fileLabel.
                    contextHolder.countView.setText(summary.folderCount + " " + contextHolder.folderLabel + ", " + summary.fileCount + " " + contextHolder.fileLabel);
                }
                contextHolder.showSize(contextHolder.sizeView, summary.totalSize);
                // The secondary size appears only when W0 accepts targetPath; the total size is
                // shown in every case.
                if (FilePathUtils.W0(contextHolder.targetPath)) {
                    contextHolder.showSize(contextHolder.secondarySizeView, summary.secondarySize);
                    return;
                }
                return;
            default:
                try {
                    // 4 is View.INVISIBLE, which hides the view but keeps its space in the layout.
                    contextHolder.loadingView.setVisibility(4);
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }
}
