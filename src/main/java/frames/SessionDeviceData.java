/*
 * The part of a session's fixed data that describes the device; SessionStaticData holds it beside the
 * other two parts and compares, hashes and prints it.
 */
package frames;

public class SessionDeviceData {
}
