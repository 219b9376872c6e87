/*
 * Handles the all-plans click in the premium dialog. It logs the audience's analytics value
 * followed by "_all_plans", flags and dismisses the dialog, then opens SubscriptionActivity with a
 * recall tag for that audience under "extra_from".
 */
package frames;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selvinex.filemanager.billing.verification.PremiumRecallAudience;
import com.selvinex.filemanager.module.activity.SubscriptionActivity;

public final class PremiumPlanClickListener implements View.OnClickListener {
    public final PremiumDialog dialog;

    public PremiumPlanClickListener(PremiumDialog premiumDialog) {
        this.dialog = premiumDialog;
    }

    @Override
    public final void onClick(View view) {
        PremiumDialog premiumDialog = this.dialog;
        PremiumRecallEntry premiumRecallEntry = premiumDialog.entry;
        PremiumRecallAudience audience = premiumRecallEntry.audience;
        AnalyticsLogger2.logEvent(audience.getAnalyticsValue() + "_all_plans");
        // The flag is set before dismiss(), so any code run during dismissal already sees it as
        // true.
        premiumDialog.allPlansClicked = true;
        premiumDialog.dismiss();
        Context context = premiumDialog.context;
        String from = RecallOfferManager.recallTag(audience);
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("extra_from", from);
        context.startActivity(intent);
    }
}
