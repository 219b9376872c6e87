/*
 * Descriptor of a class whose serializer the serialization plugin generated: its serial name,
 * its elements (named as they are added, described by the serializer's child serializers) and the
 * descriptors of its type parameters.
 */
package frames;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.GeneratedSerializer;

public class GeneratedDescriptor implements SerialDescriptor {
    public final String serialName;
    public final GeneratedSerializer generatedSerializer;
    public final int elementsCount;
    public final String[] names;
    public final boolean[] optional;
    public int added = -1;
    public final Lazy childSerializers;
    public final Lazy typeParams;

    public GeneratedDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
        this.names = new String[elementsCount];
        Arrays.fill(this.names, "[UNINITIALIZED]");
        this.optional = new boolean[elementsCount];
        this.childSerializers = LazyKt.lazy(() -> generatedSerializer == null ? new KSerializer[0] : generatedSerializer.childSerializers());
        this.typeParams = LazyKt.lazy(() -> {
            KSerializer[] serializers = generatedSerializer == null ? null : generatedSerializer.typeParametersSerializers();
            SerialDescriptor[] descriptors = new SerialDescriptor[serializers == null ? 0 : serializers.length];
            for (int i = 0; i < descriptors.length; i++) {
                descriptors[i] = serializers[i].getDescriptor();
            }
            return descriptors;
        });
    }

    /** Names the next element; the plugin adds them in declaration order. */
    public final void addElement(String name, boolean isOptional) {
        this.added++;
        this.names[this.added] = name;
        this.optional[this.added] = isOptional;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS.INSTANCE;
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
        return this.elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return this.names[index];
    }

    @Override
    public int getElementIndex(String name) {
        for (int i = 0; i < this.elementsCount; i++) {
            if (this.names[i].equals(name)) {
                return i;
            }
        }
        return -3;
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return ((KSerializer[]) this.childSerializers.getValue())[index].getDescriptor();
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.optional[index];
    }

    @Override
    public int hashCode() {
        return this.serialName.hashCode() * 31 + Arrays.hashCode((SerialDescriptor[]) this.typeParams.getValue());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(this.serialName).append('(');
        for (int i = 0; i < this.elementsCount; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(this.names[i]).append(": ").append(getElementDescriptor(i).getSerialName());
        }
        return builder.append(')').toString();
    }
}
