package frames;

import android.content.Context;

import java.util.Locale;

/**
 * Size text for the cleaner's rows: bytes in B, KB, MB or GB with one decimal above bytes.
 */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String formatSize(long size) {
        if (size < 1024L) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** The storage roots that a trash scan walks. */
    public static String[] getStoragePaths(Context context) {
        return FileSelectionUtil.getStoragePaths().toArray(new String[0]);
    }

    /** Formats sizes as the context's locale writes them (MixedHolder's default kind). */
    public static kotlin.jvm.functions.Function1<Long, String> fromContext(Context context) {
        return size -> android.text.format.Formatter.formatFileSize(context, size);
    }
}
