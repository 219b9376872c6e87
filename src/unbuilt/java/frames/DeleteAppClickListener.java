/*
 * Click handler that closes the property dialog and uninstalls the app it shows. Inside
 * MainActivity it goes through the activity's app action handler. Elsewhere it starts the system
 * ACTION_DELETE activity for the app's package.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;

public final class DeleteAppClickListener implements View.OnClickListener {
    public final PropertyDialog dialogHolder;

    public DeleteAppClickListener(PropertyDialog propertyDialog) {
        this.dialogHolder = propertyDialog;
    }

    @Override
    public void onClick(View view) {
        FtpServerManager viewHolder = (FtpServerManager) this.dialogHolder.source;
        MaterialDialog alertDialogWrapper = (MaterialDialog) viewHolder.dialog;
        if (alertDialogWrapper != null) {
            alertDialogWrapper.dismiss();
        }
        Context context = (Activity) viewHolder.activity;
        if (context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) context;
            // uninstallApps takes a list, so the single app is wrapped in a one-element list.
            ArrayList list = new ArrayList<>();
            list.add((ExactSortKey) viewHolder.app);
            mainActivity.getAppActionHandler().uninstallApps(list);
            return;
        }
        // The URI names the package under the package: scheme, for example
        // package:com.example.app, which is the form the delete intent reads.
        Uri uri = Uri.parse("package:" + ((ExactSortKey) viewHolder.app).getPackageName());
        context.startActivity(new Intent("android.intent.action.DELETE", uri));
    }
}
