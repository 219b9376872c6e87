/*
 * Serializer for a type that has no values. It reports the shared Nothing descriptor, while
 * deserialize and serialize always throw a SerializationException because no instance can exist.
 */
package frames;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.NothingSerialDescriptor;

import kotlinx.serialization.SerializationException;

public final class NothingSerializer implements Serializer {
	/**
	 * The serializer is stateless, so one shared instance is enough.
	 */
	public static final NothingSerializer INSTANCE = new NothingSerializer();
	public static final NothingSerialDescriptor descriptor = NothingSerialDescriptor.INSTANCE;

	@Override
	public final Object deserialize(Decoder decoder) {
		throw new SerializationException("'kotlin.Nothing' does not have instances");
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		throw new SerializationException("'kotlin.Nothing' cannot be serialized");
	}
}
