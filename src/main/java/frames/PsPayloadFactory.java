/*
 * The enum verifier that the message info of ProtoEntryMessage (and ConfigMessage,
 * ComplexProtoMessage) names. The enum's numbers are not in the first commit, so every number
 * counts as known and is kept as read.
 */
package frames;

import com.google.protobuf.Internal;

public final class PsPayloadFactory implements Internal.EnumVerifier {
    public static final PsPayloadFactory verifier = new PsPayloadFactory();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
