/*
 * Holds a literal table, a distance table, a width and an int array, and turns symbols into table
 * lookups: literals by their unsigned byte value, distances by a row-major index.
 */
package frames;

public abstract class AbstractDecoder {
	protected CodeTable literalTable;
	/** the value width */
	protected int width;

	protected CodeTable distanceTable;

	/** the values */
	protected int[] values;
	protected String label;

	public AbstractDecoder(CodeTable literalTable, int width, CodeTable distanceTable, int[] values, String label) {
		super();
		this.literalTable = literalTable;
		this.width = width;
		this.distanceTable = distanceTable;
		this.values = values;
		this.label = label;
	}

	/**
	 * access the value at the given index.
	 */
	public int valueAt(int i) {
		return values[i];
	}

	public int decodeLiteral(byte symbol) {
		// Masking with 0xff makes negative bytes map to 128..255, so byte -1 looks up entry 255.
		return literalTable.lookup(symbol & 0xff);
	}

	public int decodeDistance(int i, int distBase) {
		// Row distBase, column i: with width 8, distBase 2 and i 3 the lookup index is 19.
		return distanceTable.lookup(width * distBase + i);
	}
}
