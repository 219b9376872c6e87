/*
 * Parent of the device state values, such as Device.
 */
package frames;

public abstract class BaseDevice {
}
