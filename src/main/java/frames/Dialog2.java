package frames;

import android.content.Context;

/** The program's dialog under the name some callers give it. */
public class Dialog2 extends AlertDialogWrapper {
    public Dialog2(Context context) {
        super(context);
    }
}
