package frames;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The alert dialog that {@link DialogBuilder} creates: its {@link DialogController} holds the
 * title, message, buttons and list, and lays them out when the dialog is first shown.
 */
public class AppAlertDialog extends AppCompatDialog {
    public final DialogController controller;

    public AppAlertDialog(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        this.controller = new DialogController(getContext(), this, getWindow());
    }

    /** A theme id as given; 0 (or another non-resource value) takes the theme's alert dialog theme. */
    public static int resolveDialogTheme(Context context, int themeResId) {
        if (((themeResId >>> 24) & 255) >= 1) {
            return themeResId;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.controller.installContent();
    }
}
