/*
 * An alert dialog whose buttons can be pressed from code, as a tap would (NavigationClickListener
 * presses the negative one, -2).
 */
package frames;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

public class ButtonDialog extends AlertDialog {
    public ButtonDialog(Context context) {
        super(context);
    }

    /** Clicks the button of the given DialogInterface.BUTTON_* id, where the dialog shows one. */
    public void performButtonClick(int which) {
        Button button = getButton(which);
        if (button != null) {
            button.performClick();
        }
    }
}
