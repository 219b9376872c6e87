/*
 * Accessibility delegate whose behaviour depends on kind. Kind 1 makes a NestedScrollView report
 * itself as a ScrollView. It exposes the scroll position and range, offers backward and forward
 * actions only where scrolling is possible, and performs those actions one page at a time. Kind 0
 * and all other kinds only cut the node off from its parent when the view is not important for
 * accessibility. Event initialisation adds data only for kind 1.
 */
package frames;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.rennenia.editor.v2.widget.TranslucentDrawerLayout;

import java.util.WeakHashMap;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int kind;

    public ScrollViewAccessibilityDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // The event is scrollable only when there is content beyond the viewport, that is,
                // when the scroll range is above 0.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                int[] drawerAttrs = DrawerLayout.B;
                WeakHashMap drawerViews = ViewCompatRegistry.viewMap;
                // 4 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS and
                // IMPORTANT_FOR_ACCESSIBILITY_NO; either one clears the node's parent.
                if (view.getImportantForAccessibility() == 4 || view.getImportantForAccessibility() == 2) {
                    nodeInfo.info.setParent(null);
                    return;
                }
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                nodeInfo.setClassName(ScrollView.class.getName());
                // A disabled view, or one with no scroll range, gets the ScrollView class name but
                // no scroll actions.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        nodeInfo.setScrollable(true);
                        // Backward actions appear only below the top and forward actions only
                        // above the end. For example, scrollY 0 with range 500 offers only the
                        // forward actions.
                        if (nestedScrollView.getScrollY() > 0) {
                            nodeInfo.addAction(NodeAction.SCROLL_BACKWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            nodeInfo.addAction(NodeAction.SCROLL_FORWARD);
                            nodeInfo.addAction(NodeAction.SCROLL_DOWN);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                int[] translucentAttrs = TranslucentDrawerLayout.LAYOUT_ATTRS;
                WeakHashMap translucentViews = ViewCompatRegistry.viewMap;
                if (view.getImportantForAccessibility() == 4 || view.getImportantForAccessibility() == 2) {
                    nodeInfo.info.setParent(null);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (this.kind) {
            case 1:
                if (super.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                boolean scrolled = false;
                // When the view is untransformed and partly visible, the visible height is used as
                // the page height instead of the full height.
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 is ACTION_SCROLL_FORWARD and 8192 is ACTION_SCROLL_BACKWARD. Forward, like
                // the scroll-down id, skips this block and runs the forward code below, while
                // other ids return false.
                if (i != 4096) {
                    if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                        int scrollY = nestedScrollView.getScrollY();
                        int viewportHeight = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                        // The page is the height minus top and bottom padding, and the target is
                        // clamped at 0. For example, scrollY 300, height 500 and padding 20 + 20
                        // give a 460 page, max(300 - 460, 0) = 0, and a delta of -300.
                        int max = Math.max(scrollY - viewportHeight, 0);
                        int backwardDelta = max - nestedScrollView.getScrollY();
                        if (backwardDelta != 0) {
                            scrolled = true;
                            // The x argument is minus the current scrollX, and the return is true
                            // only when a nonzero delta was sent.
                            nestedScrollView.v(0 - nestedScrollView.getScrollX(), backwardDelta, true);
                        }
                        return scrolled;
                    }
                    if (i != android.R.id.accessibilityActionScrollDown) {
                        return false;
                    }
                }
                int currentScrollY = nestedScrollView.getScrollY();
                int pageHeight = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                // The target is clamped at the scroll range. For example, scrollY 300 with a 460
                // page and range 600 gives min(760, 600) = 600, a delta of 300. Already at the
                // end, the delta is 0 and the method returns false.
                int min = Math.min(currentScrollY + pageHeight, nestedScrollView.getScrollRange());
                int forwardDelta = min - nestedScrollView.getScrollY();
                if (forwardDelta != 0) {
                    scrolled = true;
                    nestedScrollView.v(0 - nestedScrollView.getScrollX(), forwardDelta, true);
                }
                return scrolled;
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }
}
