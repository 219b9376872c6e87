package frames;

/** The listener that a banner loader reports to; target is the ad container of the given kind. */
public class AdLoadListener extends AdViewBase {
    public final Object target;
    public final int kind;

    public AdLoadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** A loaded ad shows its container. */
    public void onAdLoaded() {
        if (target instanceof android.view.View) {
            ((android.view.View) target).setVisibility(android.view.View.VISIBLE);
        }
    }

    /** A failed load hides the container, so no empty slot stays on screen. */
    public void onLoadFailed(String adKey, String reason) {
        if (target instanceof android.view.View) {
            ((android.view.View) target).setVisibility(android.view.View.GONE);
        }
    }
}
