/*
 * The enum verifier that ProtoMessage6 names in its message info. The enum's numbers are not in the
 * first commit, so every number counts as known and is kept as read.
 */
package frames;

import com.google.protobuf.Internal;

public final class TypeConstants implements Internal.EnumVerifier {
    public static final TypeConstants DEFAULT_TYPE = new TypeConstants();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
