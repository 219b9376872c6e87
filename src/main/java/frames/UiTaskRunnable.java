package frames;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.esuper.file.explorer.R;

/**
 * Work posted to the main thread, by kind. Kind 11: FileObjectLoaderThread's result, shown in the
 * details dialog in place of its loading view (a toast and a closed dialog when the path did not
 * resolve).
 */
public final class UiTaskRunnable implements Runnable {
    public final int kind;
    public final Object value;
    public final Object owner;
    public final Object view;

    public UiTaskRunnable(int kind, Object value, Object owner, Object view) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                FileDetailsDialog dialog = (FileDetailsDialog) owner;
                FileEntry entry = (FileEntry) value;
                if (entry == null) {
                    ToastUtils.show(dialog.activity, R.string.y, Toast.LENGTH_LONG);
                    dialog.dialogBuilder.dismiss();
                    return;
                }
                dialog.progressTask = new ContextHolder(dialog.activity, entry, false);
                ViewGroup loadingView = (ViewGroup) view;
                loadingView.removeAllViews();
                View content = dialog.progressTask.getContentView();
                loadingView.addView(content);
                dialog.progressTask.dialog = dialog.dialogBuilder;
                dialog.progressTask.setOnMoreClickListener(new DetailsOpenListener(dialog));
                return;
            }
            default:
                throw new IllegalStateException("UiTaskRunnable kind " + kind);
        }
    }
}
