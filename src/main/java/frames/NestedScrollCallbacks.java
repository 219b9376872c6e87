/*
 * Callbacks that let a view take part in nested scrolling: onStartNestedScroll decides whether to
 * join, and the accepted, pre-scroll, scroll and stop calls follow; through consumed,
 * onNestedPreScroll reports how much of dx and dy it used.
 */
package frames;

import android.view.View;

public interface NestedScrollCallbacks {

	/**
	 * Called when a nested scroll stops.
	 */
	void onStopNestedScroll(int type, View target);

	/**
	 * Called after a nested scroll has been accepted.
	 */
	void onNestedScrollAccepted(View child, View target, int axes, int type);

	/**
	 * React to a nested scroll before the target consumes it.
	 */
	void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

	/**
	 * React to a nested scroll operation.
	 */
	void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

	/** Whether to take part in a nested scroll that is starting.
	 */
	boolean onStartNestedScroll(View child, View target, int axes, int type);
}
