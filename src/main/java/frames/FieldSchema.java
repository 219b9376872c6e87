/*
 * Schema of a field, paired with its owner type in TypedPair2.
 */
package frames;

public interface FieldSchema {
}
