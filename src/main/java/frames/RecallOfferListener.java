/*
 * Opens the subscription screen with the source "menu" on the owner's MainActivity. It does so
 * directly through launchSubscription, or after a recall-offer lookup resolves as UNAVAILABLE.
 */
package frames;

import androidx.lifecycle.Lifecycle;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.billing.scene.RecallOfferResolveResult;
import com.selvinex.filemanager.module.activity.SubscriptionActivity;

public final class RecallOfferListener implements RecallOfferCallback, SubscriptionLauncher {
    public final ItemViewHolderPair owner;

    public RecallOfferListener(ItemViewHolderPair itemViewHolderPair) {
        this.owner = itemViewHolderPair;
    }

    @Override
    public void onResolved(RecallOfferResolveResult recallOfferResolveResult) {
        MainActivity mainActivity = this.owner.activity;
        if (recallOfferResolveResult == RecallOfferResolveResult.UNAVAILABLE && !mainActivity.isFinishing()) {
            // After the UNAVAILABLE result, the launch also needs the activity not finishing, not
            // flagged destroyed and at least RESUMED. Otherwise the result is dropped, so no
            // screen opens on a closing activity.
            if (!mainActivity.destroyed && mainActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                SubscriptionActivity.launch(mainActivity, "menu");
            }
        }
    }

    @Override
    public void launchSubscription() {
        SubscriptionActivity.launch(this.owner.activity, "menu");
    }
}
