/*
 * Stand-in for the office reader's tile manager (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): it keeps the tile rows and columns last asked for at a
 * zoom; no tiles are drawn.
 */
package frames;

public final class TileManager {
    public int firstRow;
    public int lastRow;
    public int firstColumn;
    public int lastColumn;
    public float zoom;

    /** Drops the tiles asked for, so the next load starts afresh. */
    public void clear() {
        firstRow = lastRow = firstColumn = lastColumn = 0;
    }

    public void loadTiles(int firstRow, int lastRow, int firstColumn, int lastColumn, float zoom) {
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.firstColumn = firstColumn;
        this.lastColumn = lastColumn;
        this.zoom = zoom;
    }
}
