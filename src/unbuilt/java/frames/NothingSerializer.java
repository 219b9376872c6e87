package frames;

import kotlinx.serialization.SerializationException;

public final class NothingSerializer implements Serializer {
	public static final NothingSerializer INSTANCE = new NothingSerializer();
	public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

	@Override
	public final Object deserialize(Decoder decoder) {
		throw new SerializationException("'kotlin.Nothing' does not have instances");
	}

	@Override
	public final Descriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		throw new SerializationException("'kotlin.Nothing' cannot be serialized");
	}
}
