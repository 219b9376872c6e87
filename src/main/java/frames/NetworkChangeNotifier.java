package frames;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.lang.ref.WeakReference;

/**
 * A network type change to hand to a bandwidth meter: `TaskRunnable2` kind 25 reads the current
 * type from the observer and gives it to the meter, if the meter is still alive.
 */
public final class NetworkChangeNotifier {
    public final WeakReference<DefaultBandwidthMeter> listenerRef;
    public final NetworkTypeObserver monitor;

    public NetworkChangeNotifier(DefaultBandwidthMeter meter, NetworkTypeObserver monitor) {
        this.listenerRef = new WeakReference<>(meter);
        this.monitor = monitor;
    }
}
