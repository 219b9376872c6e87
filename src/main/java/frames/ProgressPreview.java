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
