/*
 * Keeps the state for a themed alert dialog. The constructor reads layout resource ids and a title
 * flag from the theme's styled attributes and sets up a button handler. setButton records each
 * button's text together with a prepared Message for that handler. Two static helpers serve layout
 * work: canTextInput searches a view tree for a text editor, and resolvePanel picks a panel and
 * inflates it.
 */
package frames;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

import com.esuper.file.explorer.R;

import java.lang.ref.WeakReference;

public final class DialogController {
	public final Context context;

	public final AppCompatDialog dialog;

	public final Window window;

	public final ButtonHandler handler;

	public final ButtonClickListener buttonClickListener = new ButtonClickListener(this);

	public final int layoutResId;

	public final int listLayout;

	public final int multiChoiceItemLayout;

	public final int singleChoiceItemLayout;

	public final int listItemLayout;

	public NestedScrollView scrollView;

	public Button positiveButton;

	public CharSequence positiveButtonText;

	public Message positiveButtonMessage;

	public Button negativeButton;

	public CharSequence negativeButtonText;

	public Message negativeButtonMessage;

	public Button neutralButton;

	public CharSequence neutralButtonText;

	public Message neutralButtonMessage;

	public ImageView iconView;

	public TextView titleView;

	public TextView messageView;

	public View customView;

	public final boolean showTitle;

	public CharSequence message;

	public Drawable icon;

	public ListView listView;

	public View contentPanel;

	public boolean recycled = false;
	/** Whether a button press also closes the dialog (else its listener does). */
	public boolean autoDismiss = true;

	public ListAdapter listAdapter;

	public int checkedItem = -1;

	public CharSequence title;

	public DialogController(Context context, AppCompatDialog dialog, Window window) {
		this.context = context;
		this.dialog = dialog;
		this.window = window;
		handler = new ButtonHandler();
		// The handler holds the dialog only through a WeakReference, so queued button messages do
		// not keep the dialog reachable.
		handler.dialogRef = new WeakReference<>(dialog);
		// Values are read by index from the styleable array; a missing resource id comes back as 0
		// and the title flag defaults to true.
		TypedArray a = context.obtainStyledAttributes(null, androidx.appcompat.R.styleable.AlertDialog, R.attr.av, 0);
		layoutResId = a.getResourceId(androidx.appcompat.R.styleable.AlertDialog_android_layout, 0);
		a.getResourceId(androidx.appcompat.R.styleable.AlertDialog_buttonPanelSideLayout, 0);
		listLayout = a.getResourceId(androidx.appcompat.R.styleable.AlertDialog_listLayout, 0);
		multiChoiceItemLayout = a.getResourceId(androidx.appcompat.R.styleable.AlertDialog_multiChoiceItemLayout, 0);
		singleChoiceItemLayout = a.getResourceId(androidx.appcompat.R.styleable.AlertDialog_singleChoiceItemLayout, 0);
		listItemLayout = a.getResourceId(androidx.appcompat.R.styleable.AlertDialog_listItemLayout, 0);
		showTitle = a.getBoolean(androidx.appcompat.R.styleable.AlertDialog_showTitle, true);
		a.getDimensionPixelSize(androidx.appcompat.R.styleable.AlertDialog_buttonIconDimen, 0);
		// Recycled after the last read; the array must not be used after this point.
		a.recycle();
		// Done in the constructor because window features must be requested before the dialog's
		// content is installed.
		dialog.getDelegate().requestWindowFeature(1);
	}

	/** Whether the view or any of its descendants accepts text input. */
	public static boolean canTextInput(View v) {
		if (v.onCheckIsTextEditor()) {
			return true;
		} else if (!(v instanceof ViewGroup)) {
			return false;
		} else {
			ViewGroup viewGroup = (ViewGroup) v;
			int childCount = viewGroup.getChildCount();
			// Children are checked from last to first, and the search stops at the first subtree
			// with a text editor; with three children and an EditText in the last one, only that
			// child is checked.
			while (childCount > 0) {
				childCount--;
				View child = viewGroup.getChildAt(childCount);
				if (canTextInput(child)) {
					return true;
				}
			}
			return false;
		}
	}

