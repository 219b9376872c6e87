/*
 * Clickable span that, when clicked, performs the stored accessibility action through the host's
 * delegate and passes the span id in a Bundle.
 */
package frames;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final int performingAction;
    public final AccessibilityHost host;

    public AccessibilityClickableSpan(int i, AccessibilityHost accessibilityHost, int i2) {
        this.spanId = i;
        this.host = accessibilityHost;
        this.performingAction = i2;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The id is put under ACCESSIBILITY_CLICKABLE_SPAN_ID so the receiver of the action can
        // read it back by that key.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.delegate.performAction(this.performingAction, bundle);
    }
}
