/* A text field with its submit action: AppHelper kind 12 submits it, or moves the focus back to the field. */
package frames;

import android.widget.EditText;

import java.util.function.Consumer;

public final class InputPanel {
    public final EditText inputView;
    public final Consumer<String> onSubmit;

    public InputPanel(EditText inputView, Consumer<String> onSubmit) {
        this.inputView = inputView;
        this.onSubmit = onSubmit;
    }

    /** Hands the field's text to the submit action. */
    public void submit() {
        onSubmit.accept(inputView.getText().toString());
    }
}
