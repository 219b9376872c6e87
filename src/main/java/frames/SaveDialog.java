package frames;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.rennenia.editor.v2.R;

/**
 * Asks whether to save a tab's edits before it closes: save, discard, or cancel. Each button goes
 * to the listener with its DialogInterface.BUTTON_* code.
 */
public class SaveDialog extends AlertDialog {

    public SaveDialog(Context context, String fileName, DialogInterface.OnClickListener listener) {
        super(context);
        setTitle(fileName);
        setMessage(context.getText(R.string.save_changes));
        setButton(BUTTON_POSITIVE, context.getText(R.string.save), listener);
        setButton(BUTTON_NEGATIVE, context.getText(R.string.discard), listener);
        setButton(BUTTON_NEUTRAL, context.getText(R.string.cancel), listener);
    }
}
