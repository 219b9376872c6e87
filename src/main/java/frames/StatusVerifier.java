/*
 * The enum verifier that ProtoSettings names in its message info. The enum's numbers are not in the
 * first commit, so every number counts as known and is kept as read.
 */
package frames;

import com.google.protobuf.Internal;

public final class StatusVerifier implements Internal.EnumVerifier {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
