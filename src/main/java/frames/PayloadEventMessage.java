/*
 * Protobuf-lite message holding a timestamp, flags and a one-of payload whose active case is
 * recorded in payloadCase_. The static setters write fields directly on an instance. A shared
 * default instance is created and registered with the runtime in the static block. It seeds
 * newBuilder and is returned for default-instance requests. dynamicMethod answers the lite
 * runtime's callbacks by enum ordinal.
 */
package frames;

import com.google.protobuf.GeneratedMessageLite;

public  final class PayloadEventMessage  extends GeneratedMessageLite {
    public PayloadEventMessage () {
    }

    private static final PayloadEventMessage  defaultInstance;

    private int bitField;
    private int flags;
    private long timestamp;
    private Object payload;
    private int payloadCase_ = 0;

    public static DefaultProtoMessage newBuilder() {
        // Works because the static block has already built and registered defaultInstance before
        // any static method can run.
        return (DefaultProtoMessage) defaultInstance.createBuilder();
    }

    public static void setTimestamp(PayloadEventMessage  instance, long value) {
        // Bit 0x1 of bitField records that the timestamp has been set.
        instance.bitField |= 0x00000001;
        instance.timestamp = value;
    }

    public static void setPayload(PayloadEventMessage  instance, UsagePayload value) {
        instance.payload = value;
        // Case 38 marks the payload slot as holding a UsagePayload.
        instance.payloadCase_ = 38;
    }


    // Dispatches on the lite-runtime method index (1-based).
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialised, 2 supplies the message info, 3 creates a
        // new instance, 4 creates a builder and 5 returns the default; any other ordinal throws
        // NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The runtime reads these classes by position together with the schema string, so
                // their order must match it.
                Object[] objects = {
                        "",
                        "",
                        "",
                        HeaderInfo.class,
                        "",
                        ModelPayload.class,
                        InferencePayload.class,
                        ApiPayload.class,
                        ConfigPayload.class,
                        ConnectionPayload.class,
                        SessionPayload.class,
                        MetricsPayload.class,
                        DownloadPayload.class,
                        ImagePayload.class,
                        BatchPayload.class,
                        TextRecordPayload.class,
                        LabelPayload.class,
                        PositionPayload.class,
                        "",
                        UploadPayload.class,
                        CachePayload.class,
                        MemoryPayload.class,
                        HealthPayload.class,
                        ValidationPayload.class,
                        AuthPayload.class,
                        QueuePayload.class,
                        LatencyPayload.class,
                        UsagePayload.class
                };
                return newMessageInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                return new PayloadEventMessage ();
            case 4:
                return new DefaultProtoMessage(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw new NullPointerException();
        }
    }

    static {
        defaultInstance = new PayloadEventMessage ();
        // Registering lets the lite runtime find the default instance by class when parsing or
        // building.
        GeneratedMessageLite.registerDefaultInstance(PayloadEventMessage.class, defaultInstance);
    }
}
