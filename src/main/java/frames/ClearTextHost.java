/*
 * A view with a text input and a clear button: ClearTextClickListener empties the input and then
 * tells the host through onCleared.
 */
package frames;

import android.widget.EditText;

public abstract class ClearTextHost {
    public EditText input;

    public abstract void onCleared();
}
