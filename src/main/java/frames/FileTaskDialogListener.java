package frames;

import android.app.Activity;
import android.widget.Toast;

import com.esuper.file.explorer.R;

/** Tells the screen that started a file task when the task failed: a toast naming the file it stopped at. */
public class FileTaskDialogListener implements TaskListener {
    private final Activity activity;

    public FileTaskDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(ProgressController task, int oldState, int newState) {
        if (newState == ProgressController.STATE_FAILED) {
            String message = activity.getString(R.string.operation_failed) + (task.result.message == null ? "" : ": " + task.result.message);
            activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
        }
    }
}
