/*
 * Puts unrelated roles on one int, state: the version getLocalVersion returns, the third value
 * placed into copied install session states, the mask that hasFlag, isNarrow and isWide test, and
 * the cursor of parseFloat. parseFloat overwrites state with its position, so any flag or version
 * value held there is lost once the instance parses.
 */
package frames;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FloatParser implements ModuleVersions, SessionStateTransform {
    /**
     * The index equals the exponent, and the 39 entries cover every positive exponent that passes
     * parseFloat's magnitude check.
     */
    public static final float[] POWERS_OF_TEN = {1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1E06F, 1E07F,
            1E08F, 1E09F, 1E10F, 1E11F, 1E12F, 1E13F, 1E14F, 1E15F, 1E16F, 1E17F, 1E18F, 1E19F, 1E20F, 1E21F, 1E22F,
            1E23F, 1E24F, 1E25F, 1E26F, 1E27F, 1E28F, 1E29F, 1E30F, 1E31F, 1E32F, 1E33F, 1E34F, 1E35F, 1E36F, 1E37F,
            1E38F};
    /**
     * The table stops at 10^-38, so parseFloat shrinks smaller exponents by 20 toward zero before
     * indexing.
     */
    public static final float[] INVERSE_POWERS_OF_TEN = {1.0F, 0.1F, 0.01F, 0.001F, 0.0001F, 1e-05F, 1e-06F, 1e-07F,
            1e-08F, 1e-09F, 1e-10F, 1e-11F, 1e-12F, 1e-13F, 1e-14F, 1e-15F, 1e-16F, 1e-17F, 1e-18F, 1e-19F, 1e-20F,
            1e-21F, 1e-22F, 1e-23F, 1e-24F, 1e-25F, 1e-26F, 1e-27F, 1e-28F, 1e-29F, 1e-30F, 1e-31F, 1e-32F, 1e-33F,
            1e-34F, 1e-35F, 1e-36F, 1e-37F, 1e-38F};
    // Holds either a flag mask or, while parsing, the current position in the text.
    public int state;

    public FloatParser(int value) {
        this.state = value;
    }

    @Override
    public int getRemoteVersion(Context context, String moduleId, boolean flag) {
        return 0;
    }

    /**
     * Null yields null, and any other input must be a SessionStateRecord. The id, byte counts and
     * lists are kept, 6 and state are passed as the second and third values, and null lists become
     * empty copies.
     */
    @Override
    public InstallSessionState apply(InstallSessionState sessionState) {
        int code = this.state;
        if (sessionState == null) {
            return null;
        }
        SessionStateRecord record = (SessionStateRecord) sessionState;
        int sessionId = record.sessionId;
        long bytesDownloaded = record.bytesDownloaded;
        long totalBytes = record.totalBytesToDownload;
        List moduleNames = record.moduleNames;
        if (moduleNames != null) {
            moduleNames = new ArrayList(moduleNames);
        } else {
            moduleNames = new ArrayList();
        }
        List languages = record.languages;
        if (languages != null) {
            languages = new ArrayList(languages);
        } else {
            languages = new ArrayList();
        }
        return InstallSessionState.create(sessionId, 6, code, bytesDownloaded, totalBytes, moduleNames, languages);
    }

    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return this.state;
    }

    public FloatParser() {
    }

    /**
     * Parses a decimal number from text between start and end, leaving the position after the last
     * character read in state. Returns NaN for malformed or out-of-range input.
     */
    public float parseFloat(int start, int end, String text) {
        this.state = start;
        if (start >= end) {
            return Float.NaN;
        }
        char first = text.charAt(start);
        boolean negative;
        if (first == '+') {
            negative = false;
            this.state++;
        } else if (first == '-') {
            negative = true;
            this.state++;
        } else {
            negative = false;
        }
        int numberStart = this.state;
        long mantissa = 0;
        int digitCount = 0;
        int exponent = 0;
        int leadingZeros = 0;
        boolean seenDot = false;
        int dotPosition = 0;
        while (true) {
            int pos = this.state;
            if (pos >= end) {
                break;
            }
            char ch = text.charAt(pos);
            // Zeros before the first nonzero digit, even after a dot, only count as leadingZeros.
            // Later zeros wait in exponent until another nonzero digit follows.
            if (ch == '0') {
                if (digitCount == 0) {
                    leadingZeros++;
                } else {
                    exponent++;
                }
            } else if (ch >= '1' && ch <= '9') {
                // Held zeros become digits, each one a multiply by 10 guarded by Long.MAX_VALUE /
                // 10 against overflow. In "105" the 0 waits, then 5 turns the mantissa 1 into 10
                // and then 105.
                digitCount += exponent;
                while (exponent > 0) {
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10;
                    exponent--;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                mantissa = (mantissa * 10) + (ch - '0');
                digitCount++;
                // The added digit can still pass Long.MAX_VALUE and wrap negative.
                if (mantissa < 0) {
                    return Float.NaN;
                }
            } else {
                if (ch != '.' || seenDot) {
                    break;
                }
                dotPosition = this.state - numberStart;
                seenDot = true;
            }
            this.state++;
        }
        // With start 0 and no sign, "5." ends with state 2 and dotPosition 1, so it returns NaN.
        if (seenDot && this.state == dotPosition + 1) {
            return Float.NaN;
        }
        // Only zeros, as in "0.00", mean the value zero, and digitCount 1 keeps it inside the
        // magnitude range. No digits at all is NaN.
        if (digitCount == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            digitCount = 1;
        }
        // With a dot, held trailing zeros are dropped and the dot sets the scale. "0.05" has
        // dotPosition 1, leadingZeros 2 and digitCount 1, so exponent -2 gives 5 × 0.01. Without a
        // dot, "1500" keeps exponent 2 and gives 15 × 100.
        if (seenDot) {
            exponent = (dotPosition - leadingZeros) - digitCount;
        }
        int afterDigits = this.state;
        if (afterDigits < end) {
            char marker = text.charAt(afterDigits);
            // A marker at the very end is NaN. A marker followed by neither a sign nor a digit is
            // left unread, so "2ex" returns 2 with state on the e.
            if (marker == 'E' || marker == 'e') {
                this.state++;
                int signPos = this.state;
                if (signPos == end) {
                    return Float.NaN;
                }
                char sign = text.charAt(signPos);
                boolean exponentNegative = false;
                boolean noExponent = false;
                if (sign == '-') {
                    exponentNegative = true;
                    this.state++;
                } else if (sign == '+') {
                    this.state++;
                } else if (sign < '0' || sign > '9') {
                    // Not an exponent: step back onto the marker.
                    this.state--;
                    noExponent = true;
                }
                if (!noExponent) {
                    int exponentStart = this.state;
                    int exponentValue = 0;
                    while (true) {
                        int pos = this.state;
                        if (pos >= end) {
                            break;
                        }
                        char ch = text.charAt(pos);
                        if (ch < '0' || ch > '9') {
                            break;
                        }
                        if (exponentValue > 922337203685477580L) {
                            return Float.NaN;
                        }
                        exponentValue = (exponentValue * 10) + (ch - '0');
                        this.state++;
                    }
                    // A sign without digits after it, as in "1e+", is NaN.
                    if (this.state == exponentStart) {
                        return Float.NaN;
                    }
                    if (exponentNegative) {
                        exponent -= exponentValue;
                    } else {
                        exponent += exponentValue;
                    }
                }
            }
        }
        // magnitude counts the digits before the decimal point, and outside -44 to 39 the result
        // is NaN. "1e-40" has magnitude -39 and passes.
        int magnitude = digitCount + exponent;
        if (magnitude <= 39) {
            if (magnitude >= -44) {
                float f = (float) mantissa;
                if (mantissa != 0) {
                    if (exponent > 0) {
                        f *= POWERS_OF_TEN[exponent];
                    } else if (exponent < 0) {
                        // Smaller scales take 10^-20 in double arithmetic first. "1e-40" becomes
                        // 1e-20, then the table supplies another 10^-20.
                        if (exponent < -38) {
                            f = (float) (f * 1.0E-20d);
                            exponent += 20;
                        }
                        f *= INVERSE_POWERS_OF_TEN[-exponent];
                    }
                }
                // A zero mantissa skips scaling, so "-0" gives negative zero.
                return negative ? -f : f;
            }
        }
        return Float.NaN;
    }

    /**
     * True only when every bit of flag is set, so flag 0 always passes.
     */
    public boolean hasFlag(int flag) {
        return (this.state & flag) == flag;
    }

    /**
     * True when 64 is set, or when 32 is set without 128. State 160 (32 plus 128) fails.
     */
    public boolean isNarrow() {
        return (hasFlag(32) && !hasFlag(64) && !hasFlag(128)) || hasFlag(64);
    }

    /**
     * Adds the 128 case, so state 160 passes here.
     */
    public boolean isWide() {
        return isNarrow() || hasFlag(128);
    }
}
