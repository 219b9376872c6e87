/*
 * Character table data of one charset (ShiftJisTable): its two packed code tables, their entry
 * width, the charset's name and whether it uses escape sequences.
 */
package frames;

public abstract class CharsetTable {
    public abstract int[] getCodeTableA();

    public abstract int[] getCodeTableB();

    public abstract int getByteWidth();

    public abstract String getCharsetName();

    public abstract boolean usesEscapes();
}
