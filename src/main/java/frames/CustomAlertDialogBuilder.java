/*
 * Collects texts, listeners, a custom view and list items for a CustomAlertDialog, and creates that
 * dialog lazily with a back reference to this builder. View-holder classes are registered in a map
 * keyed by consecutive ints, which act as view types. show refuses to open the dialog when the
 * context is missing or the activity is finishing or destroyed, and returns null in those cases.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennenia.common.widget.dialog.vh.CheckBoxViewHolder;
import com.rennenia.common.widget.dialog.vh.EmptyViewHolder;
import com.rennenia.common.widget.dialog.vh.RadioBtnViewHolder;
import com.rennenia.common.widget.dialog.vh.TextViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomAlertDialogBuilder {
    public final Context context;

    public CharSequence dialogInstance;
    public CharSequence summary;
    public CharSequence message;
    public CharSequence hint;
    public CharSequence positiveText;
    public CharSequence neutralText;
    public CharSequence negativeText;

    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener neutralListener;
    public DialogInterface.OnDismissListener dismissListener;

    public View customView;

    public ArrayList items;
    /**
     * -1 means no item is selected.
     */
    public int selectedIndex = -1;

    public LinearLayoutManager layoutManager;

    public CustomAlertDialog dialog;
    public DialogItemCallback adapter;

    /**
     * Maps view-type number to view-holder class. It stays null until the first registration.
     */
    public HashMap viewHolderTypes;

    public CustomAlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Uses the current map size as the new key, so types are numbered 0, 1, 2 in registration
     * order; after the four defaults the next class gets 4. Registering the same class twice gives
     * it two numbers.
     */
    public final int registerViewHolderType(Class type) {
        if (this.viewHolderTypes == null) {
            this.viewHolderTypes = new HashMap<>();
        }

        int size = this.viewHolderTypes.size();
        HashMap types = this.viewHolderTypes;
        Integer key = size;
        types.put(key, type);
        return size;
    }

    /**
     * Creates the dialog once and caches it. The dialog is set so that touches outside it do not
     * cancel it.
     */
    public final CustomAlertDialog getDialog() {
        if (dialog == null) {
            CustomAlertDialog created = new CustomAlertDialog(context);
            created.params = this;
            dialog = created;
            created.setCanceledOnTouchOutside(false);
        }

        return dialog;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
        HashMap types = this.viewHolderTypes;
        // The four default holders are added only when no type has been registered yet, giving
        // Empty 0, Text 1, RadioBtn 2 and CheckBox 3. Types registered earlier replace the
        // defaults entirely.
        if (types != null && !types.isEmpty()) {
            return;
        }

        this.registerViewHolderType(EmptyViewHolder.class);
        this.registerViewHolderType(TextViewHolder.class);
        this.registerViewHolderType(RadioBtnViewHolder.class);
        this.registerViewHolderType(CheckBoxViewHolder.class);
    }

    /**
     * A zero resource id leaves the current text unchanged; the message and title setters follow
     * the same rule.
     */
    public final void setPositiveButtonRes(int path) {
        if (path != 0) {
            this.positiveText = context.getText(path);
        }
    }

    public final void setMessageRes(int path) {
        if (path != 0) {
            message = context.getText(path);
        }
    }

    public final CustomAlertDialog show() {
        Context ctx = context;
        // Returns null without showing when there is no context or the activity is finishing or
        // destroyed, so callers must handle a null result.
        if (ctx != null) {
            if (ctx instanceof Activity) {
                Activity activity = (Activity) ctx;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return null;
                }
            }
        } else {
            return null;
        }

        // Reuses the cached dialog, so repeated calls show the same instance.
        if (this.dialog == null) {
            this.getDialog();
        }

        this.dialog.show();
        return this.dialog;
    }

    public final void setTitleRes(int path) {
        if (path != 0) {
            dialogInstance = context.getText(path);
        }
    }

}
