/*
 * Loads a folder listing from a USB OTG storage device, and makes sure the device connection is
 * ready before the inherited loader runs. loadFiles sets up the OTG manager on first use and looks
 * up the connection for the node's path. It then does one of three things: shows a toast when
 * there is no connection, connects asynchronously when there is one that is not connected, or
 * loads at once. The connect callback checks that the device is usable. On a failed connect or an
 * unusable device it calls refreshMainActivity instead of loading; on success it reaches the base
 * loading through superLoadFiles.
 */
package frames;

import android.content.Context;
import android.widget.Toast;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.utils.entity.TypeValueMap;
import com.selvinex.fileprovider.error.OtgException;

import kotlin.jvm.internal.Intrinsics;

/**
 * OTG加载数据
 */
public final class OtgFileLoader extends BaseFragment {

    public OtgFileLoader(Context context, BaseComparator comparator, PageListener fileLoaderProgress) {
        super(context, comparator, fileLoaderProgress);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        Intrinsics.checkNotNullParameter(fileLoaderProgress, "fileLoaderProgress");
    }

    /**
     * Runs when the asynchronous connect finishes. A failed connect and a checkAvailable error
     * both end in refreshMainActivity, and neither reaches superLoadFiles.
     */
    private static final void loadFiles$lambda$0(OtgConnection $connection, OtgFileLoader this$0, FileNode $file, TypeValueMap $mask, boolean success) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (success) {
            try {
                $connection.checkAvailable();
            } catch (OtgException e) {
                // Starts from a generic message and replaces it for the not-supported and I/O
                // error codes; any other code keeps the generic text.
                CharSequence error = this$0.getText(com.esuper.file.explorer.R.string.a24);
                if (e.errorCode == OtgException.ERROR_TYE.USB_ERROR_TYPE_NOT_SUPPORTED) {
                    error = this$0.getText(com.esuper.file.explorer.R.string.abl);
                } else if (e.errorCode == OtgException.ERROR_TYE.USB_ERROR_IO_ERROR) {
                    error = this$0.getText(com.esuper.file.explorer.R.string.pd);
                }
                ToastUtils.show(this$0.context, error, Toast.LENGTH_LONG);
                this$0.refreshMainActivity();
                return;
            }
            this$0.superLoadFiles($file, $mask);
            return;
        }
        this$0.refreshMainActivity();
    }

    private final void refreshMainActivity() {
        if (this.context instanceof MainActivity) {
            ((MainActivity) this.context).P0();
        }
    }

    @Override
    protected void loadFiles(FileNode file, TypeValueMap mask) {
        if (OtgManager.getInstance() == null) {
            OtgManager.initialize();
        }
        // A null node passes a null path to the connection lookup.
        OtgConnection connection = OtgManager.getConnection(file != null ? file.getPath() : null);
        if (connection == null) {
            ToastUtils.show(this.context, getText(com.esuper.file.explorer.R.string.pd), Toast.LENGTH_SHORT);
        } else if (!connection.isConnected()) {
            connection.connect(success -> loadFiles$lambda$0(connection, this, file, mask, success));
        } else {
            super.loadFiles(file, mask);
        }
    }

    // Lets the static connect callback run the inherited loading.
    private void superLoadFiles(FileNode file, TypeValueMap mask) {
        super.loadFiles(file, mask);
    }
}
