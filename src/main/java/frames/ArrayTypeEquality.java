/*
 * Serial descriptor with one element that always reports itself inline and defines equality by
 * structure rather than identity. Equality runs the cheap checks first (class, serial name, inline
 * flag, type parameters, element count), then compares element by element, returning false at the
 * first mismatch.
 */
package frames;

import java.util.Arrays;

public final class ArrayTypeEquality extends GeneratedDescriptor {
    public final boolean inline;

    public ArrayTypeEquality(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer) {
        super(serialName, generatedSerializer, 1);
        this.inline = true;
    }

    @Override
    public final boolean isInline() {
        return this.inline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArrayTypeEquality)) {
            return false;
        }
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) other;
        if (!serialName.equals(descriptor.getSerialName())) {
            return false;
        }
        ArrayTypeEquality that = (ArrayTypeEquality) other;
        // Type parameters are lazily computed arrays; Arrays.equals compares their contents, so
        // two instances holding equal but distinct arrays still match.
        if (!that.inline || !Arrays.equals((kotlinx.serialization.descriptors.SerialDescriptor[]) this.typeParams.getValue(), (kotlinx.serialization.descriptors.SerialDescriptor[]) that.typeParams.getValue())) {
            return false;
        }
        int n = descriptor.getElementsCount();
        int m = this.elementsCount;
        if (m != n) {
            return false;
        }

        // Elements match on serial name and kind only, not on their own nested elements.
        for (int i = 0; i < m; i++) {
            if (!ObjectsUtil.areEqual(this.getElementDescriptor(i).getSerialName(), descriptor.getElementDescriptor(i).getSerialName()) ||
                    !ObjectsUtil.areEqual(this.getElementDescriptor(i).getKind(), descriptor.getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }
}
