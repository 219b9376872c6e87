/*
 * The enum verifier that ProtoMessage7 (and ProtoDefaultMessage) names in its message info. The enum's numbers are not in the
 * first commit, so every number counts as known and is kept as read.
 */
package frames;

import com.google.protobuf.Internal;

public final class ProtoTypeMarker implements Internal.EnumVerifier {
    public static final ProtoTypeMarker VERIFIER = new ProtoTypeMarker();
    public static final ProtoTypeMarker verifier = VERIFIER;

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
