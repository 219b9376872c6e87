/*
 * The enum verifier that ProtoMessageLite names in its message info. The enum's numbers are not in the
 * first commit, so every number counts as known and is kept as read.
 */
package frames;

import com.google.protobuf.Internal;

public final class ValueVerifiers implements Internal.EnumVerifier {
    public static final ValueVerifiers defaultVerifier = new ValueVerifiers();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
