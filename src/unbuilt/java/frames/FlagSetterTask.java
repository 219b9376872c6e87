/*
 * Runnable that marks the target EditorDocument as modified when run. Both switch branches set the
 * same flag, so the mode value does not change the outcome.
 */
package frames;

import com.rennenia.editor.v2.io.EditorDocument;

public final class FlagSetterTask implements Runnable
{
    public final int mode;
    public final EditorDocument target;

    public FlagSetterTask(final EditorDocument target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final EditorDocument target = this.target;
        switch (mode)
        {
            case 0: {
                target.modified = true;
                return;
            }
            default: {
                target.modified = true;
                return;
            }
        }
    }
}
