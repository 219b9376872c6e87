/*
 * Static helpers for parsing numeric text behind a size guard, plus blank checks and key
 * encryption delegated to FileUtils. The BigDecimal, BigInteger and parseLong paths reject strings
 * longer than 10000 characters before parsing.
 */
package frames;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class NumberParser {
    private static void checkLength(String number) {
        if (number.length() > 10000) {
            // Only the first 30 characters go into the message. The string is already longer than
            // 10000, so substring cannot go out of range.
            throw new NumberFormatException("Number string too large: " + number.substring(0, 30) + "...");
        }
    }

    public static BigDecimal parseBigDecimal(final String number) throws NumberFormatException {
        checkLength(number);
        BigDecimal result = new BigDecimal(number);
        // Scales of 10000 or more in either direction are reported and give null. For example,
        // "1E-20000" has scale 20000 and is rejected.
        if (Math.abs((long) result.scale()) < 10000) {
            return result;
        }
        ErrorReporter.report(PathJoiner.join("Number has unsupported scale: ", number));
        return null;
    }

    public static BigInteger parseBigInteger(final String number) throws NumberFormatException {
        checkLength(number);
        return new BigInteger(number);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /** A stored password in the form that key_psd_encode asks for. */
    public static String encryptText(String text) {
        return FileUtils.encryptKey(text);
    }

    public static String decryptText(String text) {
        return FileUtils.decryptKey(text);
    }

    public static long parseLong(String number) throws NumberFormatException {
        checkLength(number);
        return Long.parseLong(number);
    }

    /** The number in text, or 0 when it holds none. */
    public static long parseLongValue(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            // Any runtime failure gives 0, including a null or non-numeric text. For example, " 42
            // " gives 42 and "abc" gives 0.
            return 0;
        }
    }
}
