/*
 * The clean screen's dialog for a long-pressed APK or app entry: its icon, title and size line,
 * with a button that takes it off the list.
 */
package frames;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.esuper.file.explorer.R;

public class TrashPreviewDialog extends TrashTipsDialog {
    public final View iconView;

    public TrashPreviewDialog(Context context, DialogInterface.OnDismissListener dismissListener) {
        super(context, dismissListener);
        iconView = findViewById(R.id.tips_icon);
        iconView.setVisibility(View.VISIBLE);
    }
}
