/*
 * The version that SemanticVersion.DEFAULT holds: the Kotlin standard library's own current
 * version.
 */
package frames;

import kotlin.KotlinVersion;

public final class DefaultVersionProvider {
    private DefaultVersionProvider() {
    }

    public static SemanticVersion get() {
        KotlinVersion current = KotlinVersion.CURRENT;
        return new SemanticVersion(current.getMajor(), current.getMinor(), current.getPatch());
    }
}
