/*
 * Describes a list-like value (an array or a list) by the descriptor of its one kind of element:
 * a list with one element position that any index names.
 */
package frames;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public abstract class ElementDescriptorBase implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public ElementDescriptorBase(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public List<java.lang.annotation.Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return this.elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    private void checkIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElementDescriptorBase)) return false;
        ElementDescriptorBase that = (ElementDescriptorBase) other;
        return this.elementDescriptor.equals(that.elementDescriptor) && getSerialName().equals(that.getSerialName());
    }

    @Override
    public int hashCode() {
        return this.elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + this.elementDescriptor + ")";
    }
}
