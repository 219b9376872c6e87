/*
 * The cleaner screen's confirm dialog (ConfirmDialog's layout): buttons and message given by
 * resource, styled full width before it shows.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public class CommonDialog extends ConfirmDialog {
    public CommonDialog(Context context) {
        super(context);
    }

    public void setPositiveButton(int textRes, View.OnClickListener listener) {
        setPositiveAction(textRes, listener);
    }

    public void setNegativeButton(int textRes, View.OnClickListener listener) {
        setNegativeAction(context.getText(textRes), listener);
    }

    public void setMessage(int messageRes) {
        ((TextView) findViewById(R.id.message)).setText(messageRes);
    }

    /** Lets the dialog take the screen's width. */
    public void applyStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
