/*
 * Three-argument callback whose behaviour depends on mode; only the second argument is read, as an
 * Integer. Mode 0 handles a toolbar create choice: 1 opens the note editor for a new text, and any
 * other value offers a create-file dialog in the current folder. Other modes pick an option of the
 * item picker's RangeFilterHolder, show its text and select it.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.rennenia.editor.v2.ui.NoteEditorActivity;

import java.util.ArrayList;

public final class DialogChoiceHandler implements kotlin.jvm.functions.Function3 {
    public final Object target;
    public final KeyEvent.Callback view;
    public final int mode;

    public DialogChoiceHandler(Object target, KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.view = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        KeyEvent.Callback callback = this.view;
        Object target = this.target;
        switch (mode) {
            case 0: {
                ToolbarActionListener toolbarActionListener = (ToolbarActionListener) target;
                MaterialDialog alertDialogWrapper = (MaterialDialog) callback;
                Integer integer = (Integer) obj2;
                int intValue = integer;
                MainActivity mainActivity = toolbarActionListener.host.mainActivity;
                // Example: a choice of 1 starts NoteEditorActivity with new_text set to true; any
                // other choice goes through the write check on the current path.
                if (intValue == 1) {
                    int editorFlag = NoteEditorActivity.F;
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setClass(mainActivity, NoteEditorActivity.class);
                    intent.putExtra("new_text", true);
                    mainActivity.startActivity(intent);
                } else {
                    String path = mainActivity.getCurrentPath();
                    // An unwritable path shows a short message and opens no dialog.
                    if (!PathCheckUtils.canWriteTo(path)) {
                        ToastUtils.show(mainActivity, R.string.qg, Toast.LENGTH_SHORT);
                    } else {
                        // The CallbackAction carries the listener, the path and the original
                        // Integer choice to the dialog's follow-up step.
                        CreateFileDialog.show(mainActivity, path, new CallbackAction(3, toolbarActionListener, path, integer), null);
                        com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(alertDialogWrapper, mainActivity);
                    }
                }
                return null;
            }
            default: {
                ItemPickerClickListener picker = (ItemPickerClickListener) target;
                TextView textView = (TextView) callback;
                Integer integer = (Integer) obj2;
                RangeFilterHolder filter = picker.holder;
                ArrayList options = filter.items;
                // The Integer is used as a list index, so a value outside options throws. Example:
                // 2 shows the text of option 2, then passes 2 and that option to select.
                textView.setText((CharSequence) options.get(integer.intValue()));
                filter.onSelected(integer, options.get(integer));
                // This branch returns Unit, while mode 0 returns null.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
