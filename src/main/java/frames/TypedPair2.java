package frames;

public final class TypedPair2 {
  public final FieldSchema value;
  public final Class ownerType;

  public TypedPair2(Class ownerType, FieldSchema value) {
    this.value = value;
    this.ownerType = ownerType;
  }
}
