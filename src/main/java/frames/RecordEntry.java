/*
 * One entry of a record table, which a TypedRecord points at by its index.
 */
package frames;

public class RecordEntry {
}
