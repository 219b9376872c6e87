/*
 * Where a SchemaBase writes its entries to.
 */
package frames;

public interface SchemaWriter {
}
