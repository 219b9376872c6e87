package frames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.esuper.file.explorer.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The folder picker of the save screens: it lists the folders below the current one ("..", the
 * first entry, goes up), and under them a file name row with the encoding field, hidden until a
 * screen shows it. A button's listener runs without closing the picker; a button without one
 * closes it.
 */
public class ActionDialogBuilder {
    public final Activity activity;
    public final View fileNameRow;
    public final EditText fileNameInput;
    public final TextView encodingInput;
    private final View view;
    private final TextView pathView;
    private final ArrayAdapter<String> adapter;
    private final AlertDialog dialog;
    private File current;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public ActionDialogBuilder(Activity activity) {
        this.activity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.save_folder_dialog, null);
        pathView = view.findViewById(R.id.path_textView);
        fileNameRow = view.findViewById(R.id.file_name_row);
        fileNameInput = view.findViewById(R.id.file_name);
        encodingInput = view.findViewById(R.id.encoding_textView);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        ListView list = view.findViewById(R.id.folder_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, item, position, id) -> {
            File parentFolder = current.getParentFile();
            open(position == 0 ? (parentFolder != null ? parentFolder : current) : new File(current, adapter.getItem(position)));
        });
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        open(Environment.getExternalStorageDirectory());
    }

    /** Lists the folders below folder and makes it the current one. */
    public void open(File folder) {
        current = folder;
        pathView.setText(folder.getAbsolutePath());
        ArrayList<String> names = new ArrayList<>();
        File[] children = folder.listFiles(File::isDirectory);
        if (children != null) {
            for (File child : children) {
                names.add(child.getName());
            }
        }
        names.sort(String.CASE_INSENSITIVE_ORDER);
        adapter.clear();
        adapter.add("..");
        adapter.addAll(names);
    }

    public String getAbsolutePath() {
        return current.getAbsolutePath();
    }

    /** The buttons shown are the ones that are set; the count the screens pass changes nothing. */
    public void setButtonCount(int buttonCount) {
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        positiveListener = listener;
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, (DialogInterface.OnClickListener) null);
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeListener = listener;
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, (DialogInterface.OnClickListener) null);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void show() {
        dialog.show();
        bind(DialogInterface.BUTTON_POSITIVE, positiveListener);
        bind(DialogInterface.BUTTON_NEGATIVE, negativeListener);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void bind(int which, DialogInterface.OnClickListener listener) {
        View button = dialog.getButton(which);
        if (button != null) {
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
