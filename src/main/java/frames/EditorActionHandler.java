/*
 * Reacts to an observed string in one of two ways set by mode. Mode 0 launches this app's
 * save-to-file screen for the current document. Any other mode shows a file info dialog with the
 * path, encoding, character count and line count, then starts a background task that holds the
 * dialog state.
 */
package frames;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.rennenia.editor.v2.ui.EditorFileManager;
import com.rennenia.editor.v2.ui.NoteEditorActivity;

import java.io.File;

public final class EditorActionHandler extends LiveDataObserver {
    public final int mode;
    public final EditorState editor;

    public EditorActionHandler(EditorState editorState, int i) {
        super(String.class);
        this.mode = i;
        // Both branches store the same state, so mode alone decides behaviour in handle.
        switch (i) {
            case 1:
                this.editor = editorState;
                return;
            default:
                this.editor = editorState;
                return;
        }
    }

    @Override
    public final void handle(Object obj) {
        // Stays null when the document has no file, so the path extra and the info path are then
        // null.
        String str = null;
        int i = this.mode;
        EditorState editorState = this.editor;
        switch (i) {
            case 0:
                String str2 = (String) obj;
                // Mode 0 requires the editor's context to be a NoteEditorActivity; any other
                // context throws ClassCastException.
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) editorState.context;
                File file = editorState.document.getFile();
                if (file != null) {
                    str = file.getPath();
                }
                String str3 = editorState.document.getEncoding();
                noteEditorActivity.getClass();
                try {
                    // The action is prefixed with the package name, and setPackage limits
                    // resolution to this app, so no other app can answer the save request.
                    Intent intent = new Intent(noteEditorActivity.getPackageName() + ".action.SAVE_TO_FILE");
                    intent.setPackage(noteEditorActivity.getPackageName());
                    intent.putExtra("note_save", true);
                    intent.putExtra("fileEncoding", str3);
                    intent.putExtra("filePath", str);
                    // Request code 3 marks the result that comes back from the save screen.
                    noteEditorActivity.startActivityForResult(intent, 3);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // In the info mode the observed string is the document text; its length becomes
                // the character count shown.
                String str4 = (String) obj;
                Context context = editorState.context;
                FileInfoDialog fileInfo = new FileInfoDialog(context);
                EditorFileManager document = editorState.document;
                fileInfo.document = document;
                fileInfo.text = str4;
                File file2 = document.getFile();
                if (file2 != null) {
                    str = file2.getPath();
                }
                fileInfo.path = str;
                View inflate = LayoutInflater.from(context).inflate(R.layout.gz, null);
                // This RequestContext serves here as a holder for the encoding, word, character
                // and line count views.
                RequestContext requestContext = new RequestContext(18, false);
                TextView textView = (TextView) inflate.findViewById(R.id.path_textView);
                requestContext.first = (TextView) inflate.findViewById(R.id.encoding_textView);
                requestContext.second = (TextView) inflate.findViewById(R.id.word_count_textView);
                requestContext.third = (TextView) inflate.findViewById(R.id.char_count_textView);
                requestContext.fourth = (TextView) inflate.findViewById(R.id.line_count_textView);
                fileInfo.views = requestContext;
                Object[] objArr = new Object[1];
                String str5 = fileInfo.path;
                // A document without a file shows an empty path rather than the text null.
                if (str5 == null) {
                    str5 = "";
                }
                objArr[0] = str5;
                textView.setText(context.getString(R.string.t3, objArr));
                ((TextView) fileInfo.views.third).setText(context.getString(R.string.rh, Integer.valueOf(fileInfo.text.length())));
                ((TextView) fileInfo.views.first).setText(context.getString(R.string.s4, fileInfo.document.getEncoding()));
                ((TextView) fileInfo.views.fourth).setText(context.getString(R.string.sp, Integer.valueOf(fileInfo.document.getLineCount())));
                ((TextView) fileInfo.views.second).setText(context.getString(R.string.t5));
                // The inflated layout goes in as the dialog's custom view, with a single positive
                // button.
                CustomAlertDialogBuilder dialogBuilder = new CustomAlertDialogBuilder(context);
                dialogBuilder.setTitleRes(R.string.rx);
                dialogBuilder.customView = inflate;
                dialogBuilder.setPositiveButtonRes(R.string.rj);
                CustomAlertDialog customAlertDialog = dialogBuilder.show();
                fileInfo.dialog = customAlertDialog;
                // show may return null; then no dismiss listener is added and the background task
                // never starts.
                if (customAlertDialog != null) {
                    customAlertDialog.setOnDismissListener(new DialogDismissListener(fileInfo, 1));
                    Dialog dialog = fileInfo.dialog;
                    // The dialog can be closed with the back key but not by touching outside it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                    // Runs on a plain new thread, started only after the dialog and its views are
                    // ready.
                    new Thread(new BackgroundTask(fileInfo, 29)).start();
                    return;
                }
                return;
        }
    }
}
