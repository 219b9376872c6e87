package frames;

import android.content.DialogInterface;

/** A confirmation's OK button: marks its result a success (code 1). */
public final class ResultClickListener implements DialogInterface.OnClickListener {
    public final TaskResult result;
    public final int kind;

    public ResultClickListener(TaskResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.code = 1;
        result.success = true;
    }
}
