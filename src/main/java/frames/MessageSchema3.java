/*
 * Declares per-message operations: an initialization check, serialized size, writing through a
 * CallbackAdapter3, freezing, creating, merging from a byte range or from another object, equality
 * and hashing.
 */
package frames;

import com.google.android.gms.internal.play_billing.h;
import com.google.android.gms.internal.play_billing.i;
import com.google.android.gms.internal.play_billing.zzgc;

import java.io.IOException;

public interface MessageSchema3 {
    boolean isInitialized(Object obj);

    int getSerializedSize(i message);

    void writeMessage(Object obj, CallbackAdapter3 writer) throws IOException;

    void makeImmutable(Object obj);

    i newMessage();

    void mergeFromBytes(Object obj, byte[] data, int offset, int limit, ParseRegisters registers) throws zzgc;

    boolean equalsMessages(i message, i other);

    void mergeMessages(Object obj, Object obj2);

    int hashMessage(h message);
}
