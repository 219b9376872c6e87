/*
 * Opens the feature a result card in the main list points to, then finishes the current activity.
 * A card with item type 256 opens the subscription screen. Any other card is routed by its path
 * string to analysis, camouflage or trash-clean screens. A path matching no case does nothing and
 * leaves the activity open.
 */
package frames;

import android.app.Activity;
import android.view.View;

import com.selvinex.filemanager.module.activity.SubscriptionActivity;
import com.selvinex.filemanager.module.activity.XfAnalyzeActivity;
import com.selvinex.filemanager.module.activity.XfCamouflageActivity;
import com.github.lorvono.space.TrashCleanActivity;

public final class ResultCardClickListener implements View.OnClickListener {
    public final ListItem card;
    public final MainListAdapter host;

    public ResultCardClickListener(final MainListAdapter host, final ListItem card) {
        super();
        this.host = host;
        this.card = card;
    }

    @Override
    public final void onClick(final View view) {
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        final Activity activity = (Activity)this.host.context;
        // Type 256 is checked first, so such a card never reaches the path switch even if its path
        // matches a case.
        if (this.card.itemType == 256) {
            SubscriptionActivity.launch(activity, "from_result_card");
            activity.finish();
            return;
        }
        final String s = this.card.path;
        // Dereferencing the path makes a null path fail here with NullPointerException.
        s.getClass();
        // Only these five exact strings match. For example, "cleaner" without "://" falls through,
        // opens nothing and leaves the activity open.
        switch (s) {
            case "fileanalyze": {
                XfAnalyzeActivity.startAnalysis(activity, null, "from_result_card");
                activity.finish();
                break;
            }
            case "cleaner_camouflage_video://": {
                XfCamouflageActivity.start(activity, "cleaner_camouflage_video://");
                activity.finish();
                break;
            }
            case "cleaner_camouflage_picture://": {
                XfCamouflageActivity.start(activity, "cleaner_camouflage_picture://");
                activity.finish();
                break;
            }
            case "cleaner://": {
                TrashCleanActivity.start(activity, "from_result_card");
                activity.finish();
                break;
            }
            case "app://": {
                XfAnalyzeActivity.startAnalysis(activity, "app://", "from_result_card");
                activity.finish();
                break;
            }
        }
    }
}
