package frames;

import android.content.Context;
import android.text.InputType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.esuper.file.explorer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The name dialog of a new file or folder: it shows the folder it goes in, asks for the name
 * (prefilled with defaultName, when given) and hands a non-empty name to onName on OK.
 */
public final class CreateFileDialog {
    private CreateFileDialog() {
    }

    public static MaterialDialog show(Context context, String folder, Function1<String, ?> onName, String defaultName) {
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.as, null);
        dialog.message(null, folder, null);
        DialogInputExtKt.input(dialog, null, null, defaultName, null, InputType.TYPE_CLASS_TEXT, null, true, false,
                (d, text) -> {
                    String name = text.toString().trim();
                    if (!name.isEmpty()) {
                        onName.invoke(name);
                    }
                    return Unit.INSTANCE;
                });
        dialog.positiveButton(R.string.io, null, null);
        dialog.negativeButton(R.string.ij, null, null);
        dialog.show();
        return dialog;
    }
}
