package frames;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;

/**
 * The content of a task's progress dialog: its source and target paths, a progress bar, the
 * current item and amount, and a message. Progress and messages may come from any thread; the
 * handler applies them on the main thread (what 0 a ProgressInfo, what 12 a message text).
 */
public final class ProgressPreview {
    public final View contentView;
    public final ProgressBar progressBar;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView messageText;
    public final Handler handler;
    public final TaskProgressListener progressListener;

    public ProgressPreview(Context context, String source, String target) {
        contentView = LayoutInflater.from(context).inflate(R.layout.progress_preview, null);
        showPath((TextView) contentView.findViewById(R.id.source_path), source);
        showPath((TextView) contentView.findViewById(R.id.dest_path), target);
        progressBar = contentView.findViewById(R.id.progress_bar);
        primaryText = contentView.findViewById(R.id.tv_progress_primary);
        secondaryText = contentView.findViewById(R.id.tv_progress_secondary);
        messageText = contentView.findViewById(R.id.checkbox_message);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    show((ProgressInfo) msg.obj);
                } else if (msg.what == 12) {
                    messageText.setText((String) msg.obj);
                    messageText.setVisibility(View.VISIBLE);
                }
            }
        };
        progressListener = (controller, info) -> handler.obtainMessage(0, info).sendToTarget();
    }

    /** The dialog that shows this content. */
    public MaterialDialog dialog;

    public void attachDialog(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    public View getView() {
        return contentView;
    }

    public void setPaths(String source, String target) {
        showPath((TextView) contentView.findViewById(R.id.source_path), source);
        showPath((TextView) contentView.findViewById(R.id.dest_path), target);
    }

    public void setSourceVisibility(int visibility) {
        contentView.findViewById(R.id.source_path).setVisibility(visibility);
    }

    public void setTargetVisibility(int visibility) {
        contentView.findViewById(R.id.dest_path).setVisibility(visibility);
    }

    public void setProgressVisibility(int visibility) {
        progressBar.setVisibility(visibility);
        primaryText.setVisibility(visibility);
        secondaryText.setVisibility(visibility);
    }

    /** Only the bar: the current item and amount stay. */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /** The task failed: the bar stops, and the message (set next) shows. */
    public void showError() {
        progressBar.setIndeterminate(false);
        messageText.setVisibility(View.VISIBLE);
    }

    /** Shows the current item and amount under the bar. */
    public void showDetails() {
        primaryText.setVisibility(View.VISIBLE);
        secondaryText.setVisibility(View.VISIBLE);
    }

    /** An info-only dialog's two lines. */
    public void setInfo(String primary, String secondary) {
        primaryText.setText(primary);
        secondaryText.setText(secondary);
    }

    public void setCheckBoxVisible(boolean visible) {
        messageText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The message under the progress, from any thread; null hides it. */
    public void setMessage(String text) {
        handler.post(() -> {
            messageText.setText(text);
            messageText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        });
    }

    private static void showPath(TextView view, String path) {
        view.setText(path);
        view.setVisibility(TextUtils.isEmpty(path) ? View.GONE : View.VISIBLE);
    }

    public void show(ProgressInfo info) {
        if (info == null) {
            return;
        }
        progressBar.setIndeterminate(info.indeterminate || info.total <= 0);
        if (info.total > 0) {
            progressBar.setProgress((int) (info.current * 100 / info.total));
        }
        primaryText.setText(info.currentName != null ? info.currentName : "");
        secondaryText.setText(info.total > 0 ? info.current + "/" + info.total : "");
    }
}
