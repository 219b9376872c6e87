package frames;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.esuper.file.explorer.R;
import com.rennenia.editor.v2.ui.EditorFileManager;

/** Shows a document's path, encoding, character count and line count. */
public class FileInfoDialog {
    private final Context context;
    public EditorFileManager document;
    public String text;
    public String path;
    /** The info layout's encoding, word, character and line count views, when it shows them. */
    public RequestContext views;
    public android.app.Dialog dialog;

    public FileInfoDialog(Context context) {
        this.context = context;
    }

    public void setDocument(EditorFileManager document) {
        this.document = document;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void show() {
        String info = context.getString(R.string.t3, path == null ? "" : path) + "\n"
                + context.getString(R.string.s4, document.getEncoding()) + "\n"
                + context.getString(R.string.rh, text.length()) + "\n"
                + context.getString(R.string.sp, document.getLineCount());
        new AlertDialog.Builder(context).setTitle(R.string.rx).setMessage(info).setPositiveButton(R.string.rj, null).show();
    }
}
