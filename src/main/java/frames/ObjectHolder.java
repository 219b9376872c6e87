/*
 * Concrete BaseHolder that passes its single constructor argument unchanged to the superclass.
 */
package frames;

public final class ObjectHolder extends BaseHolder {
    public ObjectHolder(Object size) {
        super(size);
    }
}
