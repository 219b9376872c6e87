package frames;

import java.io.OutputStream;
import java.util.logging.Logger;

public abstract class SerializedMessageBase implements ProtoMessage {
    protected int size;

    public abstract int computeSize(ProtoSchema schema);

    public final void writeTo(OutputStream output) {
        BaseMessage message = (BaseMessage) this;
        int bufferSize = message.getSerializedSize();
        Logger logger = com.google.android.gms.internal.consent_sdk.a.f;
        if (bufferSize > 4096) {
            bufferSize = 4096;
        }
        com.google.android.gms.internal.consent_sdk.a encoder = new com.google.android.gms.internal.consent_sdk.a(output, bufferSize);
        message.serialize(encoder);
        if (encoder.d > 0) {
            encoder.d();
        }
    }
}
