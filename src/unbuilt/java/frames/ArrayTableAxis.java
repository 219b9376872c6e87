/*
 * Presents one row or column of a Guava ArrayTable through TableAxis. Axis 1 uses the column key
 * index and any other axis the row key index, while index fixes the other coordinate.
 */
package frames;

import com.google.common.collect.ArrayTable;

public final class ArrayTableAxis extends TableAxis {

    public final int axis;
    public final ArrayTable table;
    public final int index;

    public ArrayTableAxis(ArrayTable table, int index, int axis) {
        super(
                axis == 1
                ? table.columnKeyToIndex
                : table.rowKeyToIndex
        );

        this.axis = axis;
        this.table = table;
        this.index = index;
    }

    @Override
    public final String getKeyRole() {
        return switch (axis) {
            case 0 -> "Row";
            default -> "Column";
        };
    }

    /**
     * With axis 0 and index 2, getKey(5) returns the cell at row 5, column 2.
     */
    @Override
    public final Object getKey(int i) {
        return switch (axis) {
            case 0 -> this.table.at(i, this.index);
            default -> this.table.at(this.index, i);
        };
    }

    /**
     * Writes newValue into the same cell that getKey(i) reads and returns what ArrayTable.set
     * returns, the cell's previous value.
     */
    @Override
    public final Object getValue(int i, Object newValue) {
        return switch (axis) {
            case 0 -> this.table.set(i, this.index, newValue);
            default -> this.table.set(this.index, i, newValue);
        };
    }
}
