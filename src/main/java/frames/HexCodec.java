/*
 * Builds hex tables once at class load: one turns a byte into two lowercase hex characters, the
 * other turns a character back into its nibble value or -1.
 */
package frames;

// Lookup tables for hex encoding and decoding.
public abstract class HexCodec {

    /**
     * Indexed by an unsigned byte value 0 to 255; each entry packs the high-nibble character in
     * bits 8 to 15 and the low-nibble character in bits 0 to 7, e.g. 0xAB gives ('a' << 8) | 'b' =
     * 0x6162.
     */
    public static final int[] LOWER_HEX_PAIRS;
    /**
     * Indexed by a char below 256; holds 0 to 15 for digits and for letters of either case, and -1
     * for every other character, so 'f' and 'F' both give 15 and 'g' gives -1.
     */
    public static final long[] HEX_NIBBLE_VALUES;

    static {
        int[] lowerPairs = new int[256];
        for (int i = 0; i < 256; i++) {
            lowerPairs[i] = ("0123456789abcdef".charAt(i >> 4) << 8) | "0123456789abcdef".charAt(i & 15);
        }
        LOWER_HEX_PAIRS = lowerPairs;
        int[] upperPairs = new int[256];
        for (int i = 0; i < 256; i++) {
            upperPairs[i] = ("0123456789ABCDEF".charAt(i >> 4) << 8) | "0123456789ABCDEF".charAt(i & 15);
        }
        int[] intNibbleValues = new int[256];
        for (int i = 0; i < 256; i++) {
            intNibbleValues[i] = -1;
        }
        int intLowerValue = 0;
        for (int i = 0; i < "0123456789abcdef".length(); i++) {
            intNibbleValues["0123456789abcdef".charAt(i)] = intLowerValue;
            intLowerValue++;
        }
        int intUpperValue = 0;
        for (int i = 0; i < "0123456789ABCDEF".length(); i++) {
            intNibbleValues["0123456789ABCDEF".charAt(i)] = intUpperValue;
            intUpperValue++;
        }
        // Every slot starts at -1 before the digits are filled in, so any non-hex character
        // decodes to the -1 sentinel.
        long[] nibbleValues = new long[256];
        for (int i = 0; i < 256; i++) {
            nibbleValues[i] = -1;
        }
        int lowerValue = 0;
        for (int i = 0; i < "0123456789abcdef".length(); i++) {
            nibbleValues["0123456789abcdef".charAt(i)] = lowerValue;
            lowerValue++;
        }
        int upperValue = 0;
        // Filling uppercase after lowercase is order-independent for letters, and the digit slots
        // receive the same values 0 to 9 in both passes.
        for (int i = 0; i < "0123456789ABCDEF".length(); i++) {
            nibbleValues["0123456789ABCDEF".charAt(i)] = upperValue;
            upperValue++;
        }
        HEX_NIBBLE_VALUES = nibbleValues;
    }
}
