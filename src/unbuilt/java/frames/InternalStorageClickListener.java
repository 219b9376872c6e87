/*
 * Click handler that sends every tap to the activity's static selectInternalStorage, always
 * passing true and the activity it was built with.
 */
package frames;

import android.view.View;

import com.selvinex.filemanager.module.activity.SelectInternalActivity;

public final class InternalStorageClickListener implements View.OnClickListener {
    public final SelectInternalActivity activity;

    public InternalStorageClickListener(SelectInternalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SelectInternalActivity.selectInternalStorage(this.activity, true);
    }
}
