/*
 * Makes Back close a dialog together with the activity that showed it. The mode field chooses how
 * the stored activity is cast and how the key is tested. Mode 0 treats it as a
 * FeaturedPermissionActivity and reacts to any Back event. Every other mode treats it as a
 * PdfActivity and reacts only when Back is released.
 */
package frames;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.selvinex.filemanager.base.perm.FeaturedPermissionActivity;
import com.github.solvolix.base.VMBaseActivity;
import com.github.solvolix.ui.book.read.PdfActivity;

public final class ActivityKeyListener implements DialogInterface.OnKeyListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ActivityKeyListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        int mode = this.mode;
        boolean handled = false;
        AppCompatActivity activity = this.activity;
        switch (mode) {
            case 0: {
                FeaturedPermissionActivity permissionActivity = (FeaturedPermissionActivity) activity;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // This dismisses the activity's own permissionDialog, not the dialog passed
                    // in, and it runs for both the down and up events of Back.
                    permissionActivity.permissionDialog.dismiss();
                    permissionActivity.finish();
                    handled = true;
                } else {
                    int flag = FeaturedPermissionActivity.DEFAULT_FLAG;
                }
                return handled;
            }
            default: {
                VMBaseActivity pdfActivity = (PdfActivity) activity;
                int flag = PdfActivity.DEFAULT_FLAG;
                // Requiring ACTION_UP makes one Back press act once, not on both its down and up
                // events; other keys and the down event return false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                    pdfActivity.finish();
                    handled = true;
                }
                return handled;
            }
        }
    }
}
