/*
 * The clean page's details dialog for one APK file: its name as message, then rows the page adds
 * (size, version, date, path), with a clean button.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public class ApkDetailDialog extends CommonDialog {
    public TextView sizeView;
    public TextView versionView;
    public TextView dateView;
    public TextView pathView;

    public ApkDetailDialog(Context context) {
        super(context);
    }

    public void setMessage(CharSequence message) {
        setMessageText(message);
    }

    /** Adds a row below the dialog's text lines, above its buttons. */
    public void addRow(TextView row) {
        View info = findViewById(R.id.tips_info);
        LinearLayout parent = (LinearLayout) info.getParent();
        parent.addView(row, parent.indexOfChild(info) + 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Marks a value inside a message given as HTML in bold. */
    public String formatArg(String value) {
        return "<b>" + value + "</b>";
    }
}
