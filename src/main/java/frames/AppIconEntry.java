package frames;

import android.graphics.drawable.Drawable;

/** An installed app's icon, as IconLoader finds it. */
public final class AppIconEntry {
    public final String packageName;
    private final Drawable icon;

    public AppIconEntry(String packageName, Drawable icon) {
        this.packageName = packageName;
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }
}
