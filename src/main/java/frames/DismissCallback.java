/*
 * On callback, moves the host controller's position to -1, passing false as the second argument.
 */
package frames;

public final class DismissCallback implements SimpleCallback {
    public final HostHolder host;

    public DismissCallback(HostHolder hostHolder) {
        this.host = hostHolder;
    }

    @Override
    public final void onCallback() {
        this.host.controller.setPosition(-1, false);
    }
}
