package frames;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.rennenia.editor.v2.R;
import com.rennenia.editor.v2.ui.EditorTab;
import com.rennenia.editor.v2.widget.text.EditAreaView;

/**
 * Asks for a text and selects its next occurrence after the cursor in the tab's edit area,
 * starting again from the top when none follows.
 */
public class FindPanel {
    public static void show(EditorTab tab) {
        EditText input = new EditText(tab.getContext());
        tab.requestSelection(new ResultCallback<String>() {
            @Override
            public void onResult(String selected) {
                input.setText(selected);
            }
        });
        new AlertDialog.Builder(tab.getContext())
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> find(tab.editArea, input.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    static boolean find(EditAreaView editArea, String query) {
        if (query.isEmpty())
            return false;
        String text = editArea.getText().toString();
        int start = text.indexOf(query, editArea.getSelectionEnd());
        if (start < 0)
            start = text.indexOf(query);
        if (start < 0)
            return false;
        editArea.setSelection(start, start + query.length());
        return true;
    }
}
