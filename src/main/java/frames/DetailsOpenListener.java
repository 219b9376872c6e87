/*
 * On click, closes the file details dialog and opens DetailsActivity for the path held in the
 * dialog's progress task state.
 */
package frames;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selvinex.filemanager.module.activity.DetailsActivity;

public final class DetailsOpenListener implements View.OnClickListener {
    public final FileDetailsDialog holder;

    public DetailsOpenListener(FileDetailsDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        FileDetailsDialog holder = this.holder;
        // The dialog is dismissed before the new activity starts.
        holder.dialogBuilder.dismiss();
        Context context = holder.activity;
        ContextHolder state = holder.progressTask;
        // Each getClass call throws a NullPointerException early when the state, the path or the
        // context is null.
        state.getClass();
        String path = state.path;
        path.getClass();
        context.getClass();
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("extra_path", path);
        context.startActivity(intent);
    }
}
