/*
 * Enum verifiers of the protobuf-lite messages (LiteMessage3): DEFAULT_VERIFIER takes every number
 * as known, as ProtoField2's does, since the enum's values are not in the first commit.
 */
package frames;

import com.google.protobuf.Internal;

public final class EnumVerifiers {
    public static final Internal.EnumVerifier DEFAULT_VERIFIER = ProtoField2.VERIFIER;

    private EnumVerifiers() {
    }
}
