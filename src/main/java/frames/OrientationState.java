package frames;

/**
 * The video screen's orientation request (M3PlayerActivity.orientationState): an orientation
 * that waits for the device to turn that way, -1 when none waits (AutoRotateSensorListener).
 */
public final class OrientationState {
    public int pendingOrientation = -1;
}
