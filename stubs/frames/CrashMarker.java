/*
 * Stand-in for the crash reporting SDK's crash marker (Firebase): the name of the marker file that
 * a start leaves in the SDK's file store and removes once it has finished.
 */
package frames;

public final class CrashMarker {
    public final Object name;
    public final Object store;

    public CrashMarker(String name, tr2 store) {
        this.name = name;
        this.store = store;
    }
}
