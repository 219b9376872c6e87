package frames;

import android.view.View;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

public final class StorageRootClickListener implements View.OnClickListener {

    public final String path;

    public final StoragePanel host;

    public final StorageViewHolder session;

    public StorageRootClickListener(StoragePanel panel, String str, StorageViewHolder holder) {
        this.host = panel;
        this.path = str;
        this.session = holder;
    }

    public final void onClick(View view) {
        String str = this.path;
        if ("usbfake://".equals(str)) {
            return;
        }
        // external is read at click time, not when the listener is built, so later changes to the
        // holder take effect.
        boolean z = this.session.external;
        MainActivity mainActivity = this.host.activity;
        if (z) {
            mainActivity.openPath(str);
        } else {
            ToastUtils.show(mainActivity, mainActivity.getResources().getString(R.string.ank), Toast.LENGTH_SHORT);
        }
    }
}
