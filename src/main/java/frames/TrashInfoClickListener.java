/*
 * Handles clicks by showing a dialog for the activity's current trash file path with the latest
 * extra size.
 */
package frames;

import android.text.Html;
import android.view.View;

import com.esuper.file.explorer.R;
import com.github.lorvono.space.TrashResultByTypeActivity;

public final class TrashInfoClickListener implements View.OnClickListener {
    public final TrashResultByTypeActivity activity;

    public TrashInfoClickListener(TrashResultByTypeActivity trashResultByTypeActivity) {
        this.activity = trashResultByTypeActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.filePath != null) {
            // The dialog is created once, when first needed, and reused on later clicks. It keeps
            // the path it was first given.
            if (this.activity.cleanTask == null) {
                this.activity.cleanTask = new TrashPathDialog(this.activity, this.activity.filePath);
            }
            // An empty path skips showing the dialog.
            if (this.activity.filePath.length() > 0) {
                this.activity.cleanTask.setExtraSize(this.activity.extraSize);
                this.activity.cleanTask.refresh();
                // The message embeds the formatted absolute path in a string that is parsed as
                // HTML.
                this.activity.cleanTask.messageView.setText(Html.fromHtml(this.activity.cleanTask.context.getString(R.string.trash_path_message, new Object[]{this.activity.cleanTask.formatPath(this.activity.cleanTask.file.getAbsolutePath())})));
                this.activity.cleanTask.show();
            }
        }
    }
}
