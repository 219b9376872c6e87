/*
 * Schema of a field, paired with its owner type in ClassSerializationPair.
 */
package frames;

public interface FieldSchema {
}
