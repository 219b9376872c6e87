/*
 * Hands the loaded category badges to the home page's holder (DispatchHandler kind 27).
 */
package frames;

public final class BadgeCallback {
    public final HostHolder holder;

    public BadgeCallback(HostHolder holder) {
        this.holder = holder;
    }
}
