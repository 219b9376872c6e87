/*
 * Adapts platform WindowInsets to the compat API. Consuming calls return fresh wrappers, while
 * stable insets are read once into a cached value that a setter can replace.
 */
package frames;

import android.view.WindowInsets;

public class InsetsWrapper extends BaseNode {

    public InsetValues cachedInsets = null;

    public InsetsWrapper(InsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    @Override
    public InsetsCompat getSafeInsets() {
        // Wraps the platform copy with its stable insets consumed; WindowInsets returns a new
        // object for this.
        return InsetsCompat.wrap(
                platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsCompat getSystemInsets() {
        return InsetsCompat.wrap(
                platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetValues getStableInsets() {
        // Built from the four stable inset sides on the first call. Passing null to
        // setStableInsets forces a rebuild on the next call.
        if (cachedInsets == null) {
            cachedInsets = InsetValues.of(platformInsets.getStableInsetLeft(),
                    platformInsets.getStableInsetTop(),
                    platformInsets.getStableInsetRight(),
                    platformInsets.getStableInsetBottom());
        }
        return cachedInsets;
    }

    @Override
    public void setStableInsets(InsetValues stableInsets) {
        this.cachedInsets = stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }
}
