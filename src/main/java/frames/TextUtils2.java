package frames;

import kotlin.text.StringsKt;

public final class TextUtils2 {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** True when no server is set: a blank address, or one on a reserved example domain. */
    public static boolean isDisabledUrl(String url) {
        if (isBlank(url)) {
            return true;
        }
        String host = android.net.Uri.parse(url).getHost();
        return host == null || host.equals("example") || host.endsWith(".example") || host.contains("example.");
    }

    /** The first count characters of text, or all of it when shorter. */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
