/*
 * Supplies the Shift_JIS code tables, byte width and charset name to CharsetTable, with escapes
 * turned off.
 */
package frames;

public class ShiftJisTable extends CharsetTable {
    /**
     * All four fields are static, so every construction rewrites values shared by all instances;
     * before the first constructor runs they are null or zero.
     */
    static int[] codeTableA;
    static int[] codeTableB;
    static int byteWidth;
    static String charsetName;

    public ShiftJisTable() {
        codeTableA = new int[]{286331152, 1118481, 286331153, 286327057, 286331153, 286331153, 286331153, 286331153, 572662306, 572662306, 572662306, 572662306, 572662306, 572662306, 572662306, 304226850, 858993459, 858993459, 858993459, 858993459, 572662308, 572662306, 572662306, 572662306, 572662306, 572662306, 572662306, 572662306, 858993459, 1145393971, 1145324612, 279620};
        codeTableB = new int[]{286339073, 572657937, 4386};
        charsetName = "Shift_JIS";
        byteWidth = 6;
    }

    @Override
    public int[] getCodeTableA() {
        // Hands back the shared static array itself, so a caller changing it changes it for all
        // instances.
        return codeTableA;
    }

    @Override
    public int[] getCodeTableB() {
        return codeTableB;
    }

    @Override
    public int getByteWidth() {
        return byteWidth;
    }

    @Override
    public String getCharsetName() {
        return charsetName;
    }

    @Override
    public boolean usesEscapes() {
        return false;
    }
}
