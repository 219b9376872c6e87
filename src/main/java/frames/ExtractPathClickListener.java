/*
 * When its view is clicked, opens a folder chooser. The chooser starts from the path currently
 * typed in the extract dialog's text view and follows the show-hidden-files setting.
 */
package frames;

import android.app.Activity;
import android.view.View;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.HiddenFileFilter;
import com.selvinex.filemanager.module.activity.SettingActivity;

public final class ExtractPathClickListener implements View.OnClickListener {
    public final ExtractDialogState host;

    public ExtractPathClickListener(ExtractDialogState dialogHost) {
        this.host = dialogHost;
    }

    @Override
    public void onClick(View view) {
        HiddenFileFilter toggle = new HiddenFileFilter(SettingActivity.showHiddenFiles());
        ExtractDialogState extractDialogState = this.host;
        // The start folder is whatever text the field holds at click time, and the host's context
        // must be an Activity for the cast.
        FolderChooserDialog builder = new FolderChooserDialog((Activity) extractDialogState.context, extractDialogState.textView.getText().toString(), toggle, true, false);
        builder.setNegativeButton(this.host.context.getString(R.string.ij), null);
        builder.setTitle(this.host.context.getString(R.string.anv));
        builder.dismissListener = new DialogDismissListener(builder, 0);
        // The chosen folder is handled by ChosenFolderClickListener mode 0, which receives this
        // listener and, through it, the host.
        builder.setPositiveButton(this.host.context.getString(R.string.io), new ChosenFolderClickListener(0, this, builder));
        builder.show(false);
    }
}
