/*
 * One entry of a settings list: its key, icon, title and kind, as the storage settings list
 * (StorageSettingsItems) builds them; SettingsMessage6 names it as its repeated item type.
 */
package frames;

public class SettingsItem {
    public final String key;
    public final int iconResId;
    public final int titleResId;
    public final int kind;

    public SettingsItem(String key, int iconResId, int titleResId, int kind) {
        this.key = key;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.kind = kind;
    }
}
