/*
 * The enum verifier that ProtoMessage10 names in its message info. The enum's numbers are not in the
 * first commit, so every number counts as known and is kept as read.
 */
package frames;

import com.google.protobuf.Internal;

public final class HeadersExtractor implements Internal.EnumVerifier {
    public static final HeadersExtractor enumVerifier = new HeadersExtractor();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
