/*
 * Source of a ViewPager2's scroll events, as ViewPagerDragTracker follows them during a drag.
 */
package frames;

public final class AdapterRegistry {
}
