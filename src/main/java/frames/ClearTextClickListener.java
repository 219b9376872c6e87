/*
 * Click handler that empties the host's text field and then tells the host it was cleared.
 */
package frames;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    public final ClearTextHost host;

    public ClearTextClickListener(ClearTextHost clearTextHost) {
        this.host = clearTextHost;
    }

    @Override
    public final void onClick(View view) {
        ClearTextHost clearTextHost = this.host;
        EditText input = clearTextHost.input;
        // With no input field there is nothing to clear, so the host's onCleared is not called
        // either.
        if (input == null) {
            return;
        }
        Editable text = input.getText();
        // If getText returns null the clearing is skipped, but onCleared still runs.
        if (text != null) {
            text.clear();
        }
        clearTextHost.onCleared();
    }
}
