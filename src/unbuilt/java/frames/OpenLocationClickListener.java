/*
 * On click, dismisses the holder's dialog if one exists. When a main activity instance is present,
 * it then resets that activity and navigates to the holder's location as resolved by
 * FilePathUtils.resolve.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.view.View;

import com.selvinex.filemanager.MainActivity;

public final class OpenLocationClickListener implements View.OnClickListener {
    public final ContextHolder owner;

    public OpenLocationClickListener(final ContextHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final ContextHolder holder = this.owner;
        // Dismissal and navigation share this try block, so an exception from dismiss also skips
        // the reset and navigation.
        try {
            final MaterialDialog dialog = holder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            final MainActivity activity = MainActivity.instance;
            if (activity != null) {
                activity.resetState();
                activity.navigateTo(FilePathUtils.resolve(holder.location), null);
            }
        } catch (Exception ignore) {
            // failures while dismissing or navigating are ignored
        }
    }
}
