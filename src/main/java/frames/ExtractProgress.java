package frames;

import com.github.xapkinstaller.XapkActivity;

/** Reports to the XAPK screen how many of a bundle's entries one unpacking stage has done. */
public final class ExtractProgress {
    public final XapkActivity activity;
    public final int stage;

    public ExtractProgress(XapkActivity activity, int stage) {
        this.activity = activity;
        this.stage = stage;
    }

    public void onEntry(int done, int total) {
        activity.onExtractProgress(stage, total == 0 ? 100 : done * 100 / total);
    }
}
