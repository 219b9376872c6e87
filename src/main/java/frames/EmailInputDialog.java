package frames;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.util.Patterns;
import android.widget.EditText;

/** Asks for the e-mail address that the encryption settings keep (key_encrypt_email). */
public final class EmailInputDialog extends Dialog {
    public final EditText input;

    public EmailInputDialog(Context context) {
        super(context);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        setContentView(input);
    }

    /** The address typed, or null while it is not a valid address. */
    public String getEmail() {
        String text = input.getText().toString().trim();
        return Patterns.EMAIL_ADDRESS.matcher(text).matches() ? text : null;
    }
}
