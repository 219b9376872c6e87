/*
 * Hears a change of the device's playback state: a value (such as the stream volume) and a flag
 * (such as muted), which EventNotifier.accept hands on.
 */
package frames;

public interface DeviceStateListener {
    void onStateChanged(int value, boolean flag);
}
