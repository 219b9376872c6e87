/*
 * A popup that goes away when the screen turns off (ReceiverDispatcher kind 7).
 */
package frames;

import android.app.Dialog;
import android.content.Context;

public class PopupDialog extends Dialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
