/*
 * Premium product id rules. A product is of a plan when it is that plan's configured product
 * (PremiumKeys) or its id names the plan (as esuper_1month, idesuper_1year and pro_item_lifetime
 * do). The tests run lifetime, yearly, monthly, weekly; the plan name is what the purchase record
 * and the analytics events store. saveImage keeps a fetched image in the cache (TaskRunnable2).
 */
package frames;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Checks2 {

    public static boolean isLifetimeProduct(String productId) {
        return productId != null && (productId.equals(PremiumKeys.getLifetimeProductId()) || productId.contains("lifetime"));
    }

    public static boolean isYearlyProduct(String productId) {
        return productId != null && (productId.equals(PremiumKeys.getYearlyOffer().productId) || productId.contains("year"));
    }

    public static boolean isMonthlyProduct(String productId) {
        return productId != null && (productId.equals(PremiumKeys.getMonthlyOffer().productId) || productId.contains("month"));
    }

    public static boolean isWeeklyProduct(String productId) {
        return productId != null && (productId.equals(PremiumKeys.getWeeklyOffer().productId) || productId.contains("week"));
    }

    public static boolean isLifetime(String productId) {
        return isLifetimeProduct(productId);
    }

    public static boolean isYearly(String productId) {
        return isYearlyProduct(productId);
    }

    public static boolean isMonthly(String productId) {
        return isMonthlyProduct(productId);
    }

    public static boolean isWeekly(String productId) {
        return isWeeklyProduct(productId);
    }

    /** lifetime, year, month or week; null for a product of no known plan. */
    public static String normalizeProductId(String productId) {
        return isLifetimeProduct(productId) ? "lifetime" : isYearlyProduct(productId) ? "year"
                : isMonthlyProduct(productId) ? "month" : isWeeklyProduct(productId) ? "week" : null;
    }

    public static String getPlanName(String productId) {
        return normalizeProductId(productId);
    }

    /**
     * Saves a fetched image under the app's cache, named after the last segment of its Uri: the
     * saved file's Uri, or null when it cannot be written.
     */
    public static Uri saveImage(Activity activity, Uri source, InputStream in) {
        String name = source.getLastPathSegment();
        File dir = new File(activity.getCacheDir(), "images");
        if (name == null || new File(name).getName().equals("..")
                || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        File file = new File(dir, new File(name).getName());
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return Uri.fromFile(file);
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }
}
