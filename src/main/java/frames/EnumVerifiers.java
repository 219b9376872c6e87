/*
 * Enum verifiers of the protobuf-lite messages (LiteMessage3): DEFAULT_VERIFIER takes every number
 * as known, since the enum's values are not in the first commit, so no value is dropped as unknown.
 */
package frames;

import com.google.protobuf.Internal;

public final class EnumVerifiers {
    public static final Internal.EnumVerifier DEFAULT_VERIFIER = number -> true;

    private EnumVerifiers() {
    }
}
