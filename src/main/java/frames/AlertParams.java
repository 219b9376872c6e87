package frames;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/** What a {@link DialogBuilder} has been told, until its create makes the dialog. */
public final class AlertParams {
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;
    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public boolean multiChoice;
    public boolean singleChoice;
    public int checkedItem = -1;
    public boolean[] checkedItems;
    public DialogInterface.OnClickListener itemClickListener;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceClickListener;
    public View view;
    public boolean cancelable = true;
    public DialogKeyListener keyListener;

    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
