/*
 * A button of TaskRunnable6 kind 19's prompt: index 0 is the positive button, 1 the negative one.
 * The press is kept on the runnable's PromptController; the builder's autoDismiss closes the dialog.
 */
package frames;

import android.content.DialogInterface;

public final class PromptButtonListener implements DialogInterface.OnClickListener {
    public final TaskRunnable6 runnable;
    public final DialogBuilder builder;
    public final int index;

    public PromptButtonListener(TaskRunnable6 runnable, DialogBuilder builder, int index) {
        this.runnable = runnable;
        this.builder = builder;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((PromptController) runnable.second).choice = index == 0 ? -1 : -2;
    }
}
