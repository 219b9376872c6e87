/*
 * Line-end decoration described by a byte style code plus length and width, with a parser that
 * maps style names to those codes.
 */
package frames;

public final class LineEndStyle {
    public int length;
    public byte style;
    public int width;

    /**
     * Argument order is style, length, width.
     */
    public LineEndStyle(byte b, int i, int i2) {
        this.style = b;
        this.length = i;
        this.width = i2;
    }

    /**
     * Case is ignored. Codes run triangle 1, stealth 2, diamond 3, oval 4, arrow 5, so "Diamond"
     * gives 3. Null, empty or any other name gives 0.
     */
    public static byte parseArrowType(String str) {
        if (str != null && str.length() > 0) {
            if ("triangle".equalsIgnoreCase(str)) {
                return (byte) 1;
            }
            if ("arrow".equalsIgnoreCase(str)) {
                return (byte) 5;
            }
            if ("diamond".equalsIgnoreCase(str)) {
                return (byte) 3;
            }
            if ("stealth".equalsIgnoreCase(str)) {
                return (byte) 2;
            }
            if ("oval".equalsIgnoreCase(str)) {
                return (byte) 4;
            }
        }
        return (byte) 0;
    }

    public static int parseFlag(String str) {
        if (str == null || str.equals("")) {
            return 1;
        }
        if (str.equals("")) {
            return 0;
        }
        return str.equals("") ? 2 : 1;
    }
}
