/*
 * Stand-in for the crash reporting SDK's settings transform (Firebase) for version 3 settings
 * JSON, which keeps the same keys as the older form read by LegacySettingsTransform.
 */
package frames;

public final class SettingsV3Transform extends LegacySettingsTransform {
    public SettingsV3Transform(int kind) {
        super(kind);
    }
}
