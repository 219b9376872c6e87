package frames;

import com.selvinex.filemanager.module.activity.XfHideActivity;

/** Shows how many hidden files are selected under XfHideActivity's title; none shows nothing. */
public final class HiddenFileSelectionListener implements FileGridView.SelectionListener {
    public final XfHideActivity activity;

    public HiddenFileSelectionListener(XfHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(FileGridView view, int count) {
        if (activity.getTitleBar() != null) activity.getTitleBar().setSubtitle(count > 0 ? String.valueOf(count) : null);
    }
}