	/** Picks the custom panel if present (detaching the default one), otherwise the default; stubs get inflated. */
	public static ViewGroup resolvePanel(View v1, View v2) {
		if (v1 == null) {
			// With no custom panel the default is used, inflated if it is still a ViewStub; if
			// both are null this returns null.
			v1 = v2 instanceof ViewStub ? ((ViewStub) v2).inflate() : v2;
			return (ViewGroup) v1;
		}
		if (v2 != null) {
			// The unused default panel is detached so only the custom one stays in the layout.
			ViewParent parent = v2.getParent();
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(v2);
			}
		}
		if (v1 instanceof ViewStub) {
			v1 = ((ViewStub) v1).inflate();
		}
		return (ViewGroup) v1;
	}

	/** Lays the dialog out from what was set: title (or a custom title view), message or list, custom view, buttons. */
	public final void installContent() {
		dialog.setContentView(layoutResId);
		ViewGroup topPanel = window.findViewById(androidx.appcompat.R.id.topPanel);
		if (contentPanel != null) {
			topPanel.addView(contentPanel, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			window.findViewById(androidx.appcompat.R.id.title_template).setVisibility(View.GONE);
		} else {
			iconView = window.findViewById(android.R.id.icon);
			titleView = window.findViewById(androidx.appcompat.R.id.alertTitle);
			if (showTitle && !TextUtils.isEmpty(title)) {
				titleView.setText(title);
				if (icon != null) {
					iconView.setImageDrawable(icon);
				} else {
					iconView.setVisibility(View.GONE);
				}
			} else {
				topPanel.setVisibility(View.GONE);
			}
		}
		scrollView = window.findViewById(androidx.appcompat.R.id.scrollView);
		messageView = window.findViewById(android.R.id.message);
		if (message != null) {
			messageView.setText(message);
		} else {
			messageView.setVisibility(View.GONE);
			ViewGroup content = (ViewGroup) scrollView.getParent();
			if (listView != null) {
				int index = content.indexOfChild(scrollView);
				content.removeViewAt(index);
				content.addView(listView, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			} else {
				content.setVisibility(View.GONE);
			}
		}
		if (listView != null && listAdapter != null) {
			listView.setAdapter(listAdapter);
			if (checkedItem > -1) {
				listView.setItemChecked(checkedItem, true);
				listView.setSelection(checkedItem);
			}
		}
		View customPanel = window.findViewById(androidx.appcompat.R.id.customPanel);
		if (customView != null) {
			((FrameLayout) window.findViewById(androidx.appcompat.R.id.custom)).addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			if (!canTextInput(customView)) {
				window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
			}
		} else {
			customPanel.setVisibility(View.GONE);
		}
		positiveButton = setupButton(android.R.id.button1, positiveButtonText);
		negativeButton = setupButton(android.R.id.button2, negativeButtonText);
		neutralButton = setupButton(android.R.id.button3, neutralButtonText);
		if (positiveButton == null && negativeButton == null && neutralButton == null) {
			window.findViewById(androidx.appcompat.R.id.buttonPanel).setVisibility(View.GONE);
		}
	}

	private Button setupButton(int id, CharSequence text) {
		Button button = window.findViewById(id);
		if (TextUtils.isEmpty(text)) {
			button.setVisibility(View.GONE);
			return null;
		}
		button.setText(text);
		button.setOnClickListener(buttonClickListener);
		return button;
	}

	public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
		Message msg = null;
		// The message carries the button constant as what and the listener as obj; a null listener
		// leaves the button with no message.
		if (listener != null) {
			msg = handler.obtainMessage(whichButton, listener);
		}
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveButtonText = text;
                positiveButtonMessage = msg;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeButtonText = text;
                negativeButtonMessage = msg;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralButtonText = text;
                neutralButtonMessage = msg;
                break;
            default:
                // Any value other than the three DialogInterface button constants stores nothing.
                ErrorUtils.reportError("Button does not exist");
                break;
        }
	}
}
