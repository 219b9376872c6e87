/*
 * Stand-in for the Play services measurement SDK's record of a shown screen: its class, its name
 * and its id (DeferredEventTask).
 */
package frames;

public final class ScreenInfo {
    public final String screenClass;
    public final String screenName;
    public final long id;

    public ScreenInfo(String screenClass, String screenName, long id) {
        this.screenClass = screenClass;
        this.screenName = screenName;
        this.id = id;
    }
}
