package frames;

/** An element that tells its kind by a number, as TypeSevenElement does. */
public abstract class TypedItem {
    public abstract int getType();
}
