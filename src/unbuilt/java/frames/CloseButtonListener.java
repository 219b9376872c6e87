package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.XfAppDetailActivity;

/**
 * Click listener that calls finish() on the given XfAppDetailActivity, closing that screen when
 * the attached view is tapped.
 */
public final class CloseButtonListener implements View.OnClickListener {
    public final XfAppDetailActivity activity;

    public CloseButtonListener(XfAppDetailActivity xfAppDetailActivity) {
        this.activity = xfAppDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
