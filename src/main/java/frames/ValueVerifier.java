/*
 * The enum verifier that ProgressSettingsMessage (and ProtoMessage8) name in their message info.
 * The enum's numbers are not in the first commit, so every number counts as known and is kept as
 * read.
 */
package frames;

import com.google.protobuf.Internal;

public final class ValueVerifier implements Internal.EnumVerifier {
    public static final ValueVerifier INSTANCE = new ValueVerifier();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
