/*
 * Parses a comma-separated string of language tags into a platform LocaleList.
 */
package frames;

import android.os.LocaleList;

public abstract class LocaleListUtil {

    public static LocaleList parseLocaleList(String localeListString) {
        return LocaleList.forLanguageTags(localeListString);
    }
}
