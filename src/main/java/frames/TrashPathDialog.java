package frames;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

/**
 * Tells where the files of a trash listing lie: the folder's path (messageView, set by the
 * caller) and, once known, the size of what was found there.
 */
public final class TrashPathDialog {
    public final Context context;
    public final File file;
    public final TextView messageView;
    private final TextView sizeView;
    private final AlertDialog dialog;
    private long extraSize = -1;

    public TrashPathDialog(Context context, String path) {
        this.context = context;
        this.file = new File(path);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);
        messageView = new TextView(context);
        sizeView = new TextView(context);
        content.addView(messageView);
        content.addView(sizeView);
        dialog = new AlertDialog.Builder(context).setView(content)
                .setPositiveButton(android.R.string.ok, null).create();
    }

    /** The size of the found files; negative while unknown. */
    public void setExtraSize(long extraSize) {
        this.extraSize = extraSize;
    }

    /** Shows the size line with the latest size, or hides it while the size is unknown. */
    public void refresh() {
        sizeView.setVisibility(extraSize < 0 ? View.GONE : View.VISIBLE);
        sizeView.setText(extraSize < 0 ? null : SizeFormatter.formatSize(extraSize));
    }

    /** The path as text for the HTML message, its markup characters escaped. */
    public String formatPath(String path) {
        return TextUtils.htmlEncode(path);
    }

    public void show() {
        dialog.show();
    }
}
