/*
 * Handles a click by opening the analyze result screen for one feed item, using the held
 * context as the launching activity.
 */
package frames;

import android.app.Activity;
import android.view.View;

import com.selvinex.filemanager.module.activity.XfAnalyzeResultActivity;

public final class AnalyzeResultClickListener implements View.OnClickListener {

    public final ContextHolder host;
    public final FeedItem entry;

    public AnalyzeResultClickListener(ContextHolder host, FeedItem entry) {
        this.host = host;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        ContextHolder host = this.host;
        FeedItem entry = this.entry;
        // The ContextHolder's context must be an Activity, or this cast throws ClassCastException
        // on click.
        XfAnalyzeResultActivity.start((Activity) host.context, entry);
    }
}
