/*
 * Holds a base-32 alphabet as a char array, with '=' as the padding character; BASE32 uses the
 * standard RFC 4648 alphabet.
 */
package frames;

public final class Base32 {
    public static final Base32 BASE32 = new Base32("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567");

    static {
        new Base32("0123456789ABCDEFGHIJKLMNOPQRSTUV");
    }

    public final char[] alphabet;
    public final Character padChar;

    public Base32(String alphabet) {
        this.alphabet = alphabet.toCharArray();
        this.padChar = '=';
    }

    public static final int[] BIT_SHIFTS = new int[]{-1, 4, 1, 6, 3};
}
