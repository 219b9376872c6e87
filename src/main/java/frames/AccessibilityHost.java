/*
 * Host of an AccessibilityClickableSpan: the node whose action the span performs when clicked.
 */
package frames;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHost {
    public final AccessibilityNodeInfo delegate;

    public AccessibilityHost(AccessibilityNodeInfo delegate) {
        this.delegate = delegate;
    }
}
