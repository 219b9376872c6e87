/*
 * A ColorBase subclass whose only state is a DefaultHolderDelegate created for each instance.
 */
package frames;

public final class DataHolder extends ColorBase {

    public DataHolder() {
        this.delegate = new DefaultHolderDelegate();
    }

    public final HolderDelegate delegate;
}
