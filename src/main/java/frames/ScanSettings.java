/*
 * Settings of a media path scan; a disabled scan keeps no rows.
 */
package frames;

public final class ScanSettings {
    public boolean disabled;
}
