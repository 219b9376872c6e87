/*
 * Pairs Resources with an optional Theme as a value key, comparing and hashing both fields.
 */
package frames;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourceThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ResourceThemeKey resourceThemeKey = (ResourceThemeKey) obj;
        // resources is compared with its own equals, so it must be non-null here. theme goes
        // through Objects.equals, so two null themes match. hashCode hashes the same two fields,
        // keeping it consistent with equals.
        return this.resources.equals(resourceThemeKey.resources) && Objects.equals(this.theme, resourceThemeKey.theme);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
