/*
 * Writes a session event as six named fields, timestamp, type, app, device, log and rollouts,
 * always in that order. The values are read from the SessionEventValue that the event must be.
 */
package frames;

import java.io.IOException;

public final class CrashlyticsEventEncoder implements ObjectEncoder {
    public static final CrashlyticsEventEncoder INSTANCE = new CrashlyticsEventEncoder();
    public static final FieldDescriptor TIMESTAMP_DESCRIPTOR = FieldDescriptor.of("timestamp");
    public static final FieldDescriptor TYPE_DESCRIPTOR = FieldDescriptor.of("type");
    public static final FieldDescriptor APP_DESCRIPTOR = FieldDescriptor.of("app");
    public static final FieldDescriptor DEVICE_DESCRIPTOR = FieldDescriptor.of("device");
    public static final FieldDescriptor LOG_DESCRIPTOR = FieldDescriptor.of("log");
    public static final FieldDescriptor ROLLOUTS_DESCRIPTOR = FieldDescriptor.of("rollouts");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        Object event = value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // An event that is not a SessionEventValue fails here with ClassCastException, before
        // anything is written to the context.
        long timestamp = ((SessionEventValue) event).timestamp;
        context.add(TIMESTAMP_DESCRIPTOR, timestamp);
        SessionEventValue eventValue = (SessionEventValue) event;
        context.add(TYPE_DESCRIPTOR, eventValue.type);
        // The nested app, device, log and rollouts values are handed to the context as objects,
        // without conversion here.
        context.add(APP_DESCRIPTOR, eventValue.app);
        context.add(DEVICE_DESCRIPTOR, eventValue.device);
        context.add(LOG_DESCRIPTOR, eventValue.log);
        context.add(ROLLOUTS_DESCRIPTOR, eventValue.rollouts);
    }
}
