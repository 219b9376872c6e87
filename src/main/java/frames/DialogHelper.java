/*
 * Builds and shows the app's dialogs on MaterialDialog from a few fixed parts: a title or message, an
 * optional custom view or list, and positive and negative buttons whose labels mostly come from
 * string resources. The create methods return a configured dialog that the caller must still show.
 * The show methods attach the dialog to the activity and display it themselves. Every builder
 * turns off cancel-on-touch-outside, so a stray tap never closes one of these dialogs.
 * setSingleButton reworks an existing dialog so that only its negative button stays visible;
 * ProgressTaskDialog uses it for tasks that can neither pause nor run in the background.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.WhichButton;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.base.BaseActivity;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function3;

public final class DialogHelper {
    /**
     * Lazily created from LazyInitializers(4); with LazyThreadSafetyMode.NONE the first access
     * takes no lock, so it is not guarded against first use from several threads at once.
     */
    public static final kotlin.Lazy lazyInstance = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializers(4));

    /**
     * Returns an unshown password dialog whose rows depend on flag. 100 hides the username row and
     * shows the old-password row. 101 and 102 also hide the confirm row, leaving one entry row.
     * 103 and 104 hide the username and old-password rows. Any other flag keeps the layout as
     * inflated.
     */
    public static MaterialDialog createPasswordDialog(FragmentActivity context, int flag, String title, kotlin.jvm.functions.Function1 posListener, kotlin.jvm.functions.Function1 negListener) {
        // Calling getClass throws NullPointerException at once for a null context or title, before
        // any dialog is built; the other methods use the same pattern.
        context.getClass();
        title.getClass();

        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.message(null, title, new MessageSettings(context, 0));
        dialog.positiveButton(R.string.io, null, posListener);
        dialog.negativeButton(R.string.ij, null, negListener);
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, R.layout.km, null, false, false, false, false);
        // Unlike the other builders, automatic dismissal is turned off here, so closing after a
        // button press is left to posListener and negListener.
        dialog.noAutoDismiss();
        dialog.cancelOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // SOFT_INPUT_STATE_ALWAYS_VISIBLE brings up the keyboard for the
            // password fields as the dialog opens; getWindow can return null, hence the check.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        switch (flag) {
            case 100:
                // View.GONE, so a hidden row takes no space.
                com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.pincode_username_row).setVisibility(View.GONE);
                com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.code_old_passwd_row).setVisibility(View.VISIBLE);
                break;
            case 101:
            case 102:
                com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.pincode_username_row).setVisibility(View.GONE);
                com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.code_old_passwd_row).setVisibility(View.GONE);
                com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.code_confirm_passwd_row).setVisibility(View.GONE);
                break;
            case 103:
            case 104:
                com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.code_old_passwd_row).setVisibility(View.GONE);
                com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.pincode_username_row).setVisibility(View.GONE);
                break;
        }
        return dialog;
    }

    /**
     * Places the caller's containerLayout as the custom view under a title. The negative button
     * gets no listener of its own. The dialog is returned unshown.
     */
    public static MaterialDialog createLayoutDialog(LinearLayout containerLayout, Context context, String title, kotlin.jvm.functions.Function1 positiveAction) {
        context.getClass();
        title.getClass();
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(null, title);
        com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(dialog, null, containerLayout, false, false, false, false);
        dialog.positiveButton(R.string.io, null, positiveAction);
        dialog.negativeButton(R.string.ij, null, null);
        dialog.cancelOnTouchOutside(false);
        return dialog;
    }

    /**
     * Same frame as createLayoutDialog, with message text in place of a custom view; it is also
     * returned unshown.
     */
    public static MaterialDialog createMessageDialog(Context context, String title, String message, kotlin.jvm.functions.Function1 positiveAction) {
        context.getClass();
        title.getClass();
        message.getClass();
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(null, title);
        dialog.message(null, message, null);
        dialog.positiveButton(R.string.io, null, positiveAction);
        dialog.negativeButton(R.string.ij, null, null);
        dialog.cancelOnTouchOutside(false);
        return dialog;
    }

    /**
     * Shows a titled list; the chosen item reaches action through ListPickDispatchFunction.
     */
    public static void showListDialog(BaseActivity activity, List items, ItemCallback action) {
        activity.getClass();
        items.getClass();

        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.y1, null);
        com.afollestad.materialdialogs.list.DialogListExtKt.listItems(dialog, null, items, null, true, new ListPickDispatchFunction(action, 8));

        com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, activity);
        dialog.cancelOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Like showMessageDialog, except that both button labels come from the caller as plain text
     * instead of string resources; all five arguments are null-checked first.
     */
    public static void showConfirmDialog(BaseActivity activity, String title, String message, String positiveText, String negativeText, kotlin.jvm.functions.Function1 positiveAction) {
        activity.getClass();
        title.getClass();
        message.getClass();
        positiveText.getClass();
        negativeText.getClass();

        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(null, title);
        dialog.message(null, message, null);
        dialog.positiveButton(null, positiveText, positiveAction);
        dialog.negativeButton(null, negativeText, null);

        com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, activity);
        dialog.cancelOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shows at once the same title, message and two-button layout that createMessageDialog returns
     * unshown.
     */
    public static void showMessageDialog(BaseActivity activity, String title, String message, kotlin.jvm.functions.Function1 positiveAction) {
        title.getClass();
        message.getClass();

        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(null, title);
        dialog.message(null, message, null);
        dialog.positiveButton(R.string.io, null, positiveAction);
        dialog.negativeButton(R.string.ij, null, null);

        com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, activity);
        dialog.cancelOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shows a single-choice list with initialSelection preselected, wired to action through
     * DialogSingleChoiceExtKt.listItemsSingleChoice; no buttons are added here.
     */
    public static void showSingleChoiceDialog(Context context, String title, List items, int initialSelection, Function3 action) {
        context.getClass();
        title.getClass();
        items.getClass();
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(null, title);
        dialog.cancelOnTouchOutside(false);
        com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, items, null, initialSelection, true, -1, -1, action);
        dialog.show();
    }

    public static void showCheckDialog(BaseActivity activity, String title, String message, kotlin.jvm.functions.Function1 action) {
        activity.getClass();
        title.getClass();
        message.getClass();

        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(null, title);
        dialog.message(null, message, null);
        // The only builder that also calls cancelable(false), so this dialog is closed through its
        // buttons.
        dialog.cancelable(false);
        dialog.positiveButton(R.string.ang, null, action);
        dialog.negativeButton(R.string.ij, null, null);

        com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, activity);
        dialog.cancelOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Hides the neutral and positive action buttons with View.GONE and puts the text and listener
     * on the negative button, leaving one visible button. buttonText and positiveText pass
     * straight to negativeButton.
     */
    public static void setSingleButton(MaterialDialog dialog, Integer buttonText, String positiveText, kotlin.jvm.functions.Function1 listener) {
        dialog.getClass();
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(dialog, WhichButton.NEUTRAL).setVisibility(View.GONE);
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).setVisibility(View.GONE);
        dialog.negativeButton(buttonText, positiveText, listener);
    }
}
