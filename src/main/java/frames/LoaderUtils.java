/*
 * Loads a downloadable font through androidx.core's public font provider calls: the first of the
 * requests whose provider gives a usable font family wins, and loaded typefaces are kept by their
 * cache id.
 */
package frames;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.LruCache;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.List;

public final class LoaderUtils {
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private LoaderUtils() {
    }

    public static LoaderResult load(Context context, List requests, String cacheId, int style) {
        Typeface cached = cache.get(cacheId);
        if (cached != null) {
            return new LoaderResult(cached);
        }
        // FontRequestCallback's fail reasons: -1 provider not found, -2 wrong certificates,
        // -3 font load error, or the provider's own result code of a font.
        int reason = FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
        for (Object request : requests) {
            FontsContractCompat.FontFamilyResult family;
            try {
                family = FontsContractCompat.fetchFonts(context, null, (FontRequest) request);
            } catch (PackageManager.NameNotFoundException e) {
                reason = FontsContractCompat.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND;
                continue;
            }
            if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                reason = family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES
                        ? FontsContractCompat.FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                        : FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
                continue;
            }
            FontsContractCompat.FontInfo[] fonts = family.getFonts();
            int fontResult = 0;
            for (FontsContractCompat.FontInfo font : fonts) {
                if (font.getResultCode() != 0) {
                    fontResult = font.getResultCode();
                    break;
                }
            }
            if (fonts.length == 0 || fontResult != 0) {
                reason = fonts.length == 0 ? FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND : fontResult;
                continue;
            }
            Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, style);
            if (typeface != null) {
                cache.put(cacheId, typeface);
                return new LoaderResult(typeface);
            }
        }
        return new LoaderResult(reason);
    }
}
