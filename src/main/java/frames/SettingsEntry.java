/*
 * The item message of SettingsMessage2's two repeated lists; the first commit reads none of its
 * fields.
 */
package frames;

public final class SettingsEntry {
}
