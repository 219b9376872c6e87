/*
 * Maps the app's current locale to an integer code. Full locale strings listed in
 * SUPPORTED_LOCALES are looked up whole, every other locale is looked up by its language alone,
 * and anything unmapped falls back to 1. Both tables are filled once in the static initializer and
 * stay public, mutable collections.
 */
package frames;

import com.selvinex.filemanager.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public abstract class LocaleSupport {
  /**
   * Locales whose region matters; only these are matched by their full language_region string.
   */
  public static final ArrayList SUPPORTED_LOCALES = new ArrayList();
  public static final HashMap LOCALE_CODES = new HashMap();

  static {
    SUPPORTED_LOCALES.add("pt_BR");
    SUPPORTED_LOCALES.add("zh_CN");
    SUPPORTED_LOCALES.add("zh_TW");
    SUPPORTED_LOCALES.add("es_US");
    LOCALE_CODES.put("en", 1);
    LOCALE_CODES.put("in", Integer.valueOf(2));
    LOCALE_CODES.put("de", 3);
    LOCALE_CODES.put("es", 4);
    LOCALE_CODES.put("fr", 5);
    LOCALE_CODES.put("it", 6);
    LOCALE_CODES.put("pt_BR", Integer.valueOf(7));
    LOCALE_CODES.put("pt", Integer.valueOf(8));
    LOCALE_CODES.put("ru", 9);
    LOCALE_CODES.put("tr", 10);
    LOCALE_CODES.put("vi", 11);
    LOCALE_CODES.put("th", 12);
    LOCALE_CODES.put("ar", 13);
    LOCALE_CODES.put("ja", 14);
    LOCALE_CODES.put("ko", 15);
    LOCALE_CODES.put("zh_CN", 16);
    LOCALE_CODES.put("zh_TW", 17);
    // Several keys share a code: hi and pl reuse 1 with en, and es_US reuses 4 with es.
    LOCALE_CODES.put("hi", 1);
    LOCALE_CODES.put("pl", 1);
    LOCALE_CODES.put("es_US", 4);
  }

  public static int getLocaleCode(App application) {
        int i;
        int code = LocaleConstants.DEFAULT_CODE;
        Locale locale = application.getResources().getConfiguration().locale;
        // For example, pt_BR is listed and maps to 7. pt_PT is not listed, so it falls back to pt
        // and maps to 8. zh_HK falls back to zh, which is absent, so the result is 1.
        String localeString = SUPPORTED_LOCALES.contains(locale.toString()) ? locale.toString() : locale.getLanguage();
        Integer localeCode = (Integer) LOCALE_CODES.get(localeString);
        if (localeCode == null) {
            i = 1;
        } else {
            i = localeCode;
        }
        return i;
    }
}
