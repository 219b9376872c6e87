package frames;

import com.bumptech.glide.manager.ConnectivityMonitor;

/** The monitor used without the network state permission: it watches nothing. */
public final class NullConnectivityMonitor implements ConnectivityMonitor {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
