package frames;

import com.selvinex.filemanager.billing.scene.RecallOfferResolveResult;

/** Told how a recall-offer lookup ended: shown, unavailable or ignored. */
public interface RecallOfferCallback {
    void onResolved(RecallOfferResolveResult result);
}
