/*
 * The entry that a SchemaBase writes through a SchemaWriter.
 */
package frames;

public interface SchemaEntry {
}
