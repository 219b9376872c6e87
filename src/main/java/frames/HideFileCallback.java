/*
 * Biometric callback used before opening the hidden-files screen. An error shows its own message
 * and a failure shows a fixed string resource, both as short toasts. Success starts XfHideActivity
 * for a result and closes the dialog.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.module.activity.XfHideActivity;

public final class HideFileCallback extends BiometricCallback {
    public final ExecutionContext context;
    public final MaterialDialog dialog;

    public HideFileCallback(ExecutionContext executionContext, MaterialDialog alertDialogWrapper) {
        this.context = executionContext;
        this.dialog = alertDialogWrapper;
    }

    @Override
    public final void onError(CharSequence charSequence) {
        ToastUtils.show(App.instance, charSequence, Toast.LENGTH_SHORT);
    }

    @Override
    public final void onFailed() {
        ToastUtils.show(App.instance, R.string.pl, Toast.LENGTH_SHORT);
    }

    @Override
    public final void onSucceeded(BiometricResult result) {
        // The flag is set first and stays set even when the target is null and nothing is
        // launched.
        App.instance.launchingInternal = true;
        ServerListChangeListener serverListChangeListener = (ServerListChangeListener) this.context.target;
        if (serverListChangeListener != null) {
            ComponentActivity componentActivity = serverListChangeListener.activity;
            // Request code 4124 marks this launch when the result is delivered back to the
            // activity.
            componentActivity.startActivityForResult(new Intent(componentActivity, XfHideActivity.class), 4124);
        }
        // The dialog is dismissed whether or not an activity was started.
        this.dialog.dismiss();
    }
}
