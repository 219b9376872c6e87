/*
 * Hears whether the network is connected (HandlerNotifier relays it to its service's handler).
 */
package frames;

public interface ConnectivityListener {
    void onChanged(boolean state);
}
