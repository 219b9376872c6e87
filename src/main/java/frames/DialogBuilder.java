/*
 * Collects alert-dialog settings in an AlertParams through chained setters and turns them into an
 * AppAlertDialog in create. The params hold a ContextThemeWrapper built from the resolved theme,
 * so button text and list inflation use the dialog theme. create copies each set field to the
 * dialog's DialogController in a fixed order: title or custom title, icon, message, buttons, list,
 * custom view, then cancel and key behaviour. Setters return the builder and may be called in any
 * order before create.
 */
package frames;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ListView;

public class DialogBuilder {
    public final AlertParams params;
    public final int themeResId;
    /** Whether a button press also closes the dialog; false leaves it to the button's listener. */
    public boolean autoDismiss = true;

    public DialogBuilder(Context context) {
        // Passes 0 as the requested theme, leaving the choice to resolveDialogTheme.
        this(context, AppAlertDialog.resolveDialogTheme(context, 0));
    }

    public DialogBuilder(@NonNull Context context, int themeResId) {
        // The wrapper uses the resolved theme, while themeResId keeps the value as passed in, and
        // create hands that unresolved value to AppAlertDialog.
        this.params = new AlertParams(new ContextThemeWrapper(context, AppAlertDialog.resolveDialogTheme(context, themeResId)));
        this.themeResId = themeResId;
    }

    /** A builder whose dialog is cancelable or not and whose buttons close it or not. */
    public DialogBuilder(Context context, boolean cancelable, boolean autoDismiss) {
        this(context);
        this.params.cancelable = cancelable;
        this.autoDismiss = autoDismiss;
    }

    /** Sets the button of DialogInterface id which: -1 positive, -2 negative, else neutral. */
    public DialogBuilder setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        if (which == -1) {
            return setPositiveButton(null, text, listener);
        }
        return which == -2 ? setNegativeButton(null, text, listener) : setNeutralButton(null, text, listener);
    }

    @NonNull
    public AppAlertDialog create() {
        AlertParams params = this.params;
        ContextThemeWrapper context = params.context;
        AppAlertDialog dialog = new AppAlertDialog(context, this.themeResId);
        View view = params.customTitleView;
        DialogController controller = dialog.controller;

        // A custom title view takes precedence: when it is set, the title and icon in the params
        // are not applied at all.
        if (view != null) {
            controller.contentPanel = view;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView titleView = controller.titleView;
                // The controller's views may not exist yet; the text is kept on the controller
                // either way and pushed to the view only when it is present.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.icon;
            if (icon != null) {
                controller.icon = icon;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    // The icon view is made visible before the drawable is set, so a hidden icon
                    // view shows the new icon.
                    iconView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }

        CharSequence message = params.message;
        if (message != null) {
            controller.message = message;
            TextView messageView = controller.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }

        CharSequence positiveText = params.positiveButtonText;
        if (positiveText != null) {
            // -1 and -2 are the DialogInterface ids for the positive and negative buttons.
            controller.setButton(-1, positiveText, params.positiveButtonListener);
        }

        CharSequence negativeText = params.negativeButtonText;
        if (negativeText != null) {
            controller.setButton(-2, negativeText, params.negativeButtonListener);
        }

        CharSequence neutralText = params.neutralButtonText;
        if (neutralText != null) {
            controller.setButton(-3, neutralText, params.neutralButtonListener);
        }
        controller.autoDismiss = autoDismiss;

        // A list is built when either raw items or an adapter is supplied, using a list view
        // inflated from the controller's list layout.
        if (params.items != null || params.adapter != null) {
            ListView listView = (ListView) params.inflater.inflate(controller.listLayout, null);
            ListAdapter listAdapter;

            // Multi-choice always wraps the raw items in MultiChoiceAdapter and ignores a supplied
            // adapter. Otherwise a supplied adapter wins, and raw items are wrapped in
            // ChoiceItemAdapter bound to android.R.id.text1.
            if (params.multiChoice) {
                int layoutId = controller.multiChoiceItemLayout;
                listAdapter = new MultiChoiceAdapter(params, context, layoutId, params.items, listView);
            } else {
                // Single-choice rows use singleChoiceItemLayout; plain rows use listItemLayout.
                int layoutId = params.singleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
                ListAdapter adapter = params.adapter;
                if (adapter == null) {
                    listAdapter = new ChoiceItemAdapter(context, layoutId, android.R.id.text1, params.items);
                } else {
                    listAdapter = adapter;
                }
            }

            controller.listAdapter = listAdapter;
            controller.checkedItem = params.checkedItem;

            // Only one click handler is installed: a plain item listener wins over a multi-choice
            // listener.
            if (params.itemClickListener != null) {
                listView.setOnItemClickListener(new ItemClickHandler(0, params, controller));
            } else if (params.multiChoiceClickListener != null) {
                listView.setOnItemClickListener(new MultiChoiceClickHandler(params, listView, controller));
            }

            // 1 and 2 are ListView's single and multiple choice modes; a plain list keeps the
            // default mode.
            if (params.singleChoice) {
                listView.setChoiceMode(1);
            } else if (params.multiChoice) {
                listView.setChoiceMode(2);
            }

            controller.listView = listView;
        }

        View customView = params.view;
        if (customView != null) {
            controller.customView = customView;
            controller.recycled = false;
        }

        dialog.setCancelable(params.cancelable);
        // Outside touches are set to cancel only for cancelable dialogs; a non-cancelable dialog
        // leaves that setting untouched.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are always set to null here, whatever the params hold.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);

        DialogKeyListener keyListener = params.keyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }

        return dialog;
    }

    @NonNull
    public Context getContext() {
        return this.params.context;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        AlertParams params = this.params;
        // The text is read from the themed context when the setter is called, not when the dialog
        // is created.
        params.negativeButtonText = params.context.getText(textId);
        params.negativeButtonListener = listener;
        return this;
    }

    /** The button's text, or the text of textId when it has none. */
    private CharSequence buttonText(Integer textId, CharSequence text) {
        return text != null || textId == null ? text : params.context.getText(textId);
    }

    public DialogBuilder setPositiveButton(Integer textId, CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = buttonText(textId, text);
        params.positiveButtonListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(Integer textId, CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = buttonText(textId, text);
        params.negativeButtonListener = listener;
        return this;
    }

    public DialogBuilder setNeutralButton(Integer textId, CharSequence text, DialogInterface.OnClickListener listener) {
        params.neutralButtonText = buttonText(textId, text);
        params.neutralButtonListener = listener;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        AlertParams params = this.params;
        params.positiveButtonText = params.context.getText(textId);
        params.positiveButtonListener = listener;
        return this;
    }

    public DialogBuilder setTitle(@Nullable CharSequence title) {
        this.params.title = title;
        return this;
    }

    public DialogBuilder setView(View view) {
        this.params.view = view;
        return this;
    }
}
