package frames;

import android.content.DialogInterface;

/** A confirmation's Cancel button: marks its result not confirmed (code 0). */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final TaskResult result;

    public CancelListener(TaskResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.code = 0;
        result.success = false;
    }
}
