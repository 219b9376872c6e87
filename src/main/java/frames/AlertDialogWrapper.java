package frames;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * The program's dialog: a title, a message or custom content, and a positive and a negative
 * button. A button hands the dialog to its callback, then closes it unless autoDismiss is cleared.
 * The static with* forms take a mask of the arguments left to their defaults, as the callers give.
 */
public class AlertDialogWrapper extends Dialog {

    public final DialogLayout view;
    public boolean autoDismiss = true;
    public Object owner;

    public AlertDialogWrapper(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = new DialogLayout(context);
        setContentView(view);
    }

    public AlertDialogWrapper title(Integer res, CharSequence text) {
        view.titleView.setText(res != null ? getContext().getText(res) : text);
        view.titleView.setVisibility(View.VISIBLE);
        return this;
    }

    /** applySettings, when given, gets the message's TextView to style it. */
    public AlertDialogWrapper setMessage(Integer res, CharSequence text, Function1 applySettings) {
        view.messageView.setText(res != null ? getContext().getText(res) : text);
        view.messageView.setVisibility(View.VISIBLE);
        if (applySettings != null) {
            applySettings.invoke(view.messageView);
        }
        return this;
    }

    public AlertDialogWrapper setPositiveButton(Integer res, CharSequence text, Function1 click) {
        bind(view.positiveButton, res, text, click);
        return this;
    }

    public AlertDialogWrapper setNegativeButton(Integer res, CharSequence text, Function1 click) {
        bind(view.negativeButton, res, text, click);
        return this;
    }

    public AlertDialogWrapper cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public AlertDialogWrapper cancelOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    private void bind(Button button, Integer res, CharSequence text, Function1 click) {
        button.setText(res != null ? getContext().getText(res) : text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (click != null) {
                click.invoke(this);
            }
            if (autoDismiss) {
                dismiss();
            }
        });
    }

    public static AlertDialogWrapper withTitle(AlertDialogWrapper dialog, Integer res, CharSequence text, int defaults) {
        return dialog.title(res, text);
    }

    public static AlertDialogWrapper withMessage(AlertDialogWrapper dialog, Integer res, CharSequence text, Function1 applySettings, int defaults) {
        return dialog.setMessage(res, text, applySettings);
    }

    public static AlertDialogWrapper withPositiveButton(AlertDialogWrapper dialog, Integer res, CharSequence text, Function1 click, int defaults) {
        return dialog.setPositiveButton(res, text, click);
    }

    public static AlertDialogWrapper withNegativeButton(AlertDialogWrapper dialog, Integer res, CharSequence text, Function1 click, int defaults) {
        return dialog.setNegativeButton(res, text, click);
    }

    /** The dialog's view: title, message, content and a row of buttons, top to bottom. */
    public static final class DialogLayout extends LinearLayout {
        public final TextView titleView;
        public final TextView messageView;
        public final ContentLayout contentLayout;
        public final Button negativeButton;
        public final Button positiveButton;

        DialogLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            int pad = Math.round(24 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad / 3);
            titleView = new TextView(context);
            titleView.setTextSize(20);
            titleView.setVisibility(GONE);
            addView(titleView);
            messageView = new TextView(context);
            messageView.setVisibility(GONE);
            addView(messageView);
            contentLayout = new ContentLayout(context);
            addView(contentLayout);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(android.view.Gravity.END);
            negativeButton = new Button(context);
            positiveButton = new Button(context);
            negativeButton.setVisibility(GONE);
            positiveButton.setVisibility(GONE);
            buttons.addView(negativeButton);
            buttons.addView(positiveButton);
            addView(buttons);
        }

        public ContentLayout getContentLayout() {
            return contentLayout;
        }
    }

    /** Holds the custom view that callers put into the dialog. */
    public static final class ContentLayout extends FrameLayout {
        ContentLayout(Context context) {
            super(context);
        }

        /** Puts the view (or the layout res, inflated) into the dialog, in a ScrollView when asked. */
        public View addCustomView(Integer res, View view, boolean scrollable, boolean noVerticalPadding) {
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(res, this, false);
            }
            int pad = noVerticalPadding ? 0 : Math.round(8 * getResources().getDisplayMetrics().density);
            setPadding(0, pad, 0, pad);
            removeAllViews();
            if (scrollable) {
                ScrollView scroll = new ScrollView(getContext());
                scroll.addView(view);
                addView(scroll);
            } else {
                addView(view);
            }
            return view;
        }
    }
}
