package com.selvinex.filemanager.ui.drag;

import android.app.Activity;
import android.widget.FrameLayout;

/** The floating window that dragged files are shown in, over the activity it belongs to (TaskEventHandler kind 0). */
public class DragWindowView extends FrameLayout {
    public final Activity activity;

    public DragWindowView(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
