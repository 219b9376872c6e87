/*
 * Returns the theme attribute resource id R.attr.hp.
 */
package frames;

import com.esuper.file.explorer.R;

public abstract class ThemeAttrs {
    public static int getThemeAttrId() {
        return R.attr.hp;
    }
}
