/*
 * The recent page's file type chooser: a list of types (RecentFileSelectTypeItem) under a
 * select-all checkbox, with OK and cancel. Its creator (the toolbar's recent-page action) fills
 * the views and listeners; updateCheckBox ticks select-all when every type is ticked, and onResize
 * fits the height to the screen after a rotation.
 */
package frames;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.module.recent.entity.RecentFileSelectTypeItem;

import java.util.ArrayList;

public final class TypeChooserDialog extends Dialog {
    public Context context;
    public DialogInterface.OnKeyListener keyListener;
    /** Told the chosen types when OK closes the dialog. */
    public Object dismissListener;
    public ArrayList items;
    public RecyclerView recyclerView;
    public TextView okButton;
    public TextView cancelButton;
    public CheckBox checkBox;
    public View checkBoxPart;
    public TextView titleView;
    public Object adapter;

    public TypeChooserDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void updateCheckBox() {
        boolean all = items != null && !items.isEmpty();
        if (items != null) {
            for (Object item : items) {
                if (!((RecentFileSelectTypeItem) item).isChecked) {
                    all = false;
                    break;
                }
            }
        }
        checkBox.setChecked(all);
    }

    /** 80% of the screen's height in landscape, 90% in portrait, once the dialog shows. */
    public final void onResize() {
        if (isShowing()) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            int height = context.getResources().getDisplayMetrics().heightPixels;
            attributes.height = (int) (height * (ScreenUtils.isLandscape(context) ? 0.8 : 0.9));
            window.setAttributes(attributes);
        }
    }
}
