/*
 * A protobuf-lite sub-message that SettingsMessage3 holds as a field; the first commit reads none
 * of its fields.
 */
package frames;

public final class Payload {
}
