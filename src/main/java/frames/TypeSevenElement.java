/*
 * Typed item that returns 7 from every call to getType.
 */
package frames;

public final class TypeSevenElement extends TypedItem {
    @Override
    public final int getType() {
        return 7;
    }
}
