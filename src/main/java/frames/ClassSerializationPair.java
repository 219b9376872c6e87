/*
 * Immutable pairing of an owner class with a FieldSchema value, both fixed at construction.
 */
package frames;

public final class ClassSerializationPair {
  public final FieldSchema value;
  public final Class ownerType;

  public ClassSerializationPair(Class ownerType, FieldSchema value) {
    this.value = value;
    this.ownerType = ownerType;
  }
}
