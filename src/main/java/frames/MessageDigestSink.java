/*
 * Pairs a MessageDigest with one ReleasableGuard created per instance; get2 returns that same
 * guard on every call.
 */
package frames;

import java.security.MessageDigest;

public final class MessageDigestSink implements GuardSupplier {
    public final MessageDigest digest;
    public final ReleasableGuard result = new ReleasableGuard();

    public MessageDigestSink(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override // frames.GuardSupplier
    public final ReleasableGuard get2() {
        return this.result;
    }
}
