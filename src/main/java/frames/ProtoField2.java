/*
 * The enum verifier that ProtoPairLite names in its message info. The enum's numbers are not in the
 * first commit, so every number counts as known and is kept as read.
 */
package frames;

import com.google.protobuf.Internal;

public final class ProtoField2 implements Internal.EnumVerifier {
    public static final ProtoField2 VERIFIER = new ProtoField2();
    public static final ProtoField2 verifier = VERIFIER;

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
