/*
 * The clean screen's details dialog for one trash item or group: its name as title, a subtitle,
 * its size, a message, a warning line and an info line (the file count, which may open the files),
 * with a clean button. Dismissing it tells the screen.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public class TrashTipsDialog extends CommonDialog {
    public final TextView titleView;
    public final TextView sizeView;

    public TrashTipsDialog(Context context, DialogInterface.OnDismissListener dismissListener) {
        super(context);
        titleView = findViewById(R.id.tv_title);
        sizeView = findViewById(R.id.tips_size);
        sizeView.setVisibility(View.VISIBLE);
        setOnDismissListener(dismissListener);
    }

    public void setMessage(CharSequence message) {
        setMessageText(message);
    }

    public void setSubtitleRes(int subtitleRes) {
        show(R.id.tips_subtitle, context.getText(subtitleRes)).setOnClickListener(null);
    }

    public void setAlert(CharSequence alert) {
        show(R.id.tips_alert, alert);
    }

    /** The info line; a listener makes it clickable. */
    public void setInfo(CharSequence info, View.OnClickListener listener) {
        TextView view = show(R.id.tips_info, info);
        view.setOnClickListener(listener);
        view.setClickable(listener != null);
    }

    /** Marks a value inside a message given as HTML, such as a size, in bold. */
    public String formatArg(String value) {
        return "<b>" + value + "</b>";
    }

    /** A plain text row for a details dialog's extra lines. */
    public static TextView createRow(Activity activity) {
        TextView row = new TextView(activity);
        int pad = (int) (4 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(pad * 4, pad, pad * 4, pad);
        row.setTextSize(14.0f);
        return row;
    }

    private TextView show(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        return view;
    }
}
