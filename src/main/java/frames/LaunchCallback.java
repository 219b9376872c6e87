/*
 * A callback handed one value, such as the launch input that AtomicDelegate passes on to the
 * callback it holds once there is one.
 */
package frames;

public abstract class LaunchCallback {
    public abstract void onValue(Object value);
}
