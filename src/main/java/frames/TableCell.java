/*
 * A table cell made of a row key, a column key and a value.
 */
package frames;

public interface TableCell {
  Object getRowKey();
  Object getColumnKey();
  Object getValue();
}
