/*
 * Descriptor of a class whose serializer the serialization plugin generated: kotlinx's own
 * PluginGeneratedSerialDescriptor, with the serial name, element count and type parameter
 * descriptors held as the fields its subclasses read.
 */
package frames;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public final String serialName;
    public final int elementsCount;
    public final Lazy typeParams;

    public GeneratedDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        this.serialName = serialName;
        this.elementsCount = elementsCount;
        this.typeParams = LazyKt.lazy(() -> {
            KSerializer[] serializers = generatedSerializer == null ? null : generatedSerializer.typeParametersSerializers();
            SerialDescriptor[] descriptors = new SerialDescriptor[serializers == null ? 0 : serializers.length];
            for (int i = 0; i < descriptors.length; i++) {
                descriptors[i] = serializers[i].getDescriptor();
            }
            return descriptors;
        });
    }
}
