/*
 * Read-only map over an ArrayTable's columns, keyed through the table's column-key index map. Each
 * value is a new ArrayTableAxis for that column index, built on every lookup.
 */
package frames;

import com.google.common.collect.ArrayTable;

import java.util.Map;

public final class ColumnMap extends IndexedArrayMap {
  public final ArrayTable table;

  public ColumnMap(ArrayTable arrayTable) {
    super(arrayTable.columnKeyToIndex);
    this.table = arrayTable;
  }

  @Override
  public final Object getValue(int index) {
    // The trailing 0 is passed unchanged to ArrayTableAxis along with the table and index.
    return new ArrayTableAxis(this.table, index, 0);
  }

  @Override
  public final String getKeyRole() {
    return "Column";
  }

  @Override
  public final Object setValue(int keyIndex, Object newRow) {
    Map map = (Map) newRow;
    // Writes always fail; a non-Map value throws ClassCastException before the
    // UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object put(Object key, Object newRow) {
    Map map = (Map) newRow;
    throw new UnsupportedOperationException();
  }
}
