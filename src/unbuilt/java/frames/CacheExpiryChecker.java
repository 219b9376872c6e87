/*
 * Decides whether a stored token must be renewed.
 */
package frames;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class CacheExpiryChecker {
    public static final Pattern pattern = Pattern.compile("");
    public static CacheExpiryChecker instance;
    public final FileHelper cache;

    public CacheExpiryChecker(FileHelper fileHelper) {
        this.cache = fileHelper;
    }

    // Treated as expired when the token is missing or expires within the next hour.
    public final boolean isExpired(TokenRecord record) {
        if (!TextUtils.isEmpty(record.token)) {
            long j = record.issuedAtSeconds;
            long j2 = record.lifetimeSeconds;
            this.cache.getClass();
            // Example: a token issued at 1000 s with a lifetime of 3600 s ends at 4600; at a
            // current time of 2000 s the threshold is 5600, and since 4600 < 5600 the token counts
            // as expired.
            if (j2 + j >= (System.currentTimeMillis() / 1000) + 3600) {
                return false;
            }
        }
        return true;
    }
}
