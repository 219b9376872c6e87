package frames;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * A dialog with tabs whose title names the picked tab (MultiTypeDelegate.onTabChanged moves it):
 * it starts on the first of the given titles.
 */
public class TabDialog extends Dialog {
    public final TabHolder holder;

    public TabDialog(Context context, String[] titles) {
        super(context);
        TabTitles.titles = titles;
        holder = new TabHolder(new TextView(context));
        if (titles.length > 0) {
            holder.titleView.setText(titles[0]);
        }
        setContentView(holder.titleView);
    }
}
