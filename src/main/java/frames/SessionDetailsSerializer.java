/*
 * Writes and reads SessionDetails as a structure of its four fields (the sessions data store keeps
 * it so); a record that lacks one of them is refused by SessionDetails's reading constructor.
 */
package frames;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Collections;

public final class SessionDetailsSerializer implements KSerializer<SessionDetails> {
    public static final SessionDetailsSerializer INSTANCE = new SessionDetailsSerializer();

    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor(
            "frames.SessionDetails", new SerialDescriptor[0], builder -> {
                builder.element("sessionId", SerialDescriptorsKt.PrimitiveSerialDescriptor("sessionId", PrimitiveKind.STRING.INSTANCE), Collections.emptyList(), false);
                builder.element("firstSessionId", SerialDescriptorsKt.PrimitiveSerialDescriptor("firstSessionId", PrimitiveKind.STRING.INSTANCE), Collections.emptyList(), false);
                builder.element("sessionIndex", SerialDescriptorsKt.PrimitiveSerialDescriptor("sessionIndex", PrimitiveKind.INT.INSTANCE), Collections.emptyList(), false);
                builder.element("sessionStartTimestampUs", SerialDescriptorsKt.PrimitiveSerialDescriptor("sessionStartTimestampUs", PrimitiveKind.LONG.INSTANCE), Collections.emptyList(), false);
                return kotlin.Unit.INSTANCE;
            });

    private SessionDetailsSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, SessionDetails value) {
        CompositeEncoder out = encoder.beginStructure(DESCRIPTOR);
        out.encodeStringElement(DESCRIPTOR, 0, value.sessionId);
        out.encodeStringElement(DESCRIPTOR, 1, value.firstSessionId);
        out.encodeIntElement(DESCRIPTOR, 2, value.sessionIndex);
        out.encodeLongElement(DESCRIPTOR, 3, value.sessionStartTimestampUs);
        out.endStructure(DESCRIPTOR);
    }

    @Override
    public SessionDetails deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(DESCRIPTOR);
        int seen = 0;
        String sessionId = null;
        String firstSessionId = null;
        int sessionIndex = 0;
        long startUs = 0L;
        while (true) {
            int index = in.decodeElementIndex(DESCRIPTOR);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    sessionId = in.decodeStringElement(DESCRIPTOR, 0);
                    break;
                case 1:
                    firstSessionId = in.decodeStringElement(DESCRIPTOR, 1);
                    break;
                case 2:
                    sessionIndex = in.decodeIntElement(DESCRIPTOR, 2);
                    break;
                case 3:
                    startUs = in.decodeLongElement(DESCRIPTOR, 3);
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(DESCRIPTOR);
        return new SessionDetails(seen, sessionId, sessionIndex, firstSessionId, startUs);
    }
}
