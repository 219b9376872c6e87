/*
 * Wraps a click listener so that the dialog is dismissed first and the click is then passed on
 * with the same view.
 */
package frames;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissingClickListener
    implements View.OnClickListener
{

    public DismissingClickListener(AppCompatDialog baseDialog, View.OnClickListener onClickListener)
    {
        dialog = baseDialog;
        listener = onClickListener;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        listener.onClick(view);
    }

    public final View.OnClickListener listener;
    public final AppCompatDialog dialog;
}
