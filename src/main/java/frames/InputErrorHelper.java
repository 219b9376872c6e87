package frames;

import com.google.android.material.textfield.TextInputLayout;

/** Shows and clears the error line under a text field of an input dialog. */
public final class InputErrorHelper {

    public static void showError(TextInputLayout layout, String error) {
        layout.setError(error);
    }

    public static void clearError(TextInputLayout layout) {
        layout.setError(null);
    }
}
