/*
 * A BasePlayer subclass that adds mutable parameter names and an index; construction only passes
 * componentType up.
 */
package frames;

public final class TypeDescriptor extends BasePlayer {
    public String[] parameterNames;
    public int index;

    public TypeDescriptor(Object componentType) {
        super(componentType);
    }
}
