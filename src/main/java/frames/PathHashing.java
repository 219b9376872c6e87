/*
 * Binds the title bar of a cleaner result screen's layout: the title, the back arrow (the host's
 * goBack) and the action button, which hands its clicks to the bar's actionListener.
 */
package frames;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;

public final class PathHashing {
    public static TitleBar setupTitleBar(Activity activity, String title, BackNavigable host) {
        final TitleBar bar = new TitleBar();
        bar.titleView = (TextView) activity.findViewById(R.id.tv_title);
        bar.titleView.setText(title);
        bar.backButton = activity.findViewById(R.id.iv_back);
        bar.backButton.setOnClickListener(v -> host.goBack());
        bar.actionButton = activity.findViewById(R.id.title_action);
        bar.actionButton.setOnClickListener(v -> {
            if (bar.actionListener != null) {
                bar.actionListener.onClick(v);
            }
        });
        return bar;
    }

    /** value, or NullPointerException with the message when it is null (Glide's precondition). */
    public static <T> T checkNotNull(T value, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value, message);
    }
}
