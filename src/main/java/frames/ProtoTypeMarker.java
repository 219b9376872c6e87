/*
 * The enum verifier that ProtoMessage7 (and ProtoDefaultMessage) names in its message info. The enum's numbers are not in the
 * first commit, so every number counts as known and is kept as read. Made with a kind, it is a
 * finish callback instead: kind 28, MultipartOutputStream's default, does nothing.
 */
package frames;

import com.google.protobuf.Internal;

public final class ProtoTypeMarker implements Internal.EnumVerifier, FinishCallback {
    public static final ProtoTypeMarker VERIFIER = new ProtoTypeMarker();
    public static final ProtoTypeMarker verifier = VERIFIER;

    public final int kind;

    public ProtoTypeMarker() {
        this(0);
    }

    public ProtoTypeMarker(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isInRange(int number) {
        return true;
    }

    @Override
    public void run() {
    }
}
