/*
 * Hears the clean screen's after-clean ad, by kind (0: the cleaner); once the ad is closed or could
 * not be shown, the screen shows its result with the sizes the callback carries.
 */
package frames;

import com.github.lorvono.space.BaseTrashCleanFragment;

public final class AdShowCallback implements InterstitialCallback {
    public final int kind;
    public BaseTrashCleanFragment fragment;
    public long totalSize;
    public long cleanedSize;

    public AdShowCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onShowFailed() {
        fragment.showCleanResult(totalSize, cleanedSize);
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onClose() {
        fragment.showCleanResult(totalSize, cleanedSize);
    }
}
